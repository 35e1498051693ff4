package com.welnoria.n2c.models.studentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one student row of the student list. Every value, fees included, is a String
 * as the server sends it; a key missing from the JSON leaves its field null.
 */
public class StudentList {

    @SerializedName("student_id")
    @Expose
    private String studentId;

    @SerializedName("batch_id")
    @Expose
    private String batchId;

    @SerializedName("batch_name")
    @Expose
    private String batchName;

    @SerializedName("batch_time")
    @Expose
    private String batchTime;

    @SerializedName("student_name")
    @Expose
    private String studentName;

    @SerializedName("roll_no")
    @Expose
    private String rollNo;

    /**
     * The student's login name, shown as "Student Id" on the card.
     */
    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mother_ph_no")
    @Expose
    private String motherPhNo;

    @SerializedName("father_ph_no")
    @Expose
    private String fatherPhNo;

    @SerializedName("student_ph_no")
    @Expose
    private String studentPhNo;

    @SerializedName("student_address")
    @Expose
    private String studentAddress;

    @SerializedName("school_name")
    @Expose
    private String schoolName;

    /**
     * The key keeps the server's spelling, as RequestBodyBuilder sends it.
     */
    @SerializedName("referance_by")
    @Expose
    private String referanceBy;

    @SerializedName("student_fees")
    @Expose
    private String studentFees;

    /**
     * The getter's spelling is what callers use; the key is the one RequestBodyBuilder sends.
     */
    @SerializedName("extra_charges_name")
    @Expose
    private String extraChargesName;

    @SerializedName("extra_charges")
    @Expose
    private String extraCharges;

    @SerializedName("join_date")
    @Expose
    private String joinDate;

    /**
     * The instalment type as an index into AddStudentActivity's list ("0" is Custom).
     */
    @SerializedName("installment")
    @Expose
    private String installment;

    /**
     * Fees plus extra charges.
     */
    @SerializedName("total_fees")
    @Expose
    private String totalFees;

    @SerializedName("fees_paid")
    @Expose
    private String feesPaid;

    /**
     * Payment type of the latest transaction, e.g. "Cash".
     */
    @SerializedName("last_transaction")
    @Expose
    private String lastTransaction;

    @SerializedName("updated_datetime")
    @Expose
    private String updatedDatetime;

    public String getStudentId() {
        return studentId;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBatchTime() {
        return batchTime;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getMotherPhNo() {
        return motherPhNo;
    }

    public String getFatherPhNo() {
        return fatherPhNo;
    }

    public String getStudentPhNo() {
        return studentPhNo;
    }

    public String getStudentAddress() {
        return studentAddress;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getReferanceBy() {
        return referanceBy;
    }

    public String getStudentFees() {
        return studentFees;
    }

    public String getExtraChragesName() {
        return extraChargesName;
    }

    public String getExtraCharges() {
        return extraCharges;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getInstallment() {
        return installment;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public String getFeesPaid() {
        return feesPaid;
    }

    public String getLastTransaction() {
        return lastTransaction;
    }

    public String getUpdatedDatetime() {
        return updatedDatetime;
    }
}
