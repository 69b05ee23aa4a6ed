/*
 * Shows each car as a numbered label, "车牌" plus its 1-based position, next to its plate number. It
 * reads the caller's list directly, so whoever changes that list must call notifyDataSetChanged.
 * ViewHolder stores itself as the view's tag in its constructor, which is how getView gets it back
 * when convertView is recycled.
 */
package com.welbefen.called.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.called.R;
import com.welbefen.called.bean.CarInfo;

import java.util.List;

public class CarNumberAdapter  extends BaseAdapter {
    private Context context;
    /**
     * 车辆集合
     */
    private List<CarInfo> cars;
    private ViewHolder holder;

    public CarNumberAdapter(Context context, List<CarInfo> cars) {
        this.context = context;
        this.cars = cars;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_care_code, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position starts at 0, so the first row reads "车牌1".
        holder.textCar.setText("车牌" + (position + 1));
        holder.textCarCode.setText(cars.get(position).getCarNumber());
        return convertView;
    }

    private static class ViewHolder {
        TextView textCar;
        TextView textCarCode;

        public ViewHolder(View itemView) {
            textCar = (TextView) itemView.findViewById(R.id.text_car);
            textCarCode = (TextView) itemView.findViewById(R.id.text_car_code);
            // Setting the tag here lets getView's recycled branch read the holder with getTag.
            itemView.setTag(this);
        }
    }
}
