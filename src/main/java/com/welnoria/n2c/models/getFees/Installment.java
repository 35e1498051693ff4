/*
 * Binds one installment schedule entry from JSON: a student_fees_schedule_id and a display text,
 * both Strings.
 */
package com.welnoria.n2c.models.getFees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Installment {

    @SerializedName("student_fees_schedule_id")
    @Expose
    private String studentFeesScheduleId;
    /**
     * The blank line before the field does not detach the annotations; both still bind text to the
     * JSON key.
     */
    @SerializedName("text")
    @Expose

    private String text;

    public String getStudentFeesScheduleId() {
        return studentFeesScheduleId;
    }

    public void setStudentFeesScheduleId(String studentFeesScheduleId) {
        this.studentFeesScheduleId = studentFeesScheduleId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
