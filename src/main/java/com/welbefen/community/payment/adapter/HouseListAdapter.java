/*
 * Binds a list of House objects to list_item_house rows for a list view, reusing recycled rows
 * through a view holder kept in each row's tag. Each row shows the house code behind a label, plus
 * the estate name, house name, resident name and phone, all read from the house at that position.
 * The adapter keeps the list it was given and reads it on every call, so counts and rows follow
 * that list.
 */
package com.welbefen.community.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.community.payment.R;
import com.welbefen.community.payment.bill.House;

import java.util.List;

public class HouseListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<House> houses;


    public HouseListAdapter(Context context, List<House> houses) {
        this.houses = houses;
        inflater = LayoutInflater.from(context);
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
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HouseViewHolder holder;
        // A null convertView means a new row to inflate and tag; otherwise the tag already holds
        // that row's holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_house, parent, false);
            holder = new HouseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HouseViewHolder) convertView.getTag();
        }
        // Every field is set on each bind, so a recycled row never keeps text from the house it
        // showed before.
        holder.houseCodeView.setText("房号："+houses.get(position).getHousecode());
        holder.estateNameView.setText(houses.get(position).getEstateName());
        holder.houseNameView.setText(houses.get(position).getHouseName());
        holder.residentNameView.setText(houses.get(position).getResidentName());
        holder.phoneView.setText(houses.get(position).getPhone());
        return convertView;
    }

    static class HouseViewHolder {
        TextView houseCodeView;

        TextView estateNameView;

        TextView houseNameView;

        TextView residentNameView;

        TextView phoneView;

        public HouseViewHolder(View itemView) {
            houseCodeView = (TextView) itemView.findViewById(R.id.house_code);
            estateNameView = (TextView) itemView.findViewById(R.id.estate_name);
            houseNameView = (TextView) itemView.findViewById(R.id.house_name);
            residentNameView = (TextView) itemView.findViewById(R.id.resident_name);
            phoneView = (TextView) itemView.findViewById(R.id.resident_phone);
        }
    }

}
