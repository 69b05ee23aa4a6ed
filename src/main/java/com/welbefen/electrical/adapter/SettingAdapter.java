/*
 * Shows a plain list of groups or gateways, one row per item, each with the item's name and the
 * same option label beside it. The name comes from getGroupName for GroupBase items and from
 * getGatewayName for Gateway items; any other type leaves the row's name text unchanged. Rows are
 * recycled through a holder stored in the view tag.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model.Gateway;
import com.welbefen.electrical.model.GroupBase;

import java.util.ArrayList;

/**
 * 设置项的adapter，显示分组或网关的名称
 */

public class SettingAdapter<T> extends BaseAdapter {

    /**
     * Held by reference, so additions or removals made by the caller appear on the next redraw.
     */
    private ArrayList<T> items;
    private LayoutInflater inflater;
    private String optionText;

    public SettingAdapter(Context context, ArrayList<T> items, String optionText) {
        this.items = items;
        this.optionText = optionText;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        SettingViewHolder viewHolder;
        if (view == null) {
            viewHolder = new SettingViewHolder();
            view = inflater.inflate(R.layout.item_setting, viewGroup, false);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name_item);
            viewHolder.optionView = (TextView) view.findViewById(R.id.tv_option_item);
            // The option label is identical for every row, so it is set only once when the row is
            // inflated, not on each bind.
            viewHolder.optionView.setText(optionText);
            view.setTag(viewHolder);
        } else {
            viewHolder = (SettingViewHolder) view.getTag();
        }
        // GroupBase is checked first; an item of another type keeps whatever name a recycled view
        // last showed.
        if (items.get(position) instanceof GroupBase) {
            viewHolder.nameView.setText((((GroupBase) items.get(position)).getGroupName()));
        } else if (items.get(position) instanceof Gateway) {
            viewHolder.nameView.setText(((Gateway) items.get(position)).getGatewayName());
        }
        return view;
    }
    static class SettingViewHolder {
        TextView nameView;
        TextView  optionView;
    }
}
