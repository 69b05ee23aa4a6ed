/*
 * Lists families, one row each, showing the family name and a line made of a string resource, a
 * colon and the family id. Rows reuse a view holder stored in the row tag, and the context kept by
 * the constructor is used to read that string resource each time a row is bound.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model.Family;

import java.util.ArrayList;

public class HouseInfoAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private ArrayList<Family> families;

    private Context context;

    public HouseInfoAdapter(Context context, ArrayList<Family> families) {
        this.context = context;
        this.families = families;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return families.size();
    }

    @Override
    public Object getItem(int position) {
        return families.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class HouseInfoViewHolder {
        TextView houseInfoView;

        TextView houseIdView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HouseInfoViewHolder mHolder;
        // Only a freshly inflated row looks up its text views; recycled rows take them from the
        // tag.
        if (convertView == null) {
            mHolder = new HouseInfoViewHolder();
            convertView = inflater.inflate(R.layout.item_house_info, parent,false);

            mHolder.houseInfoView = (TextView) convertView.findViewById(R.id.house_info);
            mHolder.houseIdView = (TextView) convertView.findViewById(R.id.tv_house_id);
            convertView.setTag(mHolder);
        } else {
            mHolder = (HouseInfoViewHolder) convertView.getTag();
        }

        mHolder.houseInfoView.setText(families.get(position).getFamilyName());
        // Example: if the resource text is L and the family id is 7, the line reads "L:7".
        mHolder.houseIdView.setText(context.getResources().getString(
                R.string.sqjrjt_jtid)
                + ":" + families.get(position).getFamilyId());

        return convertView;
    }
}
