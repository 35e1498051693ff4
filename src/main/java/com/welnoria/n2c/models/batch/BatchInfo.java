package com.welnoria.n2c.models.batch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the batch/getBatch answer, also used for batch/deleteBatch. A missing
 * "batch_list" key leaves the list null.
 */
public class BatchInfo {

    @SerializedName("batch_list")
    @Expose
    private List<BatchList> batchList;

    public List<BatchList> getBatchList() {
        return batchList;
    }
}
