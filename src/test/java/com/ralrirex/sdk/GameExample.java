/*
 * Runs the host's whole flow once under Robolectric and prints it. The host hands over a game
 * activity and the plug-in starts. A player signs in through the login dialog, then a role report
 * and a purchase are sent and a resume is forwarded. The account centre's tabs and rows are
 * listed, then logout and exit follow. Steps share the TfzSDK and W43SDK singletons, so their
 * order matters.
 */
package com.ralrirex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obtazo.sdk.sdk_core.genneral.utils.ResourceUtil;
import com.obtazo.sdk.sdk_core.module.bean.CommonItemBean;
import com.obtazo.sdk.sdk_core.module.ui.user.view.activity.W43AccountCenterActivity;
import com.ralrirex.game.sdk.TfzPayParams;
import com.ralrirex.game.sdk.TfzSDK;
import com.ralrirex.game.sdk.TfzUserExtraData;
import com.ralrirex.sdk.control.ApplicationListener;
import com.ralrirex.sdk.control.ThirdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: does the Tfz host's part under Robolectric and prints what the plug-in,
 * TfzSDK and W43SDK log. Run it with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * Nothing is asserted: the run fails only if a step throws.
     */
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        TfzSDK.getInstance().setContext(game);
        new ApplicationListener().onProxyCreate();

        SDKUser user = new SDKUser(game);
        user.init();
        user.login();
        // Must follow login, because it fills in and confirms the dialog that login shows.
        HostTestBase.answer("player1");

        TfzUserExtraData role = new TfzUserExtraData();
        // SDKUserTest expects type 3 to reach W43SDK as a LOGIN report.
        role.dataType = 3;
        role.serverID = "1";
        role.serverName = "S1";
        role.roleID = "r100";
        role.roleName = "hero";
        role.roleLevel = "12";
        user.submitExtraData(role);

        TfzPayParams pay = new TfzPayParams();
        pay.productId = "gem60";
        pay.productName = "60 gems";
        pay.price = "6";
        pay.orderID = "order-1";
        // The W43SDK stub only logs the order and shows a toast saying it is unpaid.
        ThirdSDK.getInstance().paySDK(pay);

        // Works only after user.init(), which registers the callback; before that the callback is
        // null.
        TfzSDK.getInstance().getActivityCallback().onResume();

        Intent intent = new Intent(game, W43AccountCenterActivity.class).putExtra("pos", 0);
        Activity centre = Robolectric.buildActivity(W43AccountCenterActivity.class, intent).setup().get();
        ViewGroup tabs = centre.findViewById(ResourceUtil.getId(centre, "w43_pager_tab"));
        // Casts each child to TextView, so a child of any other kind throws.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            System.out.println("tab: " + ((TextView) tabs.getChildAt(i)).getText());
        }
        ListView rows = centre.findViewById(ResourceUtil.getId(centre, "w43_lv"));
        for (int i = 0; i < rows.getCount(); i++) {
            CommonItemBean row = (CommonItemBean) rows.getItemAtPosition(i);
            System.out.println("row: " + Html.fromHtml(row.getName()) + " | " + row.getAction());
        }

        user.logout();
        // Shows the exit dialog; nothing confirms it here, so the activity stays open.
        user.exit();
    }
}
