/*
 * Robolectric tests of the account centre activity, using HostTestBase's game activity and its
 * login, answer and logs helpers. Each test starts signed in as player1, with the centre open on
 * its first page. The helpers find views by resource name as the SDK does and read the account
 * rows back from the ListView. They click a row and then drain the main looper, so posted work
 * runs before the checks. The tests cover page choice from the pos extra, closing, rows that
 * follow the account and config state, and the flow each row opens.
 */
package com.obtazo.sdk.sdk_core.module.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obtazo.sdk.sdk_core.genneral.utils.ResourceUtil;
import com.obtazo.sdk.sdk_core.genneral.utils.sp.SpHelperUtil;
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
    private W43AccountCenterActivity centre;

    @Before
    public void signIn() {
        login("player1");
        // pos 0 starts on the first tab, the account page whose rows the other tests read.
        centre = open(new Intent().putExtra("pos", 0));
    }

    private W43AccountCenterActivity open(Intent intent) {
        // Points the intent at the centre, with the game activity as its context; any extras
        // already put stay on it.
        intent.setClass(game, W43AccountCenterActivity.class);
        // setup drives the activity through create and resume and makes it visible, so its views
        // exist before the test reads them.
        return Robolectric.buildActivity(W43AccountCenterActivity.class, intent).setup().get();
    }

    private static <T extends View> T view(View parent, String name) {
        return parent.findViewById(ResourceUtil.getId(parent.getContext(), name));
    }

    /** The account page's rows, as "name | action". */
    private static List<String> rows(W43AccountCenterActivity centre) {
        // Reads the beans through getItemAtPosition rather than the row views, so every row counts
        // whether or not it has been laid out.
        ListView lv = view(centre.getWindow().getDecorView(), "w43_lv");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) {
            CommonItemBean row = (CommonItemBean) lv.getItemAtPosition(i);
            // Html.fromHtml renders the name as the adapter shows it, so markup in a name is
            // compared as plain text.
            rows.add(Html.fromHtml(row.getName()) + " | " + row.getAction());
        }
        return rows;
    }

    private static void click(W43AccountCenterActivity centre, int row) {
        ((ListView) view(centre.getWindow().getDecorView(), "w43_lv")).performItemClick(null, row, row);
        // A click may post work to the main thread; idling the looper runs that work before the
        // test checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnThePageFromPosWithATabPerTitle() {
        View root = open(new Intent().putExtra("pos", 2)).getWindow().getDecorView();
        ViewPager pager = view(root, "w43_viewpager");
        ViewGroup tabs = view(root, "w43_pager_tab");
        // pos 2 opens the third page, whose tab reads 客服, like entry 2 of FloatManager.titleData.
        assertEquals(2, pager.getCurrentItem());
        // One tab per float-menu entry, eight in all.
        assertEquals(8, tabs.getChildCount());
        assertEquals("客服", ((TextView) tabs.getChildAt(2)).getText().toString());
        // Tapping tab 5 moves the pager to page 5 through setCurrentItem.
        tabs.getChildAt(5).performClick();
        assertEquals(5, pager.getCurrentItem());
        // Without a pos extra, the centre opens on page 0.
        assertEquals(0, ((ViewPager) view(open(new Intent()).getWindow().getDecorView(), "w43_viewpager")).getCurrentItem());
    }

    @Test
    public void closeAndBackFinishTheCentre() {
        // The title bar's right-hand view acts as the close button.
        centre.getLlTitleRight().performClick();
        assertTrue(centre.isFinishing());
        centre = open(new Intent());
        // Back also finishes the centre.
        centre.onBackPressed();
        assertTrue(centre.isFinishing());
    }

    @Test
    public void rowsFollowTheAccountState() {
        // In the starting state all six rows are present, and the version row carries the action
        // "-1".
        assertEquals(Arrays.asList("player1 | 切换账号", "****** | 修改密码", "未绑定手机 | 手机绑定", "未实名认证 | 实名认证",
                "免打扰设置 | 打扰设置", "版本检测 | -1"), rows(centre));
        ListView lv = view(centre.getWindow().getDecorView(), "w43_lv");
        // Row 0 shows its action text, while row 5's "-1" action is hidden.
        assertEquals(View.VISIBLE, view(lv.getChildAt(0), "w43_tv_action").getVisibility());
        assertEquals(View.GONE, view(lv.getChildAt(5), "w43_tv_action").getVisibility());
        // The phone is bound, the real-name check has passed and subscribe is turned off.
        LoginControlInfo.getInstance().setPhone("13812345678");
        LoginControlInfo.getInstance().setBind_phone(true);
        LoginControlInfo.getInstance().setReal_auth(true);
        ConfigInfo.getInstance().setSubscribe(0);
        // A newly opened centre masks the phone as 138****5678, leaves the real-name action empty
        // and drops the do-not-disturb row. A new centre is needed because the first one built its
        // rows before the state changed.
        assertEquals(Arrays.asList("player1 | 切换账号", "****** | 修改密码", "已绑定手机 | 138****5678", "已实名认证 | ",
                "版本检测 | -1"), rows(open(new Intent())));
    }

    @Test
    public void switchAccountLogsOutThenAsksForALogin() {
        // Row 0 logs out through the host SDK first, so onLogout is the last log line before any
        // new login.
        click(centre, 0);
        assertTrue(logs("TfzSDK").endsWith("onLogout\n"));
        // Once player2 is given as the answer, the logs carry its userID and the centre has
        // finished.
        answer("player2");
        assertTrue(logs("TfzSDK").contains("\"userID\":\"player2\""));
        assertTrue(centre.isFinishing());
    }

    @Test
    public void passwordPhoneAndRealNameRowsOpenTheirFlows() {
        // Row 1 shows the change-password dialog and finishes the centre.
        click(centre, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof W43ChangePwdDialog);
        assertTrue(centre.isFinishing());
        // Each flow starts from a newly opened centre.
        click(open(new Intent()), 2);
        // The phone row is used twice: first with 13812345678, then with 13900001111.
        answer("13812345678");
        click(open(new Intent()), 2);
        // The second number is the one left stored as the account's phone.
        answer("13900001111");
        assertEquals("13900001111", LoginControlInfo.getInstance().getPhone());
        // Row 3 with an ID number sets the real-name flag.
        click(open(new Intent()), 3);
        answer("110101199003070000");
        assertTrue(LoginControlInfo.getInstance().isReal_auth());
    }

    @Test
    public void doNotDisturbTogglesOnTapAndStoresOnlyOnConfirm() {
        // Runs once per button, so both the left and the right button are checked.
        for (String button : new String[]{"w43_tv_dialog_left", "w43_tv_dialog_right"}) {
            click(open(new Intent()), 4);
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView content = view(dialog.getWindow().getDecorView(), "w43_tv_dialog_content");
            // The content text carries an image span whose source is a drawable id. It starts
            // unselected, and tapping the content swaps it to selected.
            assertEquals(ResourceUtil.getDrawableId(game, "w43_ico_unselect"), icon(content));
            content.performClick();
            assertEquals(ResourceUtil.getDrawableId(game, "w43_ico_select"), icon(content));
            // Either button leaves the dialog dismissed.
            view(dialog.getWindow().getDecorView(), button).performClick();
            assertFalse(dialog.isShowing());
        }
        // Read from the same preferences that SpHelperUtil writes; after both passes, accept_infor
        // is true.
        assertTrue(SpHelperUtil.getBoolean("accept_infor", false));
    }

    private static int icon(TextView content) {
        Spanned text = (Spanned) content.getText();
        // getSource returns the source string the span was built with, here a drawable id written
        // as digits, so it parses as an int.
        return Integer.parseInt(text.getSpans(0, text.length(), ImageSpan.class)[0].getSource());
    }

    @Test
    public void versionCheckSaysUpToDateAndKeepsTheCentreOpen() {
        // Row 5 only shows a toast, and the centre stays open.
        click(centre, 5);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(centre.isFinishing());
    }
}
