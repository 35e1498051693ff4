/*
 * Holds one batch record as Gson maps it from JSON: identity, schedule, five id/name category
 * pairs, fee, status, update time and a student count. Every value is an unparsed String, and
 * getters and setters only read and replace fields with no checks. A field whose key is missing
 * stays null.
 */
package com.welnoria.n2c.models.batch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchList {

    /**
     * StudentInfo carries a batch_id key of the same name, so matching a student to a batch is a
     * String equals on the two values.
     */
    @SerializedName("batch_id")
    @Expose
    private String batchId;

    @SerializedName("institute_id")
    @Expose
    private String instituteId;

    @SerializedName("batch_name")
    @Expose
    private String batchName;

    /**
     * Time and both dates are Strings in whatever format the payload sends; compare or sort them
     * only after parsing.
     */
    @SerializedName("batch_time")
    @Expose
    private String batchTime;


    @SerializedName("batch_startdate")
    @Expose
    private String batchStartdate;

    @SerializedName("batch_enddate")
    @Expose
    private String batchEnddate;

    /**
     * Standard, stream, board, medium and subject each arrive as an id plus its display name; the
     * two are set independently, so updating one does not update the other.
     */
    @SerializedName("standard_id")
    @Expose
    private String standardId;

    @SerializedName("standard_name")
    @Expose
    private String standardName;

    @SerializedName("stream_id")
    @Expose
    private String streamId;

    @SerializedName("stream_name")
    @Expose
    private String streamName;

    @SerializedName("board_id")
    @Expose
    private String boardId;

    @SerializedName("board_name")
    @Expose
    private String boardName;

    @SerializedName("medium_id")
    @Expose
    private String mediumId;

    @SerializedName("medium_name")
    @Expose
    private String mediumName;

    @SerializedName("subject_id")
    @Expose
    private String subjectId;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    /**
     * Fee is a String; parse before arithmetic and expect null when the key is absent.
     */
    @SerializedName("batch_fees")
    @Expose
    private String batchFees;

    /**
     * status is held as received; no set of allowed values is enforced here.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("updated_datetime")
    @Expose
    private String updatedDatetime;

    /**
     * no_of_student is a String here, while InstituteDetails reads its own no_of_student key as an
     * Integer; the same key name does not imply the same type.
     */
    @SerializedName("no_of_student")
    @Expose
    private String noOfStudent;

    /**
     * Accessor order is cosmetic: Gson binds through the fields, not through getters or setters.
     */
    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getMediumName() {
        return mediumName;
    }

    public void setMediumName(String mediumName) {
        this.mediumName = mediumName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatchStartdate() {
        return batchStartdate;
    }

    public void setBatchStartdate(String batchStartdate) {
        this.batchStartdate = batchStartdate;
    }

    public String getBatchEnddate() {
        return batchEnddate;
    }

    public void setBatchEnddate(String batchEnddate) {
        this.batchEnddate = batchEnddate;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getMediumId() {
        return mediumId;
    }

    public void setMediumId(String mediumId) {
        this.mediumId = mediumId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getBatchFees() {
        return batchFees;
    }

    public void setBatchFees(String batchFees) {
        this.batchFees = batchFees;
    }

    public String getUpdatedDatetime() {
        return updatedDatetime;
    }

    public void setUpdatedDatetime(String updatedDatetime) {
        this.updatedDatetime = updatedDatetime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBatchTime() {
        return batchTime;
    }

    public void setBatchTime(String batchTime) {
        this.batchTime = batchTime;
    }

    /**
     * Returns the count as text; a caller summing counts must parse it.
     */
    public String getNoOfStudent() {
        return noOfStudent;
    }

    public void setNoOfStudent(String noOfStudent) {
        this.noOfStudent = noOfStudent;
    }
}
