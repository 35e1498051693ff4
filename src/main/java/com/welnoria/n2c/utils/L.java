package com.welnoria.n2c.utils;

import android.util.Log;

/**
 * Both methods log at error level under MY_LOG_TAG; a null message is logged as the text "null".
 */
public class L {

    private static final String MY_LOG_TAG = "@***@***@";

    public static void showError(String errorMessage){
        Log.e(MY_LOG_TAG, "" + errorMessage);
    }

    public static void printError(Throwable t){
        Log.e(MY_LOG_TAG, "" + t.getMessage(), t);
    }

}
