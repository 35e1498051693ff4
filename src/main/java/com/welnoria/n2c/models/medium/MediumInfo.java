/*
 * Wraps the "medium_list" array that Gson fills; if that key is absent, getMediumList returns
 * null, not an empty list.
 */
package com.welnoria.n2c.models.medium;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the batch/getMedium answer.
 */
public class MediumInfo {

    @SerializedName("medium_list")
    @Expose
    private List<MediumList> mediumList;

    public List<MediumList> getMediumList() {
        return mediumList;
    }
}
