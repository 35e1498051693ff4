/*
 * Holds one student's profile and fee summary as read from JSON. Each field is bound by
 * @SerializedName to a snake_case key, and the getters and setters only read and write the fields,
 * with no checks or derived values.
 */
package com.welnoria.n2c.models.students;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDetails {

    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("institute_name")
    @Expose
    private String instituteName;
    /**
     * The class has an implicit no-arg constructor, so Gson runs these initializers. A fee key
     * that is missing from the JSON leaves 0 rather than null, but a setter can still store null.
     */
    @SerializedName("total_fees")
    @Expose
    private Integer totalFees = 0;
    /**
     * The key keeps the spelling "recived_fees", and the field follows it. Changing the string
     * stops the value from being read from the response.
     */
    @SerializedName("recived_fees")
    @Expose
    private Integer recivedFees = 0;
    /**
     * Nothing here keeps this equal to totalFees minus recivedFees. The three amounts are stored
     * exactly as they arrive, so callers must not assume they agree.
     */
    @SerializedName("remaining_fees")
    @Expose
    private Integer remainingFees = 0;
    /**
     * The percentage is taken from the JSON, not computed here. It stays 0f when the key is
     * absent, even if the fee amounts are set.
     */
    @SerializedName("fees_percentage")
    @Expose
    private Float feesPercentage = 0f;
    /**
     * The string fields have no initializer, so each is null when its key is missing. Callers
     * displaying them must handle null.
     */
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("standard_name")
    @Expose
    private String standardName;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("stream_name")
    @Expose
    private String streamName;
    @SerializedName("medium_name")
    @Expose
    private String mediumName;
    @SerializedName("board_name")
    @Expose
    private String boardName;
    @SerializedName("batch_name")
    @Expose
    private String batchName;
    /**
     * The last login is kept as the raw string from the JSON and is never parsed as a date in this
     * class.
     */
    @SerializedName("last_login")
    @Expose
    private String lastLogin;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getMediumName() {
        return mediumName;
    }

    public void setMediumName(String mediumName) {
        this.mediumName = mediumName;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }
}
