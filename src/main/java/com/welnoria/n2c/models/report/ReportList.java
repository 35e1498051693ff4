package com.welnoria.n2c.models.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one student row of the fee report. Amounts are numeric text; ReportAdapter
 * parses them.
 */
public class ReportList {

    @SerializedName("roll_no")
    @Expose
    private String rollNo;

    @SerializedName("student_name")
    @Expose
    private String studentName;

    @SerializedName("batch_name")
    @Expose
    private String batchName;

    /**
     * Total fees, extra charges included.
     */
    @SerializedName("student_fees")
    @Expose
    private String studentFees;

    @SerializedName("remaining_fees")
    @Expose
    private String remainingFees;

    /**
     * Due date of the first unpaid instalment, dd-MM-yyyy.
     */
    @SerializedName("due_date")
    @Expose
    private String dueDate;

    @SerializedName("due_amount")
    @Expose
    private String dueAmount;

    @SerializedName("last_transaction")
    @Expose
    private String lastTransaction;

    public String getRollNo() {
        return rollNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getStudent_fees() {
        return studentFees;
    }

    public String getRemainingFees() {
        return remainingFees;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getLastTransaction() {
        return lastTransaction;
    }
}
