/*
 * Reads and writes booleans in one private preferences file, opened each time through the activity
 * held by AppInfo. AppInfo.setActivity must therefore run before any call.
 */
package com.obtazo.sdk.sdk_core.genneral.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtazo.sdk.sdk_core.module.inner.info.AppInfo;

/**
 * Keeps the SDK's settings in the game activity's shared preferences.
 */
public class SpHelperUtil {
    private static final String SP_NAME = "w43_sdk";

    private static SharedPreferences sp() {
        return AppInfo.getInstance().getActivity().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but getBoolean sees the new value at once.
        sp().edit().putBoolean(key, value).apply();
    }
}
