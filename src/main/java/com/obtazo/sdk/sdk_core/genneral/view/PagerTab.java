/*
 * Builds a row of equal-width text tabs from a ViewPager's adapter and keeps them in step with the
 * pager. It registers itself as the pager's page listener, recolours the tabs on each selection
 * and draws the indicator under the current tab. Call setTabTextColor before setViewPager, since
 * colours are applied only when a page is selected. The tabs are built once per setViewPager call,
 * so a changed page count needs another call.
 */
package com.obtazo.sdk.sdk_core.genneral.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtazo.sdk.sdk_core.genneral.utils.DisplayUtil;

/**
 * One tab per pager page, titled by the adapter's getPageTitle. A tap selects the page, and the
 * selected tab gets its own text colour and the indicator under it.
 */
public class PagerTab extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private int selectedColor;
    private int normalColor;
    private final Paint indicatorPaint = new Paint();

    public PagerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; clearing this flag lets the indicator be drawn.
        setWillNotDraw(false);
    }

    public void setTabTextColor(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // setOnPageChangeListener holds a single listener, so this replaces any listener already
        // set on the pager.
        pager.setOnPageChangeListener(this);
        // Clearing first lets setViewPager run again without doubling the tabs.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share of the row: with 8 pages, each
            // tab gets one eighth.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Colours the tabs for the page already showing, because the listener fires only on later
        // changes.
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? selectedColor : normalColor);
        }
        // Redraws so onDraw moves the indicator to the newly selected tab.
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the pager's current item, not a stored position. There is no indicator before
        // setViewPager, or when the index has no tab.
        View tab = viewPager == null ? null : getChildAt(viewPager.getCurrentItem());
        if (tab != null) {
            // The indicator is a 2 dp strip along the bottom edge, from the tab's left to its
            // right.
            canvas.drawRect(tab.getLeft(), getHeight() - DisplayUtil.dp2px(getContext(), 2), tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
