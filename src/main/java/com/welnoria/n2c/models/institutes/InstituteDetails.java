/*
 * Holds an institute's account summary as Gson maps it from JSON: user type, plan and expiry,
 * counts of students, batches and SMS, last login, and fee totals. Counts and totals are boxed
 * Integers and the percentage a Float, so Gson parses them as numbers. The four fee fields start
 * at zero, the rest at null.
 */
package com.welnoria.n2c.models.institutes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstituteDetails {
    @SerializedName("user_type")
    @Expose
    private String userType;
    /**
     * The count fields have no initializer, so they stay null when their key is absent, and
     * auto-unboxing them into an int would throw NullPointerException.
     */
    @SerializedName("no_of_student")
    @Expose
    private Integer noOfStudent;
    @SerializedName("allocate_sms")
    @Expose
    private Integer allocateSms;
    /**
     * Used and allocated SMS are separate values; nothing here computes or checks a remainder.
     */
    @SerializedName("used_sms")
    @Expose
    private Integer usedSms;
    @SerializedName("no_of_batch")
    @Expose
    private Integer noOfBatch;
    @SerializedName("plan_name")
    @Expose
    private String planName;
    @SerializedName("institute_name")
    @Expose
    private String instituteName;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("last_login")
    @Expose
    private String lastLogin;
    /**
     * Zero defaults survive an absent key, but an explicit JSON null still overwrites them with
     * null.
     */
    @SerializedName("total_fees")
    @Expose
    private Integer totalFees = 0;
    /**
     * recived_fees is the exact key used; the annotation string, not the Java name, decides it.
     */
    @SerializedName("recived_fees")
    @Expose
    private Integer recivedFees = 0;
    @SerializedName("remaining_fees")
    @Expose
    private Integer remainingFees = 0;
    /**
     * Stored as sent; this class does not derive it from received and total fees.
     */
    @SerializedName("fees_percentage")
    @Expose
    private Float feesPercentage = 0F;

    /**
     * Gson creates instances through this no-arg constructor, so the field initializers above take
     * effect.
     */
    public InstituteDetails() {
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Integer getNoOfStudent() {
        return noOfStudent;
    }

    public void setNoOfStudent(Integer noOfStudent) {
        this.noOfStudent = noOfStudent;
    }

    public Integer getAllocateSms() {
        return allocateSms;
    }

    public void setAllocateSms(Integer allocateSms) {
        this.allocateSms = allocateSms;
    }

    public Integer getUsedSms() {
        return usedSms;
    }

    public void setUsedSms(Integer usedSms) {
        this.usedSms = usedSms;
    }

    public Integer getNoOfBatch() {
        return noOfBatch;
    }

    public void setNoOfBatch(Integer noOfBatch) {
        this.noOfBatch = noOfBatch;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public Integer getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(Integer totalFees) {
        this.totalFees = totalFees;
    }

    public Integer getRecivedFees() {
        return recivedFees;
    }

    public void setRecivedFees(Integer recivedFees) {
        this.recivedFees = recivedFees;
    }

    public Integer getRemainingFees() {
        return remainingFees;
    }

    public void setRemainingFees(Integer remainingFees) {
        this.remainingFees = remainingFees;
    }

    public Float getFeesPercentage() {
        return feesPercentage;
    }

    public void setFeesPercentage(Float feesPercentage) {
        this.feesPercentage = feesPercentage;
    }
}
