/*
 * Wraps the "stream_list" array that Gson fills; if that key is absent, getStreamList returns null
 * rather than an empty list.
 */
package com.welnoria.n2c.models.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the batch/getStream answer.
 */
public class StreamInfo {

    @SerializedName("stream_list")
    @Expose
    private List<StreamList> streamList;

    public List<StreamList> getStreamList() {
        return streamList;
    }
}
