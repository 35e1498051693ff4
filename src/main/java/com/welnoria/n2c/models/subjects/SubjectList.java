/*
 * Describes one subject record read from JSON. It keeps its own id, the ids of the standard,
 * stream, board and medium it belongs to, its name, status and update time, all as strings bound
 * to snake_case keys.
 */
package com.welnoria.n2c.models.subjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectList {

    /**
     * The ids are strings, not numbers, so matching them against a selected filter needs equals().
     * They can be passed straight to the String id parameters of
     * RequestBodyBuilder.getSubjectsBody.
     */
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("standard_id")
    @Expose
    private String standardId;
    @SerializedName("stream_id")
    @Expose
    private String streamId;
    @SerializedName("board_id")
    @Expose
    private String boardId;
    @SerializedName("medium_id")
    @Expose
    private String mediumId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    /**
     * The status is stored as whatever string the JSON holds. No set of allowed values is checked
     * here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The update time is kept unparsed. Missing keys leave this and every other field null, since
     * none has an initializer.
     */
    @SerializedName("updated_datetime")
    @Expose
    private String updatedDatetime;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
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

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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
