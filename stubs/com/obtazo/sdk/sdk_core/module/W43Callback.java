/*
 * Stand-in for the W43 sign-in service's callback, as ThirdSDK implements it.
 */
package com.obtazo.sdk.sdk_core.module;

import com.obtazo.sdk.sdk_core.module.entity.LoginBean;

public interface W43Callback {
    void onInitResult(int code, String message);

    void onExit(int code, String message);

    void onLoginResult(int code, String message, LoginBean loginBean);

    void onLogoutResult(int code, String message);

    void onRealNameAuth(int code, String message);
}
