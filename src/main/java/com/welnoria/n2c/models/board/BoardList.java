package com.welnoria.n2c.models.board;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one board in a picker: its id and display name.
 */
public class BoardList {

    @SerializedName("board_id")
    @Expose
    private String boardId;

    @SerializedName("board_name")
    @Expose
    private String boardName;

    public String getBoardId() {
        return boardId;
    }

    public String getBoardName() {
        return boardName;
    }
}
