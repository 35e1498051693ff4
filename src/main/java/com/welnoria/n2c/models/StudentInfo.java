/*
 * Holds one student's record as Gson maps it to and from JSON: each private field is bound to a
 * snake_case key by @SerializedName, and plain getter/setter pairs read and replace it. Every
 * value, including fees, phone numbers and dates, is kept as an unparsed String, so formatting and
 * numeric checks fall to callers. Fields start null and stay null when their key is absent.
 */
package com.welnoria.n2c.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentInfo {

    @SerializedName("app_android_package")
    @Expose
    private String appAndroidPackage;

    /**
     * Ids are Strings too, so comparing records must use equals, not ==.
     */
    @SerializedName("student_id")
    @Expose
    private String studentId;

    @SerializedName("institute_id")
    @Expose
    private String instituteId;

    @SerializedName("batch_id")
    @Expose
    private String batchId;

    @SerializedName("student_name")
    @Expose
    private String studentName;

    @SerializedName("student_address")
    @Expose
    private String studentAddress;

    @SerializedName("roll_no")
    @Expose
    private String rollNo;

    /**
     * Phone numbers are kept as String so leading zeros and a plus sign survive; nothing validates
     * their format.
     */
    @SerializedName("mother_ph_no")
    @Expose
    private String motherPhNo;

    @SerializedName("father_ph_no")
    @Expose
    private String fatherPhNo;

    @SerializedName("student_ph_no")
    @Expose
    private String studentPhNo;

    @SerializedName("school_name")
    @Expose
    private String schoolName;

    @SerializedName("join_date")
    @Expose
    private String joinDate;

    /**
     * The fee stays a String; a caller doing arithmetic must parse it and handle null, empty or
     * non-numeric text itself.
     */
    @SerializedName("student_fees")
    @Expose
    private String studentFees;

    /**
     * The JSON key is bound by the annotation string, so the Java field can be renamed freely, but
     * the key must stay spelled exactly as the payload spells it.
     */
    @SerializedName("referance_by")
    @Expose
    private String referanceBy;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Stored as received; no date format is enforced here.
     */
    @SerializedName("updated_datetime")
    @Expose
    private String updatedDatetime;


    /**
     * Setters perform no copying or checks; a null argument simply clears the field.
     */
    public String getAppAndroidPackage() {
        return appAndroidPackage;
    }

    public void setAppAndroidPackage(String appAndroidPackage) {
        this.appAndroidPackage = appAndroidPackage;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentAddress() {
        return studentAddress;
    }

    public void setStudentAddress(String studentAddress) {
        this.studentAddress = studentAddress;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getMotherPhNo() {
        return motherPhNo;
    }

    public void setMotherPhNo(String motherPhNo) {
        this.motherPhNo = motherPhNo;
    }

    public String getFatherPhNo() {
        return fatherPhNo;
    }

    public void setFatherPhNo(String fatherPhNo) {
        this.fatherPhNo = fatherPhNo;
    }

    public String getStudentPhNo() {
        return studentPhNo;
    }

    public void setStudentPhNo(String studentPhNo) {
        this.studentPhNo = studentPhNo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getStudentFees() {
        return studentFees;
    }

    public void setStudentFees(String studentFees) {
        this.studentFees = studentFees;
    }

    public String getReferanceBy() {
        return referanceBy;
    }

    public void setReferanceBy(String referanceBy) {
        this.referanceBy = referanceBy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdatedDatetime() {
        return updatedDatetime;
    }

    public void setUpdatedDatetime(String updatedDatetime) {
        this.updatedDatetime = updatedDatetime;
    }

}
