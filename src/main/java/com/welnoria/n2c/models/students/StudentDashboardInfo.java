package com.welnoria.n2c.models.students;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for auth/dashboard as a student user.
 */
public class StudentDashboardInfo {

    @SerializedName("student_details")
    @Expose
    private StudentDetails studentDetails;

    public StudentDetails getStudentDetails() {
        return studentDetails;
    }
}
