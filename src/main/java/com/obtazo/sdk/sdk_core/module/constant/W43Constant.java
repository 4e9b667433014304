package com.obtazo.sdk.sdk_core.module.constant;

public class W43Constant {
    // Float-menu entries; each is also the index of its page in the account centre.
    public static final int ROUND_ACC = 0;
    public static final int ROUND_GIFT_BAG = 1;
    public static final int ROUND_SERVICE = 2;
    public static final int ROUND_SHARE = 3;
    public static final int ROUND_RED_PACKET = 4;
    public static final int ROUND_GUIDE = 5;
    public static final int ROUND_ACTIVITY = 6;
    public static final int ROUND_VIP_ACTIVITY = 7;

    // Rows of the account page.
    public static final int ACCOUNT_ACCOUNT = 0;
    public static final int ACCOUNT_PWD = 1;
    public static final int ACCOUNT_PHONE_BINDING = 2;
    public static final int ACCOUNT_REAL_NAME = 3;
    public static final int ACCOUNT_DISTURB = 4;
    public static final int ACCOUNT_UPDATE = 5;

    // Flows opened from the account page.
    public static final int BINDINGPHONE_ACCOUNT = 1;
    public static final int REALNAME_ACCOUNT = 2;
    public static final int UPDATE_ACCOUNT = 3;
}
