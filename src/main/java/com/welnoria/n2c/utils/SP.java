/*
 * Stores and reads string values in the app's default SharedPreferences. savePreferences writes
 * one value with apply, getPreferences reads a value back with an empty string as the fallback,
 * and removeAllSharedPreferences clears the whole preferences file at once. The class also
 * declares string constants for login type, for user, student and institute identifiers, and for
 * id and name pairs of batch and student filter selections.
 */
package com.welnoria.n2c.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SP {
    public static final String LOGIN_TYPE = "LOGIN_TYPE";
    public static final String APP_PACKAGE_NAME = "APP_PACKAGE_NAME";
    public static final String LOGIN_TYPE_INSTITUTE = "LOGIN_TYPE_INSTITUTE";
    public static final String LOGIN_TYPE_STUDENT = "LOGIN_TYPE_STUDENT";

    public static final String USER_ID = "USER_ID";
    public static final String STUDENT_ID = "STUDENT_ID";
    public static final String INSTITUTE_ID = "INSTITUTE_ID";
    public static final String INSTITUTE_NAME = "INSTITUTE_NAME";

    /**
     * Each filter has an ID key and a NAME key, so the id and the name of a selection are saved as
     * two separate strings.
     */
    public static final String FILTER_BATCH_BOARD_ID = "FILTER_BATCH_BOARD_ID";
    public static final String FILTER_BATCH_BOARD_NAME = "FILTER_BATCH_BOARD_NAME";
    public static final String FILTER_BATCH_MEDIUM_ID = "FILTER_BATCH_MEDIUM_ID";
    public static final String FILTER_BATCH_MEDIUM_NAME = "FILTER_BATCH_MEDIUM_NAME";
    public static final String FILTER_BATCH_STANDARD_ID = "FILTER_BATCH_STANDARD_ID";
    public static final String FILTER_BATCH_STANDARD_NAME = "FILTER_BATCH_STANDARD_NAME";
    public static final String FILTER_BATCH_STREAM_ID = "FILTER_BATCH_STREAM_ID";
    public static final String FILTER_BATCH_STREAM_NAME = "FILTER_BATCH_STREAM_NAME";
    public static final String FILTER_BATCH_SUBJECT_ID = "FILTER_BATCH_SUBJECT_ID";
    public static final String FILTER_BATCH_SUBJECT_NAME = "FILTER_BATCH_SUBJECT_NAME";

    /**
     * The student filters add a batch pair to the batch filter fields and use their own key names,
     * so saving one set never overwrites the other.
     */
    public static final String FILTER_STUDENT_BATCH_ID = "FILTER_STUDENT_BATCH_ID";
    public static final String FILTER_STUDENT_BATCH_NAME = "FILTER_STUDENT_BATCH_NAME";
    public static final String FILTER_STUDENT_BOARD_ID = "FILTER_STUDENT_BOARD_ID";
    public static final String FILTER_STUDENT_BOARD_NAME = "FILTER_STUDENT_BOARD_NAME";
    public static final String FILTER_STUDENT_MEDIUM_ID = "FILTER_STUDENT_MEDIUM_ID";
    public static final String FILTER_STUDENT_MEDIUM_NAME = "FILTER_STUDENT_MEDIUM_NAME";
    public static final String FILTER_STUDENT_STANDARD_ID = "FILTER_STUDENT_STANDARD_ID";
    public static final String FILTER_STUDENT_STANDARD_NAME = "FILTER_STUDENT_STANDARD_NAME";
    public static final String FILTER_STUDENT_STREAM_ID = "FILTER_STUDENT_STREAM_ID";
    public static final String FILTER_STUDENT_STREAM_NAME = "FILTER_STUDENT_STREAM_NAME";
    public static final String FILTER_STUDENT_SUBJECT_ID = "FILTER_STUDENT_SUBJECT_ID";
    public static final String FILTER_STUDENT_SUBJECT_NAME = "FILTER_STUDENT_SUBJECT_NAME";


    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getPreferences call right after this one already sees the new value.
     */
    public static void savePreferences(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putString(key, value).apply();
    }

    /**
     * Returns "" both when context is null and when the key was never saved, so callers cannot
     * tell either case from a stored empty string.
     */
    public static String getPreferences(Context context, String key) {
        String value = "";
        if (context != null)
            value = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        return value;
    }

    /**
     * clear removes every entry in the default preferences file, including entries stored under
     * keys not declared in this class.
     */
    public static void removeAllSharedPreferences(Context context) {
        if (context != null)
            PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
    }

}
