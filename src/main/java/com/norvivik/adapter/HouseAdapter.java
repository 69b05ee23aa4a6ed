/*
 * Feeds a list of HouseInfo entries to an Android list view, each row showing the estate name
 * joined to the building name and a house-code line. The row at selectedPosition shows its check
 * icon and family-coloured estate text, while the others hide the icon and use the other colour.
 * Row views are reused through a holder kept in the view's tag.
 */
package com.norvivik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.common.model.HouseData;
import com.norvivik.model.HouseInfo;
import com.norvivik.user.R;

import java.util.List;

/**
 * 关联小区列表的适配器
 *
 */
public class HouseAdapter extends BaseAdapter {
    private List<HouseInfo> houses;
    private Context context;

    /**
     * Defaults to 0, so the first house is highlighted until setSelectedPosition changes it.
     */
    private int selectedPosition = 0;

    public HouseAdapter(Context context, List<HouseInfo> mhouses) {
        super();
        this.context = context;
        this.houses = mhouses;
    }

    /**
     * Stores the index only; visible rows change once the list redraws them.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public Object getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HouseViewHolder viewHolder = null;
        // The layout is inflated and its three views looked up only when no recycled row is passed
        // in; otherwise the cached holder comes from the tag.
        if (convertView == null) {
            viewHolder = new HouseViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(context);
            convertView = mInflater.inflate(R.layout.list_house_talk, parent, false);
            viewHolder.estateText = (TextView) convertView
                    .findViewById(R.id.district_name);
            viewHolder.checkIcon = (ImageView) convertView
                    .findViewById(R.id.imageView);
            viewHolder.houseCodeText = (TextView) convertView
                    .findViewById(R.id.tv_housecode);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HouseViewHolder) convertView.getTag();
        }
        HouseData data = houses.get(position);
        String buildName = data.getBuildingName();
        // A null building name, the literal text "null" or an empty string all become empty, so
        // estate "East Park" with building "null" shows as "East Park" and not "East Parknull".
        if (buildName == null || buildName.equals("null") || buildName.equals("")) {
            buildName = "";
        }
        viewHolder.estateText.setText(data.getEstateName() + buildName);
        // The estate code and house code are joined with no separator and followed by a fixed
        // suffix, so codes "A" and "101" give "A101" plus the suffix.
        viewHolder.houseCodeText.setText(data.getEstatecode() + data.getHousecode() + "号房");

        // Only the estate text is recoloured, and the house-code text keeps its layout colour;
        // both branches set the icon because a recycled row keeps its earlier state.
        if (selectedPosition == position) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.estateText.setTextColor(context.getResources().getColor(R.color.family));
        } else {
            viewHolder.checkIcon.setVisibility(View.INVISIBLE);
            viewHolder.estateText.setTextColor(context.getResources().getColor(R.color.yes));
        }
        return convertView;
    }
    private class HouseViewHolder {
        /**
         * 对应xml中的小区名称
         */
        private TextView estateText;
        /**
         * 对应xml中的图标
         */
        private ImageView checkIcon;
        /**
         * 对应xml中的房号
         */
        private TextView houseCodeText;
    }
}
