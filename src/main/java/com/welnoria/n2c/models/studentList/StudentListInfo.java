package com.welnoria.n2c.models.studentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the student/getStudent answer, also used for student/deleteStudent.
 */
public class StudentListInfo {

    @SerializedName("student_list")
    @Expose
    private List<StudentList> studentList;

    public List<StudentList> getStudentList() {
        return studentList;
    }
}
