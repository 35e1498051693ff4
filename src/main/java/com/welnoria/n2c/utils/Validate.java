package com.welnoria.n2c.utils;

/**
 * Callers build values as "" + x, so a missing value arrives as the text "null": null, blank and
 * "null" all count as null.
 */
public class Validate {

    public static boolean isNull(String value) {
        return value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("null");
    }

    public static boolean isNotNull(String value) {
        return !isNull(value);
    }

}
