/*
 * Wraps the "standard_list" array that Gson fills; if that key is absent, getStandardList returns
 * null, not an empty list.
 */
package com.welnoria.n2c.models.standard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the batch/getStandard answer.
 */
public class StandardInfo {

    @SerializedName("standard_list")
    @Expose
    private List<StandardList> standardList;

    public List<StandardList> getStandardList() {
        return standardList;
    }
}
