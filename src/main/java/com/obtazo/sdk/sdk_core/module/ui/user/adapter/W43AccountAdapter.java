/*
 * Binds a list of CommonItemBean rows to the account page's ListView. The constructor keeps the
 * caller's list itself and puts a row-click listener on the given ListView that passes the row
 * position on. getView fills each row from its bean, so changes to the list show after
 * notifyDataSetChanged.
 */
package com.obtazo.sdk.sdk_core.module.ui.user.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obtazo.sdk.sdk_core.genneral.utils.ResourceUtil;
import com.obtazo.sdk.sdk_core.module.bean.CommonItemBean;

import java.util.List;

/**
 * Rows of the account page: icon, name as HTML and action text; a row click goes to the listener.
 */
public class W43AccountAdapter extends BaseAdapter {

    public interface IAccountListener {
        void click(int position);
    }

    private final Context context;
    private final List<CommonItemBean> list;

    public W43AccountAdapter(Context context, List<CommonItemBean> list, ListView lv, final IAccountListener listener) {
        this.context = context;
        this.list = list;
        // Only the position is passed on, so the caller looks up the row itself. A null listener
        // throws on the first click.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.click(position);
            }
        });
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView still holds another row's values, so every field below is set on
        // each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "w43_item_account"), parent, false);
        }
        // The name goes through Html.fromHtml, so a name may carry markup, and any markup
        // characters in plain text are read as markup too.
        CommonItemBean item = list.get(position);
        ((ImageView) convertView.findViewById(ResourceUtil.getId(context, "w43_iv_icon"))).setImageResource(item.getIcon());
        ((TextView) convertView.findViewById(ResourceUtil.getId(context, "w43_tv_name"))).setText(Html.fromHtml(item.getName()));
        TextView tvAction = convertView.findViewById(ResourceUtil.getId(context, "w43_tv_action"));
        tvAction.setText(item.getAction());
        // An empty action or the marker "-1" hides the action text: the version row with action
        // "-1" shows none, while the switch-account row shows its action.
        boolean noAction = TextUtils.isEmpty(item.getAction()) || "-1".equals(item.getAction());
        tvAction.setVisibility(noAction ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
