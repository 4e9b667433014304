/*
 * Stand-in for the W43 sign-in and billing service (its server is not here). Sign-in goes to the
 * ServerApi stand-in; payment answers unpaid and charges nothing; the rest logs under the tag W43SDK.
 */
package com.obtazo.sdk.sdk_core.module;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.obtazo.sdk.sdk_core.genneral.utils.ToastUtil;
import com.obtazo.sdk.sdk_core.genneral.view.dialog.CommonDialog;
import com.obtazo.sdk.sdk_core.module.entity.PayInfoEntity;
import com.obtazo.sdk.sdk_core.module.entity.RoleTypeEntity;
import com.obtazo.sdk.sdk_core.module.entity.SubRoleEntity;
import com.obtazo.sdk.sdk_core.module.inner.ServerApi;
import com.obtazo.sdk.sdk_core.module.inner.info.AppInfo;
import com.obtazo.sdk.sdk_core.module.inner.info.ConfigInfo;

public class W43SDK {
    private static final String TAG = "W43SDK";
    private static W43SDK instance;
    /** Set by a game that handles account switching itself; nothing sets it here. */
    public W43Callback switchLoginCallback;
    private W43Callback callback;

    public static W43SDK getInstance() {
        if (instance == null) {
            instance = new W43SDK();
        }
        return instance;
    }

    public W43Callback getCallback() {
        return callback;
    }

    public void initSDK(Activity activity, W43Callback callback) {
        this.callback = callback;
        AppInfo.getInstance().setActivity(activity);
        ConfigInfo.getInstance().setSubscribe(1);
        callback.onInitResult(200, "init success");
    }

    public void doLogin(Activity activity) {
        ServerApi.getInstance().doLogin(activity);
    }

    public void doLogout(Activity activity) {
        ServerApi.getInstance().doLogout(activity);
    }

    public void doPay(Activity activity, PayInfoEntity payInfo) {
        Log.i(TAG, "doPay " + new Gson().toJson(payInfo));
        Log.i(TAG, "unpaid: no billing service here, nothing was charged");
        ToastUtil.showLongToast("未支付：没有计费服务");
    }

    public void subUserInfo(RoleTypeEntity type, SubRoleEntity role) {
        Log.i(TAG, "subUserInfo " + type + " " + new Gson().toJson(role));
    }

    public void showExitDialog() {
        final Activity activity = AppInfo.getInstance().getActivity();
        new CommonDialog.CommonBuilder(activity).setTitle("退出游戏").setContent("确定退出游戏吗？")
                .setLeftcontent("取消").setRightcontent("确定")
                .setLeftListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setRightListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }).create().show();
        Log.i(TAG, "showExitDialog");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent");
    }

    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode);
    }

    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode);
    }

    public void onStart(Context context) {
        Log.i(TAG, "onStart");
    }

    public void onRestart(Context context) {
        Log.i(TAG, "onRestart");
    }

    public void onResume(Context context) {
        Log.i(TAG, "onResume");
    }

    public void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public void onStop(Context context) {
        Log.i(TAG, "onStop");
    }

    public void onDestroy(Context context) {
        Log.i(TAG, "onDestroy");
    }
}
