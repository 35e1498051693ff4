/*
 * Carries one fee transaction exactly as the server's JSON gives it. Every value is a String, so
 * amount must be parsed before any sum, and the dates stay unparsed text.
 */
package com.welnoria.n2c.models.getFees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one fee transaction. The cheque fields are empty for cash payments.
 */
public class FeesTransactionList {

    /**
     * Each field maps by its SerializedName key, so renaming a Java field leaves the JSON mapping
     * unchanged.
     */
    @SerializedName("student_fees_id")
    @Expose
    private String studentFeesId;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("due_date")
    @Expose
    private String dueDate;

    /**
     * Kept as text, not a number; a missing key leaves it null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("payment_type")
    @Expose
    private String paymentType;

    @SerializedName("cheque_no")
    @Expose
    private String chequeNo;

    @SerializedName("bank_name")
    @Expose
    private String bankName;

    @SerializedName("branch_name")
    @Expose
    private String branchName;

    /**
     * A URL; empty when no image was sent.
     */
    @SerializedName("cheque_image")
    @Expose
    private String chequeImage;

    public String getStudentFeesId() {
        return studentFeesId;
    }

    public String getDate() {
        return date;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    /**
     * The underscore in the getter name has no effect on parsing; Gson maps the cheque_image key
     * to chequeImage through SerializedName.
     */
    public String getCheque_image() {
        return chequeImage;
    }
}
