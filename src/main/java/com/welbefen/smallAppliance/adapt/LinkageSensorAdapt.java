/*
 * Lists sensors, each with a name, an online or offline status icon and a check mark on the chosen
 * ones. The checked rows come from a set of positions supplied by the caller. The adapter only
 * reads that set, so the caller changes it and calls notifyDataSetChanged to redraw.
 */
package com.welbefen.smallAppliance.adapt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.norvivik.SDKCommonDef;

import java.util.HashSet;
import java.util.List;

public class LinkageSensorAdapt extends BaseAdapter {
    private List<SDKCommonDef.AppSensorInfo> sensors;
    private Context context;
    private LinkageViewHolder holder;
    /**
     * Keys are list indexes rather than sensor ids, so they stay correct only while the sensors
     * list keeps its order.
     */
    private HashSet<Integer> checkedPositions;

    public LinkageSensorAdapt(List<SDKCommonDef.AppSensorInfo> sensors, Context context, HashSet<Integer> checkedPositions) {
        this.sensors = sensors;
        this.context = context;
        this.checkedPositions = checkedPositions;
    }

    /**
     * Returns the same set that was passed to the constructor, not a copy.
     */
    public HashSet<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    @Override
    public int getCount() {
        return sensors.size();
    }

    @Override
    public Object getItem(int position) {
        return sensors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if(view==null){
            view=View.inflate(context, R.layout.small_item_alarm_linkage,null);
            holder = new LinkageViewHolder(view);
        }else {
            holder = (LinkageViewHolder) view.getTag();
        }
        final SDKCommonDef.AppSensorInfo sensorInfo=this.sensors.get(position);
        if(checkedPositions.contains(position)){
            holder.checkIcon.setVisibility(View.VISIBLE);
        }else{
            holder.checkIcon.setVisibility(View.GONE);
        }
        // sensor_name is turned into text with new String, which uses the platform default
        // charset.
        holder.name.setText(new String(sensorInfo.sensor_name));
        // getStatus true shows the online icon and false shows the offline one.
        holder.statusIcon.setImageResource(sensorInfo.getStatus()?R.drawable.list_sensor_online:R.drawable.list_sensor_offline);
        return view;
    }



    private static class LinkageViewHolder{
        public TextView name;
        public ImageView checkIcon;
        public ImageView statusIcon;

        public LinkageViewHolder(View view){
            name = (TextView) view.findViewById(R.id.tv_name);
            checkIcon = (ImageView) view.findViewById(R.id.ch_alarm);
            statusIcon = (ImageView) view.findViewById(R.id.iv_ic);
            view.setTag(this);
        }
    }
}
