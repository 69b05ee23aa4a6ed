/*
 * Shows each car's plate, a state text, a background colour and an action button, all chosen from
 * getState(): 0 gives "未锁定", green and the action "锁车"; any other value gives "已锁定", orange and
 * "解锁". Pressing the button only reports the row view and position to an optional
 * ItemClickListener; the adapter never changes a car's state itself, so the owner updates the
 * shared list and calls notifyDataSetChanged.
 */
package com.welbefen.called.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.called.R;
import com.welbefen.called.bean.CarInfo;

import java.util.List;

/**
 * 智能锁车adapter
 */
public class LockInfoAdapter extends BaseAdapter {
    /**
     * 上下文容器
     */
    private Context context;
    /**
     * 车辆集合
     */
    private List<CarInfo> cars;

    private ItemClickListener listener;
    private LockViewHolder holder;

    public LockInfoAdapter(Context context
            , List<CarInfo> list) {
        this.context = context;
        this.cars = list;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int i) {
        return cars.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_lock_info, null);
            holder = new LockViewHolder(view);
        }
        CarInfo car = cars.get(i);
        // The holder is always read back from the tag, which LockViewHolder's constructor sets, so
        // new and recycled views take the same path.
        holder = (LockViewHolder) view.getTag();

        holder.rootLayout.setBackgroundResource(car.getState() == 0 ? R.drawable.car_lock_green_bg : R.drawable.car_lock_orange_bg);
        holder.lockText.setText(car.getState() == 0 ? "锁车" : "解锁");
        holder.stateText.setText(car.getState() == 0 ? "未锁定" : "已锁定");
        holder.carCodeText.setText(car.getCarNumber());
        // Rebound on every getView so a recycled row reports its current position, not the one it
        // was created for.
        bindLockClick(holder.lockText, view, i);
        return view;
    }

    private void bindLockClick(TextView lockv, final View v, final int i) {
        lockv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(v, i);
            }
        });
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private static class LockViewHolder {
        /**
         * 锁定状态背景
         * 0表示未锁定（绿色），1表示已锁定（橙色）
         */
        public RelativeLayout rootLayout;

        /**
         * 未锁定或已锁定状态TextView
         */
        public TextView stateText;

        /**
         * 锁车或解锁
         */
        public TextView lockText;

        /**
         * 车牌号
         */
        public TextView carCodeText;

        public LockViewHolder(View view) {
            rootLayout = (RelativeLayout) view.findViewById(R.id.rel_lock_bg);
            stateText = (TextView) view.findViewById(R.id.txt_lock_state);
            lockText = (TextView) view.findViewById(R.id.txt_lock);
            carCodeText = (TextView) view.findViewById(R.id.txt_car_code);
            // getView depends on this tag to find the holder for every row.
            view.setTag(this);
        }
    }

    /**
     * 子项点击事件监听器
     */
    public interface ItemClickListener {
        /**
         * 子项点击事件
         *
         * @param v View
         * @param i 位置
         */
        void onItemClick(View v, int i);
    }
}
