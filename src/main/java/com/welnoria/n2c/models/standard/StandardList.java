package com.welnoria.n2c.models.standard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one standard in a picker: its id and display name.
 */
public class StandardList {

    @SerializedName("standard_id")
    @Expose
    private String standardId;

    @SerializedName("standard_name")
    @Expose
    private String standardName;

    public String getStandardId() {
        return standardId;
    }

    public String getStandardName() {
        return standardName;
    }
}
