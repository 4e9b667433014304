/*
 * Stand-in for the W43 service's server (not here): sign-in, phone binding and real-name auth ask
 * for their input in a dialog and keep the account in LoginControlInfo; there is no update server.
 */
package com.obtazo.sdk.sdk_core.module.inner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.obtazo.sdk.sdk_core.genneral.utils.ToastUtil;
import com.obtazo.sdk.sdk_core.module.W43SDK;
import com.obtazo.sdk.sdk_core.module.entity.LoginBean;
import com.obtazo.sdk.sdk_core.module.inner.info.LoginControlInfo;

import java.util.UUID;

public class ServerApi {
    private static ServerApi instance;

    public interface OnUpdateVersionListener {
        void onUpdateVersionCallback(boolean hasUpdate);
    }

    private interface OnInputListener {
        void onInput(String text);
    }

    public static ServerApi getInstance() {
        if (instance == null) {
            instance = new ServerApi();
        }
        return instance;
    }

    public void doLogin(Activity activity) {
        ask(activity, "账号登录", new OnInputListener() {
            @Override
            public void onInput(String username) {
                setAccount(username, "", false, false);
                W43SDK.getInstance().getCallback().onLoginResult(200, "登录成功", new LoginBean(username, UUID.randomUUID().toString()));
            }
        });
    }

    public void doLogout(Activity activity) {
        setAccount("", "", false, false);
        W43SDK.getInstance().getCallback().onLogoutResult(200, "退出成功");
    }

    public void doBindPhone(Activity activity, int from) {
        ask(activity, "绑定手机", new OnInputListener() {
            @Override
            public void onInput(String phone) {
                LoginControlInfo.getInstance().setPhone(phone);
                LoginControlInfo.getInstance().setBind_phone(true);
            }
        });
    }

    public void doChangePhone(Activity activity) {
        doBindPhone(activity, 0);
    }

    public void doRealNameAuth(Activity activity, int from) {
        ask(activity, "实名认证", new OnInputListener() {
            @Override
            public void onInput(String idNumber) {
                LoginControlInfo.getInstance().setReal_auth(true);
                W43SDK.getInstance().getCallback().onRealNameAuth(200, "实名认证成功");
            }
        });
    }

    /** There is no update server here, so no update is ever found. */
    public void updateVersion(Activity activity, int from, OnUpdateVersionListener listener) {
        listener.onUpdateVersionCallback(false);
    }

    public void sdkOnSwitchLoginResult(int code, String message) {
        Log.i("W43SDK", "sdkOnSwitchLoginResult " + code + " " + message);
    }

    private void setAccount(String username, String phone, boolean bindPhone, boolean realAuth) {
        LoginControlInfo info = LoginControlInfo.getInstance();
        info.setUsername(username);
        info.setPhone(phone);
        info.setBind_phone(bindPhone);
        info.setReal_auth(realAuth);
    }

    /** Asks for one line of text; empty input is refused with a toast. */
    private void ask(Activity activity, String title, final OnInputListener listener) {
        final EditText input = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle(title).setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            ToastUtil.showLongToast("请输入内容");
                        } else {
                            listener.onInput(text);
                        }
                    }
                }).show();
    }
}
