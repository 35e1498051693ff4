package com.welnoria.n2c.utils;

/**
 * Both methods have empty bodies, so calling them has no effect.
 */
public class L {

    private static final String MY_LOG_TAG = "@***@***@";

    public static void showError(String errorMessage){
    }

    public static void printError(Throwable t){
    }

}
