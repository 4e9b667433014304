/*
 * Application-level proxy hooks for the Tfz framework; only onProxyCreate acts, writing an
 * error-level log line, while base-context attachment and configuration changes are ignored.
 */
package com.ralrirex.sdk.control;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.ralrirex.game.sdk.TfzApplicationListener;

public class ApplicationListener implements TfzApplicationListener {

    @Override
    public void onProxyAttachBaseContext(Context context) {

    }

    @Override
    public void onProxyCreate() {
        Log.e("yx","application onAppCreate");
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }
}
