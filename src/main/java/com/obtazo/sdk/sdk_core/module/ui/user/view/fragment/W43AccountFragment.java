/*
 * Shows the signed-in account as a list of rows and runs the flow for the row that is tapped. The
 * rows are account, password, phone binding, real-name status, an optional do-not-disturb row and
 * a version check. setAccountData builds the rows from LoginControlInfo and ConfigInfo and
 * refreshes the adapter. The adapter reports a tap by its position to listener, which reads the
 * row id from the same list. Most rows start a flow on the activity held by AppInfo and then cast
 * the host to W43AccountCenterActivity to close it, so the fragment must live in that activity.
 */
package com.obtazo.sdk.sdk_core.module.ui.user.view.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.obtazo.sdk.sdk_core.genneral.base.BaseFragment;
import com.obtazo.sdk.sdk_core.genneral.base.IBasePresenter;
import com.obtazo.sdk.sdk_core.genneral.utils.DisplayUtil;
import com.obtazo.sdk.sdk_core.genneral.utils.ResourceUtil;
import com.obtazo.sdk.sdk_core.genneral.utils.ToastUtil;
import com.obtazo.sdk.sdk_core.genneral.utils.sp.SpHelperUtil;
import com.obtazo.sdk.sdk_core.genneral.view.dialog.CommonDialog;
import com.obtazo.sdk.sdk_core.module.W43SDK;
import com.obtazo.sdk.sdk_core.module.bean.CommonItemBean;
import com.obtazo.sdk.sdk_core.module.constant.W43Constant;
import com.obtazo.sdk.sdk_core.module.inner.ServerApi;
import com.obtazo.sdk.sdk_core.module.inner.info.AppInfo;
import com.obtazo.sdk.sdk_core.module.inner.info.ConfigInfo;
import com.obtazo.sdk.sdk_core.module.inner.info.LoginControlInfo;
import com.obtazo.sdk.sdk_core.module.ui.user.adapter.W43AccountAdapter;
import com.obtazo.sdk.sdk_core.module.ui.user.view.activity.W43AccountCenterActivity;
import com.obtazo.sdk.sdk_core.module.ui.user.view.dialog.W43ChangePwdDialog;

import java.util.ArrayList;
import java.util.List;

public class W43AccountFragment extends BaseFragment {

    /**
     * Created on the first newInstance call and returned on every later call.
     */
    private static W43AccountFragment instance;
    private ListView lv;
    private W43AccountAdapter adapter;
    /**
     * Row data given to the adapter. setAccountData clears and refills this same list object
     * rather than replacing it.
     */
    private List<CommonItemBean> list = new ArrayList<>();
    /**
     * True when ConfigInfo's subscribe value equals 1; only then is the do-not-disturb row added.
     */
    private boolean isSubscribe = false;
    /**
     * Loaded from preferences on create, flipped by tapping the dialog text, and written back only
     * when the dialog is confirmed.
     */
    private boolean isAccept = false; //默认不接收

    public static W43AccountFragment newInstance() {
        if (instance == null) {
            instance = new W43AccountFragment();
        }
        return instance;
    }

    @Override
    protected IBasePresenter obtainPresenter() {
        return null;
    }

    @Override
    protected String subOnViewStr() {
        return "w43_layout_listview";
    }

    @Override
    protected void subOnCreate(View view) {
        isSubscribe = ConfigInfo.getInstance().getSubscribe() == 1;
        // Same key that the confirm button in the do-not-disturb dialog writes.
        isAccept = SpHelperUtil.getBoolean("accept_infor", false);
        lv = view.findViewById(ResourceUtil.getId(getActivity(), "w43_lv"));
        // listener is a field initialiser, so it is already set when subOnCreate runs.
        adapter = new W43AccountAdapter(getActivity(), list, lv, listener);
        lv.setAdapter(adapter);
        setAccountData();
    }

    public void setAccountData() {
        String phone = "";
        if (TextUtils.isEmpty(LoginControlInfo.getInstance().getPhone())) {
            phone = "";
        } else {
            // Masks the middle digits: 13812345678 gives 138 + **** + 5678. This needs a phone of
            // at least 7 characters, or substring throws.
            phone = LoginControlInfo.getInstance().getPhone().substring(0, 3) + "****" + LoginControlInfo.getInstance().getPhone().substring(7);
        }
        String username = LoginControlInfo.getInstance().getUsername();
        String bindPhone = "";
        if (LoginControlInfo.getInstance().isBind_phone()) {
            // Status text carries font-colour markup, green when bound and grey when unbound.
            bindPhone = "<font color=\"#00ba03\">已绑定手机</font>";
        } else {
            bindPhone = "<font color=\"#999999\">未绑定手机</font>";
        }
        String bindPhoneSwitch = "";
        if (LoginControlInfo.getInstance().isBind_phone()) {
            // The right-hand text is the masked phone when bound, otherwise the bind action label.
            bindPhoneSwitch = phone;
        } else {
            bindPhoneSwitch = "手机绑定";
        }

        String realName = "";
        if (LoginControlInfo.getInstance().isReal_auth()) {
            realName = "<font color=\"#00ba03\">已实名认证</font>";
        } else {
            realName = "<font color=\"#999999\">未实名认证</font>";
        }
        String realNameSwitch = "";
        if (LoginControlInfo.getInstance().isReal_auth()) {
            // A verified account gets an empty action label.
            realNameSwitch = "";
        } else {
            realNameSwitch = "实名认证";
        }

        // Cleared first so that repeated calls do not add the rows twice.
        list.clear();
        list.add(new CommonItemBean(W43Constant.ACCOUNT_ACCOUNT, username, ResourceUtil.getDrawableId(getActivity(), "w43_ico_user_center_account"), "切换账号"));
        list.add(new CommonItemBean(W43Constant.ACCOUNT_PWD, "******", ResourceUtil.getDrawableId(getActivity(), "w43_ico_change_pwd"), "修改密码"));
        list.add(new CommonItemBean(W43Constant.ACCOUNT_PHONE_BINDING, bindPhone, ResourceUtil.getDrawableId(getActivity(), "w43_ico_forget_step2_phone"), bindPhoneSwitch));
        list.add(new CommonItemBean(W43Constant.ACCOUNT_REAL_NAME, realName, ResourceUtil.getDrawableId(getActivity(), "w43_ico_realname"), realNameSwitch));
        // This optional row shifts the positions of later rows; clicks are matched by id, so the
        // shift is harmless.
        if (isSubscribe) {
            list.add(new CommonItemBean(W43Constant.ACCOUNT_DISTURB, "免打扰设置", ResourceUtil.getDrawableId(getActivity(), "w43_ico_accept_set"), "打扰设置"));
        }
        list.add(new CommonItemBean(W43Constant.ACCOUNT_UPDATE, "版本检测", ResourceUtil.getDrawableId(getActivity(), "w43_ico_accept_set"), "-1"));

        adapter.notifyDataSetChanged();
    }

    W43AccountAdapter.IAccountListener listener = new W43AccountAdapter.IAccountListener() {
        @Override
        public void click(int position) {
            // The position is mapped to the row id, so the handlers below do not depend on whether
            // the optional row is present.
            final int id = list.get(position).getId();
            if (id == W43Constant.ACCOUNT_ACCOUNT) {

                // With no switch-login callback set, the user is logged out and the login flow
                // starts again. With one set, the code logs out and reports code 200 as the switch
                // result instead.
                if(W43SDK.getInstance().switchLoginCallback == null){
                    //切换账号
                    ServerApi.getInstance().doLogout(AppInfo.getInstance().getActivity());
                    ServerApi.getInstance().doLogin(AppInfo.getInstance().getActivity());
                }else{
                    ServerApi.getInstance().doLogout(AppInfo.getInstance().getActivity());
                    ServerApi.getInstance().sdkOnSwitchLoginResult(200, "切换成功");
                }

                ((W43AccountCenterActivity) getActivity()).finishActivity();
            }
            // The password dialog is built on the activity held by AppInfo rather than on
            // getActivity().
            if (id == W43Constant.ACCOUNT_PWD) {
                //密码修改
                new W43ChangePwdDialog(AppInfo.getInstance().getActivity()).show();
                ((W43AccountCenterActivity) getActivity()).finishActivity();
            }
            // A bound phone leads to the change-phone flow; otherwise the bind flow starts with
            // the account source constant.
            if (id == W43Constant.ACCOUNT_PHONE_BINDING) {
                //手机绑定
                if (LoginControlInfo.getInstance().isBind_phone()) {
                    ServerApi.getInstance().doChangePhone(AppInfo.getInstance().getActivity());
                    ((W43AccountCenterActivity) getActivity()).finishActivity();
                } else {
                    ServerApi.getInstance().doBindPhone(AppInfo.getInstance().getActivity(), W43Constant.BINDINGPHONE_ACCOUNT);
                    ((W43AccountCenterActivity) getActivity()).finishActivity();
                }
            }
            if (id == W43Constant.ACCOUNT_REAL_NAME) {
                //实名认证
                ServerApi.getInstance().doRealNameAuth(AppInfo.getInstance().getActivity(), W43Constant.REALNAME_ACCOUNT);
                ((W43AccountCenterActivity) getActivity()).finishActivity();
            }
            // The dialog is built on AppInfo's activity and shown, then the account center is
            // closed straight away.
            if (id == W43Constant.ACCOUNT_DISTURB) {
                //免打扰
                final CommonDialog.CommonBuilder builder = new CommonDialog.CommonBuilder(AppInfo.getInstance().getActivity());
                builder.setTitle("免打扰设置");
                builder.setContent("不接受任何电话和短信");
                builder.setLeftcontent("取消").setRightcontent("确定");
                builder.setLeftListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).setRightListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Only confirming writes the flag; the cancel button just dismisses.
                        SpHelperUtil.putBoolean("accept_infor", isAccept);
                    }
                });
                builder.setRightColor(0);
                builder.create().show();
                // Draws the starting checkbox state before any tap.
                showImageDrawable(builder);
                // Each tap on the content text flips isAccept and redraws the icon to match.
                builder.getTvContent().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isAccept) {
                            isAccept = false;
                        } else {
                            isAccept = true;
                        }
                        showImageDrawable(builder);
                    }
                });
                ((W43AccountCenterActivity) getActivity()).finishActivity();

            }
            if (id == W43Constant.ACCOUNT_UPDATE) {
                //版本更新
                ServerApi.getInstance().updateVersion(getActivity(), W43Constant.UPDATE_ACCOUNT, new ServerApi.OnUpdateVersionListener() {
                    @Override
                    public void onUpdateVersionCallback(boolean hasUpdate) {
                        if (!hasUpdate) {
                            ToastUtil.showLongToast("已是最新版本");
                        } else {
                            ((W43AccountCenterActivity) getActivity()).finishActivity();
                        }
                    }
                });

            }
        }
    };

    /**
     * 按资源id加载html中的图片
     */
    Html.ImageGetter imgGetterFromProject = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // The source is the decimal resource id that showImageDrawable wrote into the img tag,
            // so a src that is not a number would throw NumberFormatException.
            int rId = Integer.parseInt(source);
// 根据id从资源文件中获取图片对象
            Drawable d = AppInfo.getInstance().getActivity().getResources().getDrawable(rId);
            // Html draws the image within the drawable's bounds, so both sides are set to 15dp.
            d.setBounds(0, 0, DisplayUtil.dp2px(AppInfo.getInstance().getActivity(), 15), DisplayUtil.dp2px(AppInfo.getInstance().getActivity(), 15));
            return d;
        }
    };

    /**
     * 显示图片加文字
     */
    private void showImageDrawable(CommonDialog.CommonBuilder builder) {
        // The icon follows isAccept: selected when true, unselected when false.
        int resId;
        if (isAccept) {
            resId = ResourceUtil.getDrawableId(AppInfo.getInstance().getActivity(), "w43_ico_select");
        } else {
            resId = ResourceUtil.getDrawableId(AppInfo.getInstance().getActivity(), "w43_ico_unselect");
        }
        // For a resId of 123, the markup is <img src="123"/> followed by the text, and
        // imgGetterFromProject parses 123 back to load the icon.
        builder.getTvContent().setText(Html.fromHtml("<img src=\"" + resId + "\"/> " + "不接受任何电话和短信", imgGetterFromProject, null));
    }
}
