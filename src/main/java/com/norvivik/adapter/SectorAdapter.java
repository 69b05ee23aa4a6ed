/*
 * Feeds a list of DefenceItem entries to an Android list view, each row showing the item's number
 * and name with a check box. The check box writes straight into the item's isSelect flag, so the
 * list itself holds the selection the caller reads back. Taps on a row's name go to the listener
 * passed in by the caller, and the row index is stored in the name view's tag.
 */
package com.norvivik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvivik.model.DefenceItem;
import com.norvivik.user.R;

import java.util.List;

/**
 * 防区列表的适配器
 *
 */
public class SectorAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Public and replaced by setItems; getCount, getItem and getView all read it, so it must not
     * be null.
     */
    public List<DefenceItem> items;
    /**
     * One listener is shared by every row's name view; it can tell rows apart by the Integer tag
     * set in getView.
     */
    View.OnClickListener clickListener;

    public SectorAdapter(Context context, List<DefenceItem> mItems, View.OnClickListener clickListener) {
        this.items = mItems;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    /**
     * Swaps the list and asks the view to redraw, so the rows show the new items straight away.
     */
    public void setItems(List<DefenceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SectorViewHolder holder = null;
        // The layout is inflated and its three views cached only when no recycled row is passed
        // in.
        if (convertView == null) {
            holder = new SectorViewHolder();
            convertView = inflater.inflate(R.layout.item_sector, parent, false);
            holder.numberText = (TextView) convertView.findViewById(R.id.tv_sectnumber);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_sector);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.tv_ck);
            convertView.setTag(holder);
        } else {
            holder = (SectorViewHolder) convertView.getTag();
        }
        final DefenceItem item = items.get(position);
        if (item != null) {
            holder.numberText.setText(item.getNumber());
            holder.nameText.setText(item.getDefenceName());
        }
        //前8个防区不显示勾选框
        if (position > 7) {
            // INVISIBLE rather than GONE keeps the box's space, so rows line up whether or not the
            // box shows.
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.INVISIBLE);
        }
        //勾选防区
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setIsSelect(true);
                } else {
                    item.setIsSelect(false);
                }
            }
        });
        // The listener for this row's item is attached before setChecked, so the change fired by
        // setChecked on a recycled view writes to this item, with the value it already holds, and
        // not to the item the view showed before.
        if (item.getIsSelect()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // Stores the row index as an Integer on the name view so the shared click listener can
        // read which row was tapped; it is set again on every bind because the view may be
        // recycled.
        holder.nameText.setTag(Integer.valueOf(position));
        holder.nameText.setOnClickListener(this.clickListener);

        return convertView;
    }

    /**
     * 对应的XML文件中的控件
     */
    class SectorViewHolder {
        /**
         * 防区编号
         */
        public TextView numberText;
        /**
         * 防区名称
         */
        public TextView nameText;
        /**
         * 勾选框，前8个防区不显示
         */
        public CheckBox checkBox;
    }
}
