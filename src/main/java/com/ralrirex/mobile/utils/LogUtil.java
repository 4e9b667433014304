package com.ralrirex.mobile.utils;

import android.util.Log;

/**
 * Logs the plug-in's messages under one tag.
 */
public class LogUtil {
    private static final String TAG = "ralrirex";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
