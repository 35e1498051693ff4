/*
 * Wraps the "board_list" array that Gson fills; if the key is absent, getBoardList returns null
 * rather than an empty list.
 */
package com.welnoria.n2c.models.board;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the batch/getBoard answer.
 */
public class BoardInfo {

    @SerializedName("board_list")
    @Expose
    private List<BoardList> boardList;

    public List<BoardList> getBoardList() {
        return boardList;
    }
}
