/*
 * Base for the SDK's fragment pages. onCreateView inflates the layout named by subOnViewStr, sets
 * presenter, and then passes the root view to subOnCreate, where the subclass binds its views.
 */
package com.obtazo.sdk.sdk_core.genneral.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtazo.sdk.sdk_core.genneral.utils.ResourceUtil;

/**
 * Inflates the layout named by subOnViewStr and hands it to subOnCreate.
 */
public abstract class BaseFragment extends Fragment {

    protected IBasePresenter presenter;

    protected abstract IBasePresenter obtainPresenter();

    protected abstract String subOnViewStr();

    protected abstract void subOnCreate(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment, which adds the returned view itself.
        View view = inflater.inflate(ResourceUtil.getLayoutId(getActivity(), subOnViewStr()), container, false);
        presenter = obtainPresenter();
        subOnCreate(view);
        return view;
    }
}
