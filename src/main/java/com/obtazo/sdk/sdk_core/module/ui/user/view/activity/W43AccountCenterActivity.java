/*
 * Builds the account-center screen as a pager of tab pages, a version label and a right-hand title
 * button that closes the screen. The pages are chosen from the title list that FloatManager
 * supplies. Each title's id is compared with the ROUND_* constants, so pages follow the order of
 * the title list, and a title whose id matches none of them adds no page. The back key runs the
 * same title-button click, so both ways out end in finishActivity.
 */
package com.obtazo.sdk.sdk_core.module.ui.user.view.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.obtazo.sdk.sdk_core.genneral.base.BaseActivity;
import com.obtazo.sdk.sdk_core.genneral.base.IBasePresenter;
import com.obtazo.sdk.sdk_core.genneral.utils.ResourceUtil;
import com.obtazo.sdk.sdk_core.genneral.view.PagerTab;
import com.obtazo.sdk.sdk_core.genneral.view.SViewPager;
import com.obtazo.sdk.sdk_core.module.bean.CommonItemBean;
import com.obtazo.sdk.sdk_core.module.constant.W43Constant;
import com.obtazo.sdk.sdk_core.module.inner.info.AppInfo;
import com.obtazo.sdk.sdk_core.module.ui.floatveiw.FloatManager;
import com.obtazo.sdk.sdk_core.module.ui.user.view.fragment.W43AccountFragment;
import com.obtazo.sdk.sdk_core.module.ui.user.view.fragment.W43ActivityFragment;
import com.obtazo.sdk.sdk_core.module.ui.user.view.fragment.W43ActivityVIPFragment;
import com.obtazo.sdk.sdk_core.module.ui.user.view.fragment.W43GiftBagFragment;
import com.obtazo.sdk.sdk_core.module.ui.user.view.fragment.W43GuideFragment;
import com.obtazo.sdk.sdk_core.module.ui.user.view.fragment.W43RedPacketFragment;
import com.obtazo.sdk.sdk_core.module.ui.user.view.fragment.W43ServiceFragment;
import com.obtazo.sdk.sdk_core.module.ui.user.view.fragment.W43ShareFragment;

import java.util.ArrayList;
import java.util.List;

public class W43AccountCenterActivity extends BaseActivity implements View.OnClickListener {

    private PagerTab pagerTab;
    private SViewPager mViewPager;

    /**
     * Read twice: once to build the fragment list, and again by position to label the tabs in
     * getPageTitle.
     */
    private List<CommonItemBean> mTitles;

    @Override
    protected IBasePresenter obtainPresenter() {
        // No presenter is supplied; all logic here is view setup and click handling.
        return null;
    }

    @Override
    protected String subOnViewStr() {
        return "w43_activity_account_center";
    }

    @Override
    protected void subOnCreate() {
        initView();
    }

    protected void initView() {
        mTitles = FloatManager.getInstance().titleData();
        setTitleStr("用户中心");

        setVisibilityRight(View.VISIBLE);
        // The right-hand title area is the close control; onClick recognises it by its id.
        getLlTitleRight().setOnClickListener(this);

        pagerTab = findViewById(ResourceUtil.getId(this, "w43_pager_tab"));
        mViewPager = findViewById(ResourceUtil.getId(this, "w43_viewpager"));
        TextView tvVersionName = findViewById(ResourceUtil.getId(this, "w43_tv_version_name"));
        // For an SDK version name of 2.1.0, the label shows v2.1.0.
        tvVersionName.setText("v" + AppInfo.getInstance().getSDKVersionName());

        // Declared final because the anonymous adapter below captures it.
        final List<Fragment> fragmentList = new ArrayList<>();
        // A title adds a page for each ROUND_* constant its id equals. For example, titles with
        // ids ROUND_GIFT_BAG then ROUND_ACC give the gift-bag page at position 0 and the account
        // page at position 1.
        for (int i = 0;i<mTitles.size();i++) {
            if (mTitles.get(i).getId() == W43Constant.ROUND_ACC) {
                fragmentList.add(new W43AccountFragment());
            }
            if (mTitles.get(i).getId() == W43Constant.ROUND_GIFT_BAG) {
                fragmentList.add(new W43GiftBagFragment());
            }
            if (mTitles.get(i).getId() == W43Constant.ROUND_SERVICE) {
                fragmentList.add(new W43ServiceFragment());
            }
            if (mTitles.get(i).getId() == W43Constant.ROUND_SHARE) {
                fragmentList.add(new W43ShareFragment());
            }
            if (mTitles.get(i).getId() == W43Constant.ROUND_RED_PACKET) {
                fragmentList.add(new W43RedPacketFragment());
            }
            if (mTitles.get(i).getId() == W43Constant.ROUND_GUIDE) {
                fragmentList.add(new W43GuideFragment());
            }
            if (mTitles.get(i).getId() == W43Constant.ROUND_ACTIVITY) {
                fragmentList.add(new W43ActivityFragment());
            }
            if (mTitles.get(i).getId() == W43Constant.ROUND_VIP_ACTIVITY) {
                fragmentList.add(new W43ActivityVIPFragment());
            }
        }

        mViewPager.setCanScroll(false);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count comes from the built fragments, not from mTitles.
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances, so the adapter never creates pages itself.
                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The tab label is the title at the same index in mTitles.
                return mTitles.get(position).getName();
            }
        });
        pagerTab.setTabTextColor(Color.parseColor("#ffab21"), Color.parseColor("#666666"));
        pagerTab.setIndicatorColor(Color.parseColor("#ffab21"));
        // The offscreen limit equals the title count, so once created every page is kept and is
        // not rebuilt when tabs change.
        mViewPager.setOffscreenPageLimit(mTitles.size());
        // The start page comes from the "pos" intent extra. Without that extra, the value of
        // ROUND_ACC is used as the position.
        mViewPager.setCurrentItem(getIntent().getIntExtra("pos", W43Constant.ROUND_ACC));
        // The tab strip is attached last, after the adapter and the current item are set, so it
        // reads both.
        pagerTab.setViewPager(mViewPager);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the close button's click, so both exits share one path.
        getLlTitleRight().callOnClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The id is looked up by resource name on each click, matching how views are found in
        // initView.
        if (id == ResourceUtil.getId(this, "w43_ll_title_right")) {
            finishActivity();

        }
    }

    /**
     * Public so the pages can close the account center after they start another flow.
     */
    public void finishActivity() {
        finish();
    }

}
