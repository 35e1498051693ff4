/*
 * Wraps the "report_list" array of student rows; if that key is absent, getReportList returns null
 * instead of an empty list.
 */
package com.welnoria.n2c.models.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the student/welnoRia report answer.
 */
public class ReportListInfo {

    @SerializedName("report_list")
    @Expose
    private List<ReportList> reportList;

    public List<ReportList> getReportList() {
        return reportList;
    }
}
