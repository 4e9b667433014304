/*
 * Template for a channel SDK. Each public *SDK method is an entry point that forwards to one
 * abstract step; initSDK first passes the params to getParams and then calls init. state starts at
 * StateDefault and nothing here changes it.
 */
package com.ralrirex.sdk;

import com.ralrirex.game.sdk.TfzPayParams;
import com.ralrirex.game.sdk.TfzSDKParams;

/**
 * The channel SDK's entry points; subclasses do the channel's work in the abstract steps.
 */
public abstract class BaseSDK {

    public enum SDKState {
        StateDefault, StateInited
    }

    protected SDKState state = SDKState.StateDefault;

    protected abstract void getParams(TfzSDKParams params);

    protected abstract void init();

    protected abstract void login();

    protected abstract void logout();

    protected abstract void pay(TfzPayParams params);

    public abstract void exit();

    protected abstract void getTokenSuccess();

    public void initSDK(TfzSDKParams params) {
        getParams(params);
        init();
    }

    public void loginSDK() {
        login();
    }

    public void logoutSDK() {
        logout();
    }

    public void paySDK(TfzPayParams params) {
        pay(params);
    }

    public void exitSDK() {
        exit();
    }
}
