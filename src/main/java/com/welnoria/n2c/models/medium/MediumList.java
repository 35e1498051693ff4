package com.welnoria.n2c.models.medium;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one medium in a picker: its id and display name.
 */
public class MediumList {

    @SerializedName("medium_id")
    @Expose
    private String mediumId;

    @SerializedName("medium_name")
    @Expose
    private String mediumName;

    public String getMediumId() {
        return mediumId;
    }

    public String getMediumName() {
        return mediumName;
    }
}
