package com.ralrirex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.ralrirex.game.sdk.TfzSDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the Tfz host's part: a game activity handed to TfzSDK, and SDKUser created and initialised.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {
    protected Activity game;
    protected SDKUser user;

    @Before
    public void startHost() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        TfzSDK.getInstance().setContext(game);
        user = new SDKUser(game);
        user.init();
    }

    protected void login(String username) {
        user.login();
        answer(username);
    }

    /** What was logged under the tag, a line each. */
    protected static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /** Types the text into the latest input dialog and confirms it, as the player would. */
    protected static void answer(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
