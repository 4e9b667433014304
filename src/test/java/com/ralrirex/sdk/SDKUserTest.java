/*
 * Checks SDKUser, ThirdSDK and ApplicationListener against the stubs by reading back what was
 * logged. Lines under the tag TfzSDK show what reached the host, and lines under W43SDK show what
 * reached the sign-in service. HostTestBase builds the activity and runs init before each test, so
 * every test starts initialised but signed out.
 */
package com.ralrirex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrirex.game.sdk.TfzPayParams;
import com.ralrirex.game.sdk.TfzSDK;
import com.ralrirex.game.sdk.TfzUserExtraData;
import com.ralrirex.sdk.control.ApplicationListener;
import com.ralrirex.sdk.control.ThirdSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class SDKUserTest extends HostTestBase {

    @Test
    public void initReportsSuccessAndRegistersTheActivityCallback() {
        // W43SDK.initSDK answers 200 "init success", and the host is expected to get code 1 with
        // that message.
        assertTrue(logs("TfzSDK").contains("onResult 1 init success"));
        TfzSDK.getInstance().getActivityCallback().onStart();
        assertTrue(logs("W43SDK").contains("onStart"));
    }

    @Test
    public void loginSendsUserTokenAndGameId() throws Exception {
        login("player1");
        String log = logs("TfzSDK");
        // Cuts from the first '{' to the last '}' across all TfzSDK lines, so it parses only while
        // the login line is the one line with braces.
        JSONObject json = new JSONObject(log.substring(log.indexOf('{'), log.lastIndexOf('}') + 1));
        assertEquals("player1", json.getString("userID"));
        // The token is a random UUID from ServerApi.doLogin, so the test checks only that it is
        // there.
        assertFalse(json.getString("token").isEmpty());
        assertEquals("1001", json.getString("game_id"));
    }

    @Test
    public void logoutReachesTheHost() {
        login("player1");
        user.logout();
        assertTrue(logs("TfzSDK").contains("onLogout"));
    }

    @Test
    public void exitShowsTheExitDialog() {
        user.exit();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void submitExtraDataMapsDataTypes() {
        // Indexed by type - 1. Type 1 logs nothing under W43SDK, so logs() gives "" and the split
        // keeps it. Type 3 logs "subUserInfo LOGIN {...}", which is cut to its prefix.
        String[] expected = {"", "subUserInfo REGISTER", "subUserInfo LOGIN", "subUserInfo LEVEL_UP"};
        for (int type = 1; type <= 4; type++) {
            ShadowLog.clear();
            TfzUserExtraData data = new TfzUserExtraData();
            data.dataType = type;
            user.submitExtraData(data);
            assertEquals(expected[type - 1], logs("W43SDK").split(" \\{")[0]);
            assertTrue(logs("ralrirex").contains("\"dataType\":" + type));
        }
    }

    @Test
    public void onlyLoginLogoutAndExitAreSupported() {
        assertTrue(user.isSupportMethod("login") && user.isSupportMethod("logout") && user.isSupportMethod("exit"));
        assertFalse(user.isSupportMethod("init") || user.isSupportMethod("pay"));
    }

    @Test
    public void payHandsTheOrderToW43AndStaysUnpaid() throws Exception {
        TfzPayParams params = new TfzPayParams();
        params.productId = "gem60";
        params.price = "6";
        params.orderID = "o-1";
        params.roleLevel = 12;
        ThirdSDK.getInstance().paySDK(params);
        String log = logs("W43SDK");
        // The order is a flat object, so its first '}' ends it. Price "6" is expected back as
        // "6.0", and the orderID as extra.
        JSONObject order = new JSONObject(log.substring(log.indexOf('{'), log.indexOf('}') + 1));
        assertEquals("gem60", order.getString("product_id"));
        assertEquals("6.0", order.getString("amount"));
        assertEquals("o-1", order.getString("extra"));
        assertEquals("12", order.getString("role_level"));
        assertTrue(log.contains("unpaid"));
    }

    @Test
    public void applicationProxyCreateLogs() {
        new ApplicationListener().onProxyCreate();
        assertEquals("application onAppCreate", ShadowLog.getLogsForTag("yx").get(0).msg);
    }
}
