/*
 * Exposes init, login, logout, exit and extra-data submission to the Tfz user layer by forwarding
 * each call to the ThirdSDK singleton; init passes along the SDK parameters held by TfzSDK.
 */
package com.ralrirex.sdk;

import android.app.Activity;

import com.ralrirex.game.sdk.TfzSDK;
import com.ralrirex.game.sdk.TfzUserAdapter;
import com.ralrirex.game.sdk.TfzUserExtraData;
import com.ralrirex.game.sdk.utils.TfzArrays;
import com.ralrirex.sdk.control.ThirdSDK;

public class SDKUser extends TfzUserAdapter {

    /**
     * isSupportMethod checks names against this list, so a name not listed, such as
     * submitExtraData, is reported as unsupported.
     */
    private String [] supportedMethods = {"login","logout","exit"};

    public SDKUser(Activity activity) {
    }

    @Override
    public void init() {
        ThirdSDK.getInstance().initSDK(TfzSDK.getInstance().getSDKParams());
    }

    @Override
    public void login() {
        ThirdSDK.getInstance().loginSDK();
    }

    @Override
    public void logout() {
        ThirdSDK.getInstance().logoutSDK();
    }

    @Override
    public void exit() {
        ThirdSDK.getInstance().exitSDK();
    }

    @Override
    public void submitExtraData(TfzUserExtraData userExtraData) {
        ThirdSDK.getInstance().submitExtraData(userExtraData);
    }

    @Override
    public boolean isSupportMethod(String method) {
        return TfzArrays.contain(supportedMethods,method);
    }
}
