/*
 * Holds one lazily made, process-wide instance that stores the activity used for the SDK's toasts
 * and preferences. getActivity returns null until setActivity has been called.
 */
package com.obtazo.sdk.sdk_core.module.inner.info;

import android.app.Activity;

/**
 * The game's activity that the SDK works on, and the SDK's version.
 */
public class AppInfo {
    private static final String SDK_VERSION_NAME = "1.0.0";
    private static AppInfo instance;
    private Activity activity;

    public static AppInfo getInstance() {
        if (instance == null) {
            instance = new AppInfo();
        }
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getSDKVersionName() {
        return SDK_VERSION_NAME;
    }
}
