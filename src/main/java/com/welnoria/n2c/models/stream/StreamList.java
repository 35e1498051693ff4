package com.welnoria.n2c.models.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one stream in a picker: its id and display name.
 */
public class StreamList {

    @SerializedName("stream_id")
    @Expose
    private String streamId;

    @SerializedName("stream_name")
    @Expose
    private String streamName;

    public String getStreamId() {
        return streamId;
    }

    public String getStreamName() {
        return streamName;
    }
}
