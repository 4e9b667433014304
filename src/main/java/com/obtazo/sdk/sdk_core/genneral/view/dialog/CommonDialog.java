/*
 * Builds a two-button dialog through CommonBuilder. The setters only store values; create inflates
 * w43_dialog_common, fills the title and content, and wires the left button as BUTTON_NEGATIVE and
 * the right as BUTTON_POSITIVE. It then sets the view as the dialog's content. Each create makes a
 * new dialog from the stored values, and the builder keeps that dialog's content view so the
 * caller can change it afterwards.
 */
package com.obtazo.sdk.sdk_core.genneral.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.obtazo.sdk.sdk_core.genneral.utils.ResourceUtil;

/**
 * A dialog with a title, a content text and two buttons. A button hands the dialog to its listener
 * and leaves dismissing to it.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
        // The title feature must be requested before setContentView, which create calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class CommonBuilder {
        private final Context context;
        private String title;
        private String content;
        private String leftContent;
        private String rightContent;
        private DialogInterface.OnClickListener leftListener;
        private DialogInterface.OnClickListener rightListener;
        private int rightColor;
        /**
         * Set only by create, so it is null before the first create and replaced on each further
         * call.
         */
        private TextView tvContent;

        public CommonBuilder(Context context) {
            this.context = context;
        }

        public CommonBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public CommonBuilder setLeftcontent(String leftContent) {
            this.leftContent = leftContent;
            return this;
        }

        public CommonBuilder setRightcontent(String rightContent) {
            this.rightContent = rightContent;
            return this;
        }

        public CommonBuilder setLeftListener(DialogInterface.OnClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public CommonBuilder setRightListener(DialogInterface.OnClickListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        /**
         * The right button's text colour; 0 keeps the layout's colour.
         */
        public CommonBuilder setRightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context);
            // Inflated with a null parent because the dialog becomes the view's parent through
            // setContentView.
            View view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "w43_dialog_common"), null);
            ((TextView) view.findViewById(ResourceUtil.getId(context, "w43_tv_dialog_title"))).setText(title);
            tvContent = view.findViewById(ResourceUtil.getId(context, "w43_tv_dialog_content"));
            tvContent.setText(content);
            // The two buttons report different which values, so one listener set on both can tell
            // them apart.
            setButton(dialog, view, "w43_tv_dialog_left", leftContent, leftListener, DialogInterface.BUTTON_NEGATIVE);
            TextView right = setButton(dialog, view, "w43_tv_dialog_right", rightContent, rightListener, DialogInterface.BUTTON_POSITIVE);
            if (rightColor != 0) {
                right.setTextColor(rightColor);
            }
            dialog.setContentView(view);
            return dialog;
        }

        /**
         * Finds the button by its id name, sets its text and makes a click call the listener with
         * the dialog and which. With no listener, a click does nothing and the dialog stays open.
         * Returns the button so create can recolour it.
         */
        private TextView setButton(final Dialog dialog, View view, String idName, String text,
                                   final DialogInterface.OnClickListener listener, final int which) {
            TextView button = view.findViewById(ResourceUtil.getId(context, idName));
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            return button;
        }

        /**
         * Gives the content view of the latest create, so a caller can make it clickable or change
         * its text after building; null before create.
         */
        public TextView getTvContent() {
            return tvContent;
        }
    }
}
