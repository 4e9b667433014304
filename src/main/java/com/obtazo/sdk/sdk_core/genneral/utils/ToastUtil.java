/*
 * Shows the toast on the activity held by AppInfo, so AppInfo.setActivity must have run before any
 * call.
 */
package com.obtazo.sdk.sdk_core.genneral.utils;

import android.widget.Toast;

import com.obtazo.sdk.sdk_core.module.inner.info.AppInfo;

/**
 * Shows toasts on the game's activity.
 */
public class ToastUtil {

    public static void showLongToast(String msg) {
        Toast.makeText(AppInfo.getInstance().getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
