/*
 * Stand-in for the Tfz framework's TfzSDK (the host program that loads this plug-in, not here):
 * it holds what the host hands over and logs what the plug-in reports under the tag TfzSDK.
 */
package com.ralrirex.game.sdk;

import android.app.Activity;
import android.util.Log;

public class TfzSDK {
    private static final String TAG = "TfzSDK";
    private static TfzSDK instance;
    private Activity context;
    private TfzSDKParams sdkParams = new TfzSDKParams();
    private TfzActivityCallback activityCallback;

    public static TfzSDK getInstance() {
        if (instance == null) {
            instance = new TfzSDK();
        }
        return instance;
    }

    /** The host hands over the game's activity. */
    public void setContext(Activity context) {
        this.context = context;
    }

    public Activity getContext() {
        return context;
    }

    public TfzSDKParams getSDKParams() {
        return sdkParams;
    }

    public void setActivityCallback(TfzActivityCallback callback) {
        this.activityCallback = callback;
    }

    /** The host forwards its activity's lifecycle through this callback. */
    public TfzActivityCallback getActivityCallback() {
        return activityCallback;
    }

    public void onResult(int code, String msg) {
        Log.i(TAG, "onResult " + code + " " + msg);
    }

    public void onLoginResult(String result) {
        Log.i(TAG, "onLoginResult " + result);
    }

    public void onLogout() {
        Log.i(TAG, "onLogout");
    }
}
