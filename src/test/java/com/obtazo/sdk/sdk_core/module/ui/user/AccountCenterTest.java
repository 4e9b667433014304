package com.obtazo.sdk.sdk_core.module.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obtazo.sdk.sdk_core.genneral.utils.ResourceUtil;
import com.obtazo.sdk.sdk_core.genneral.utils.sp.SpHelperUtil;
import com.obtazo.sdk.sdk_core.genneral.view.PagerTab;
import com.obtazo.sdk.sdk_core.module.bean.CommonItemBean;
import com.obtazo.sdk.sdk_core.module.inner.info.ConfigInfo;
import com.obtazo.sdk.sdk_core.module.inner.info.LoginControlInfo;
import com.obtazo.sdk.sdk_core.module.ui.user.view.activity.W43AccountCenterActivity;
import com.obtazo.sdk.sdk_core.module.ui.user.view.dialog.W43ChangePwdDialog;
import com.ralrirex.sdk.HostTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountCenterTest extends HostTestBase {

    @Before
    public void signIn() {
        login("player1");
    }

    private W43AccountCenterActivity open(Integer pos) {
        Intent intent = new Intent(game, W43AccountCenterActivity.class);
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        return Robolectric.buildActivity(W43AccountCenterActivity.class, intent).setup().get();
    }

    private static <T extends View> T view(Activity activity, View parent, String name) {
        return parent.findViewById(ResourceUtil.getId(activity, name));
    }

    private static <T extends View> T view(Activity activity, String name) {
        return view(activity, activity.getWindow().getDecorView(), name);
    }

    /** The account page's rows, as "name | action". */
    private static List<String> rows(W43AccountCenterActivity centre) {
        ListView lv = view(centre, "w43_lv");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            CommonItemBean row = (CommonItemBean) lv.getAdapter().getItem(i);
            rows.add(Html.fromHtml(row.getName()) + " | " + row.getAction());
        }
        return rows;
    }

    private static void click(W43AccountCenterActivity centre, int row) {
        ListView lv = view(centre, "w43_lv");
        lv.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnThePageFromPosWithATabPerTitle() {
        W43AccountCenterActivity centre = open(2);
        ViewPager pager = view(centre, "w43_viewpager");
        PagerTab tabs = view(centre, "w43_pager_tab");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(tab(tabs, i).getText().toString());
        }
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Arrays.asList("账号", "礼包", "客服", "分享", "红包", "攻略", "活动", "VIP"), titles);
        assertEquals(Color.parseColor("#ffab21"), tab(tabs, 2).getCurrentTextColor());
        assertEquals(Color.parseColor("#666666"), tab(tabs, 0).getCurrentTextColor());
        assertEquals("v1.0.0", ((TextView) view(centre, "w43_tv_version_name")).getText().toString());

        tab(tabs, 5).performClick();
        assertEquals(5, pager.getCurrentItem());
        assertEquals(Color.parseColor("#ffab21"), tab(tabs, 5).getCurrentTextColor());

        assertEquals(0, ((ViewPager) view(open(null), "w43_viewpager")).getCurrentItem());
    }

    private static TextView tab(PagerTab tabs, int position) {
        return (TextView) tabs.getChildAt(position);
    }

    @Test
    public void closeAndBackFinishTheCentre() {
        W43AccountCenterActivity centre = open(0);
        centre.getLlTitleRight().performClick();
        assertTrue(centre.isFinishing());
        centre = open(0);
        centre.onBackPressed();
        assertTrue(centre.isFinishing());
    }

    @Test
    public void rowsFollowTheAccountState() {
        W43AccountCenterActivity centre = open(0);
        assertEquals(Arrays.asList("player1 | 切换账号", "****** | 修改密码", "未绑定手机 | 手机绑定", "未实名认证 | 实名认证",
                "免打扰设置 | 打扰设置", "版本检测 | -1"), rows(centre));
        ListView lv = view(centre, "w43_lv");
        assertEquals(View.VISIBLE, view(centre, lv.getChildAt(0), "w43_tv_action").getVisibility());
        assertEquals(View.GONE, view(centre, lv.getChildAt(5), "w43_tv_action").getVisibility());

        LoginControlInfo.getInstance().setPhone("13812345678");
        LoginControlInfo.getInstance().setBind_phone(true);
        LoginControlInfo.getInstance().setReal_auth(true);
        ConfigInfo.getInstance().setSubscribe(0);
        assertEquals(Arrays.asList("player1 | 切换账号", "****** | 修改密码", "已绑定手机 | 138****5678", "已实名认证 | ",
                "版本检测 | -1"), rows(open(0)));
    }

    @Test
    public void switchAccountLogsOutThenAsksForALogin() {
        W43AccountCenterActivity centre = open(0);
        click(centre, 0);
        assertTrue(logs("TfzSDK").endsWith("onLogout\n"));
        answer("player2");
        assertTrue(logs("TfzSDK").contains("\"userID\":\"player2\""));
        assertTrue(centre.isFinishing());
    }

    @Test
    public void passwordPhoneAndRealNameRowsOpenTheirFlows() {
        W43AccountCenterActivity centre = open(0);
        click(centre, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof W43ChangePwdDialog);
        assertTrue(centre.isFinishing());

        click(open(0), 2);
        answer("13812345678");
        assertTrue(LoginControlInfo.getInstance().isBind_phone());
        click(open(0), 2);
        answer("13900001111");
        assertEquals("13900001111", LoginControlInfo.getInstance().getPhone());

        click(open(0), 3);
        answer("110101199003070000");
        assertTrue(LoginControlInfo.getInstance().isReal_auth());
    }

    @Test
    public void doNotDisturbTogglesOnTapAndStoresOnlyOnConfirm() {
        for (boolean confirm : new boolean[]{false, true}) {
            click(open(0), 4);
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView content = view(game, dialog.getWindow().getDecorView(), "w43_tv_dialog_content");
            assertEquals(ResourceUtil.getDrawableId(game, "w43_ico_unselect"), icon(content));
            content.performClick();
            assertEquals(ResourceUtil.getDrawableId(game, "w43_ico_select"), icon(content));
            view(game, dialog.getWindow().getDecorView(), confirm ? "w43_tv_dialog_right" : "w43_tv_dialog_left").performClick();
            assertFalse(dialog.isShowing());
            assertEquals(confirm, SpHelperUtil.getBoolean("accept_infor", false));
        }
    }

    private static int icon(TextView content) {
        Spanned text = (Spanned) content.getText();
        return Integer.parseInt(text.getSpans(0, text.length(), ImageSpan.class)[0].getSource());
    }

    @Test
    public void versionCheckSaysUpToDateAndKeepsTheCentreOpen() {
        W43AccountCenterActivity centre = open(0);
        click(centre, 5);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(centre.isFinishing());
    }
}
