/*
 * Base for the SDK's full-screen pages. onCreate sets the subclass's layout, finds the shared
 * title views, takes the presenter and only then calls subOnCreate. A subclass can therefore use
 * presenter, setTitleStr and setVisibilityRight inside subOnCreate.
 */
package com.obtazo.sdk.sdk_core.genneral.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.obtazo.sdk.sdk_core.genneral.utils.ResourceUtil;

/**
 * Sets the layout named by subOnViewStr, takes the page's presenter and holds the title bar.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected IBasePresenter presenter;
    private TextView tvTitle;
    private View llTitleRight;

    protected abstract IBasePresenter obtainPresenter();

    protected abstract String subOnViewStr();

    protected abstract void subOnCreate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutId(this, subOnViewStr()));
        // The layout must contain w43_tv_title and w43_ll_title_right. Otherwise these fields stay
        // null and the title setters below throw.
        tvTitle = findViewById(ResourceUtil.getId(this, "w43_tv_title"));
        llTitleRight = findViewById(ResourceUtil.getId(this, "w43_ll_title_right"));
        presenter = obtainPresenter();
        subOnCreate();
    }

    public void setTitleStr(String title) {
        tvTitle.setText(title);
    }

    public void setVisibilityRight(int visibility) {
        llTitleRight.setVisibility(visibility);
    }

    public View getLlTitleRight() {
        return llTitleRight;
    }
}
