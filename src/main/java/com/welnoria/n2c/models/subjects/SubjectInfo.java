/*
 * Wraps the "subject_list" array that Gson fills; if that key is absent, getSubjectList returns
 * null, not an empty list.
 */
package com.welnoria.n2c.models.subjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the batch/getSubject answer.
 */
public class SubjectInfo {

    @SerializedName("subject_list")
    @Expose
    private List<SubjectList> subjectList;

    public List<SubjectList> getSubjectList() {
        return subjectList;
    }
}
