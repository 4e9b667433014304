/*
 * Builds a new list of float-menu entries on each titleData call. Each ROUND_* id is paired with
 * its label in the same order, with icon 0 and an empty action.
 */
package com.obtazo.sdk.sdk_core.module.ui.floatveiw;

import com.obtazo.sdk.sdk_core.module.bean.CommonItemBean;
import com.obtazo.sdk.sdk_core.module.constant.W43Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * The float menu's entries, one per ROUND_* id in page order.
 */
public class FloatManager {
    private static FloatManager instance;

    public static FloatManager getInstance() {
        if (instance == null) {
            instance = new FloatManager();
        }
        return instance;
    }

    public List<CommonItemBean> titleData() {
        String[] names = {"账号", "礼包", "客服", "分享", "红包", "攻略", "活动", "VIP"};
        int[] ids = {W43Constant.ROUND_ACC, W43Constant.ROUND_GIFT_BAG, W43Constant.ROUND_SERVICE, W43Constant.ROUND_SHARE,
                W43Constant.ROUND_RED_PACKET, W43Constant.ROUND_GUIDE, W43Constant.ROUND_ACTIVITY, W43Constant.ROUND_VIP_ACTIVITY};
        List<CommonItemBean> list = new ArrayList<>();
        // names and ids must keep the same length and order, because index i pairs them:
        // ROUND_SERVICE, which is 2, gets the label at index 2.
        for (int i = 0; i < ids.length; i++) {
            list.add(new CommonItemBean(ids[i], names[i], 0, ""));
        }
        return list;
    }
}
