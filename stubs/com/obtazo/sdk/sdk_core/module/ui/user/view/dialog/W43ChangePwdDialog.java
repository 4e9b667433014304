/*
 * Stand-in for the W43 service's change-password dialog; the change itself is the service's.
 */
package com.obtazo.sdk.sdk_core.module.ui.user.view.dialog;

import android.app.Dialog;
import android.content.Context;

public class W43ChangePwdDialog extends Dialog {
    public W43ChangePwdDialog(Context context) {
        super(context);
        setTitle("修改密码");
    }
}
