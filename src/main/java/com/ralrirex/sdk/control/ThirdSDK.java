/*
 * Connects the Tfz game framework to a third-party channel SDK. getParams installs an activity
 * callback that forwards lifecycle, intent, activity-result and permission events to that SDK.
 * init reads the game id from an asset properties file and initializes the SDK with a callback
 * that turns its login and logout results into TfzSDK calls, then marks the state as initialized.
 * login, logout, pay and exit forward directly, and submitExtraData converts role data into the
 * SDK's role entity. init must run before a login result arrives, since the login payload includes
 * the game id that init loads.
 */
package com.ralrirex.sdk.control;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ralrirex.game.sdk.TfzActivityCallback;
import com.ralrirex.game.sdk.TfzPayParams;
import com.ralrirex.game.sdk.TfzSDK;
import com.ralrirex.game.sdk.TfzSDKParams;
import com.ralrirex.game.sdk.TfzUserExtraData;
import com.ralrirex.mobile.utils.AssetsUtil;
import com.ralrirex.mobile.utils.LogUtil;
import com.ralrirex.mobile.utils.json.GsonUtil;
import com.ralrirex.sdk.BaseSDK;
import com.obtazo.sdk.sdk_core.module.W43Callback;
import com.obtazo.sdk.sdk_core.module.W43SDK;
import com.obtazo.sdk.sdk_core.module.entity.LoginBean;
import com.obtazo.sdk.sdk_core.module.entity.PayInfoEntity;
import com.obtazo.sdk.sdk_core.module.entity.RoleTypeEntity;
import com.obtazo.sdk.sdk_core.module.entity.SubRoleEntity;

import org.json.JSONObject;

/**
 * 第三方渠道SDK的初始化、登录、支付、退出、切换账号、角色登录登出信息提交等接口逻辑处理类
 */
public class ThirdSDK extends BaseSDK {

    /**
     * Created lazily on the first getInstance call and then shared by SDKUser and every other
     * caller.
     */
    private static ThirdSDK mInstance = null;
    /**
     * Set by init from the GAME_ID property and read in the login callback; it stays null if the
     * file or key cannot be read.
     */
    private String gameId;

    /***
     * 获取SDK唯一实例
     * @return SDK实例
     */
    public static ThirdSDK getInstance() {
        if (mInstance == null) {
            mInstance = new ThirdSDK();
        }
        return mInstance;
    }

    @Override
    protected void getParams(TfzSDKParams param) {
        // Replaces the activity callback held by TfzSDK. Each forwarded event passes TfzSDK's
        // context rather than an activity argument. attachBaseContext, onCreate,
        // onConfigurationChanged, onSaveInstanceState and onBackPressed are not forwarded.
        TfzSDK.getInstance().setActivityCallback(new TfzActivityCallback() {
            @Override
            public void attachBaseContext(Context newBase) {
            }

            @Override
            public void onNewIntent(Intent intent) {
                W43SDK.getInstance().onNewIntent(intent);
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {

            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {

            }

            @Override
            public void onSaveInstanceState(Bundle outState) {
            }


            @Override
            public void onBackPressed() {

            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                W43SDK.getInstance().onActivityResult(TfzSDK.getInstance().getContext(),requestCode,resultCode,data);
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                W43SDK.getInstance().onRequestPermissionsResult(TfzSDK.getInstance().getContext(),requestCode,permissions,grantResults);
            }

            @Override
            public void onStart() {
                W43SDK.getInstance().onStart(TfzSDK.getInstance().getContext());
            }

            @Override
            public void onRestart() {
                W43SDK.getInstance().onRestart(TfzSDK.getInstance().getContext());
            }

            @Override
            public void onResume() {
                W43SDK.getInstance().onResume(TfzSDK.getInstance().getContext());
            }

            @Override
            public void onPause() {

                W43SDK.getInstance().onPause(TfzSDK.getInstance().getContext());
            }


            @Override
            public void onStop() {
                W43SDK.getInstance().onStop(TfzSDK.getInstance().getContext());
            }


            @Override
            public void onDestroy() {
                W43SDK.getInstance().onDestroy(TfzSDK.getInstance().getContext());
            }
        });
    }

    @Override
    protected void init() {

        try {
            // Any failure here, including a missing file or a value that fails the String cast, is
            // only printed, so init continues and leaves gameId as it was.
            gameId = (String) AssetsUtil.getAssetPropConfig(TfzSDK.getInstance().getContext(),"w43_developer_config.properties").get("GAME_ID");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        W43SDK.getInstance().initSDK(TfzSDK.getInstance().getContext(), new W43Callback() {
            @Override
            public void onInitResult(int code, String message) {

            }

            @Override
            public void onExit(int code, String message) {
                // The SDK's exit notification is answered by showing the SDK's own exit dialog,
                // the same action exit() takes.
                W43SDK.getInstance().showExitDialog();
            }

            @Override
            public void onLoginResult(int code, String message, LoginBean loginBean) {
                try{
                    // Builds the login payload for TfzSDK from the username and token plus gameId.
                    // org.json's put drops a key whose value is null, so a null gameId yields
                    // {"userID":..,"token":..} without game_id.
                    JSONObject json = new JSONObject();
                    json.put("userID", loginBean.username);
                    json.put("token", loginBean.token);
                    json.put("game_id", gameId);
                    TfzSDK.getInstance().onLoginResult(json.toString());
                    LogUtil.e("loginsuccess---->" + loginBean.username);

                } catch (Exception e){
                    e.printStackTrace();
                    e.printStackTrace();
                }
            }

            @Override
            public void onLogoutResult(int code, String message) {
                // A logout reported by the SDK is passed straight to TfzSDK.
                TfzSDK.getInstance().onLogout();
            }

            @Override
            public void onRealNameAuth(int code, String message) {

            }
        });

        // The state is marked initialized and reported to TfzSDK right after initSDK returns, not
        // from onInitResult, which does nothing.
        state = SDKState.StateInited;
        TfzSDK.getInstance().onResult(1, "init success");
    }

    @Override
    protected void login() {
        W43SDK.getInstance().doLogin(TfzSDK.getInstance().getContext());
    }

    @Override
    protected void logout() {
        W43SDK.getInstance().doLogout(TfzSDK.getInstance().getContext());
    }

    @Override
    protected void pay(TfzPayParams param) {
        // The price string is parsed as a float and formatted back: "6" becomes "6.0" and "0.99"
        // stays "0.99", while a non-numeric price throws NumberFormatException out of pay. The
        // game order id travels in the extra field, and the role level is turned into a string.
        PayInfoEntity payInfo = new PayInfoEntity.Builder().setProduct_name(param.getProductName())
                .setProduct_id(param.getProductId())
                .setAmount(String.valueOf(Float.parseFloat(param.getPrice())))
                .setExtra(param.getOrderID())
                .setGame_sid(param.getServerId())
                .setGame_sid_name(param.getServerName())
                .setRole_id(param.getRoleId())
                .setRole_name(param.getRoleName())
                .setRole_level(""+param.getRoleLevel()).builder();
        W43SDK.getInstance().doPay(TfzSDK.getInstance().getContext(),payInfo);
    }

    @Override
    public void exit() {
        W43SDK.getInstance().showExitDialog();
    }

    @Override
    protected void getTokenSuccess() {


    }


    /**
     * Every numeric field is turned into a string by concatenation, so a vip of 3 becomes "3". The
     * role entity is built on every call, even when the data type leads to no submission.
     */
    public void submitExtraData(TfzUserExtraData param) {
        // The balance is always "0".
        SubRoleEntity role = new SubRoleEntity.Builder()
                .setGame_sid(param.getServerID())
                .setGame_sid_name(param.getServerName())
                .setRole_id(param.getRoleID())
                .setRole_name(param.getRoleName())
                .setRole_level(param.getRoleLevel())
                .setRole_balance("0")
                .setRole_create_time(param.getRoleCreateTime()+"")
                .setRole_gender(param.getGender())
                .setRole_power(param.getPower()+"")
                .setVip_level(param.getVip()+"")
                .setParty_id(param.getGuildId())
                .setParty_name(param.getGuildName())
                .setParty_role_id(param.getGuildroleid()+"")
                .setParty_role_name(param.getGuildrolename())
                .setProfession_id(param.getProfessionid()+"")
                .setProfession(param.getProfessionrolename())
                .builder();

        // Type 2 submits as register, 3 as login and 4 as level-up; type 1 and any other value
        // submit nothing, but the log line below still runs.
        switch (param.getDataType()) {

            case 1:
                break;
            case 2:
                W43SDK.getInstance().subUserInfo(RoleTypeEntity.REGISTER, role);
                break;
            case 3:
                W43SDK.getInstance().subUserInfo(RoleTypeEntity.LOGIN, role);
                break;
            case 4:
                W43SDK.getInstance().subUserInfo(RoleTypeEntity.LEVEL_UP, role);
                break;
        }
        
        // Logging serializes the whole parameter object through GsonUtil, so its null String
        // fields appear as empty strings.
        LogUtil.i("submitExtraData = " + GsonUtil.getInstance().toJson(param));
    }

}
