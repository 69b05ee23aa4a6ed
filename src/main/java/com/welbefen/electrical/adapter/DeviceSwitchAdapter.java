/*
 * Shows devices in a list whose row controls depend on a ButtonStyle chosen per adapter: a
 * checkbox, a switch button, both, or neither. Control visibility is set once when a row is
 * inflated, while checked state, switch state, name, icon and type are rebound on every getView
 * call. The switch button carries the row's holder as its tag and its position as its id, and is
 * wired to the click listener given to the constructor, so that listener can find which device was
 * tapped.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.electrical.DeviceCatalog;
import com.welbefen.electrical.R;
import com.welbefen.electrical.model.Device;

import java.util.ArrayList;

public class DeviceSwitchAdapter extends BaseAdapter {

    public enum ButtonStyle {
        /** 只显示图标和设备名 */
        DEFAULT_ITEM,
        ONLY_BUTTON, /** 显示设备名为设备名+通道名 */
        CHECKBOX_BUTTON,
        ONLY_CHECKBOX, DEFAULT_CHANNEL,
    }

    /**
     * Static and public, so changing it alters for every adapter which mode shows the bare device
     * name instead of name plus channel.
     */
    public static ButtonStyle defaultMode = ButtonStyle.DEFAULT_ITEM;

    private LayoutInflater inflater;

    private ArrayList<Device> devices;

    private ButtonStyle mode;

    /**
     * Stays null when the three-argument constructor is used, so switch buttons then get no click
     * handler.
     */
    private View.OnClickListener clickListener;

    public DeviceSwitchAdapter(Context context,
            ArrayList<Device> devices, ButtonStyle mode) {
        this.devices = devices;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
    }

    public DeviceSwitchAdapter(Context context,
                               ArrayList<Device> devices, ButtonStyle mode, View.OnClickListener clickListener) {
        this.devices = devices;
        this.mode = mode;
        this.clickListener=clickListener;
        inflater = LayoutInflater.from(context);
    }

    static public class DeviceSwitchViewHolder {
        ImageView icon;

        TextView nameView;

        TextView typeView;

        Button switchButton;

        public CheckBox checkBox;

        /**
         * Points to the adapter's own device list, so a click handler that holds the holder can
         * look a device up by the button's position.
         */
        public ArrayList<Device> devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeviceSwitchViewHolder holder;
        if (convertView == null) {
            holder = new DeviceSwitchViewHolder();
            holder.devices=devices;
            convertView = inflater.inflate(R.layout.item_device_switch, parent,
                    false);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_device);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.text_device_name);
            holder.typeView = (TextView) convertView
                    .findViewById(R.id.text_device_type);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_cbx);
            holder.switchButton = (Button) convertView
                    .findViewById(R.id.btn_device_switch);
            // Visibility depends only on mode, which is fixed for the adapter, so setting it at
            // inflation is enough for recycled rows; ONLY_BUTTON keeps the layout's own
            // visibility.
            switch (mode) {
            case DEFAULT_ITEM:
                holder.checkBox.setVisibility(View.GONE);
                holder.switchButton.setVisibility(View.INVISIBLE);
                break;
            case ONLY_BUTTON:
                break;
            case CHECKBOX_BUTTON:
                holder.checkBox.setVisibility(View.VISIBLE);
                break;
            case ONLY_CHECKBOX:
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.switchButton.setVisibility(View.INVISIBLE);
                break;
            // Hides the same controls as DEFAULT_ITEM; it differs only in how the name is built
            // below.
            case DEFAULT_CHANNEL:

                holder.checkBox.setVisibility(View.GONE);
                holder.switchButton.setVisibility(View.INVISIBLE);
            default:
                break;
            }
            // Storing the holder on the button lets the click listener reach the holder, and
            // through it the device list, from the clicked view alone.
            holder.switchButton.setTag(holder);
            convertView.setTag(holder);
        } else {
            holder = (DeviceSwitchViewHolder) convertView.getTag();
        }

        Device device = devices.get(position);

        switch (mode) {
        // There is no break here, so CHECKBOX_BUTTON sets the checkbox and then also runs the
        // ONLY_BUTTON steps.
        case CHECKBOX_BUTTON:
            holder.checkBox.setChecked(device.isSelect());
        case ONLY_BUTTON:
        	// The button id is replaced by the row position so a listener can read getId to know
        	// which device was tapped; any state above zero shows the button as selected.
        	holder.switchButton.setId(position);
        	holder.switchButton.setOnClickListener(clickListener);
            if (device.getState() > 0) {
                holder.switchButton.setSelected(true);
            } else {
                holder.switchButton.setSelected(false);
            }
            break;
        case ONLY_CHECKBOX:
            holder.checkBox.setChecked(device.isSelect());
            break;
        default:
            break;
        }

        // Example: with mode DEFAULT_CHANNEL, name "Lamp" and channel "2" give "Lamp-2", while a
        // null or empty channel gives just "Lamp".
        if (mode == defaultMode) {
            holder.nameView.setText(device.getDeviceName());
        } else {
            String name = device.getDeviceName();
            String channelName = device.getChannelName();
            if (channelName == null || "".equals(channelName)) {
                holder.nameView.setText(name);
            } else {
                holder.nameView.setText(name + "-" + channelName);
            }
        }
        holder.icon
                .setImageResource(DeviceCatalog.getDeviceIcon(device));
        String typeName = device.getDeviceType();
        holder.typeView.setText(typeName != null ? typeName : "");
        String deviceCode = device.getDeviceCode();
        // Runs after the mode switch, so for codes with either prefix it overrides the selected
        // state set above and shows the alternate background whatever the device state; null codes
        // get the normal switch background.
        if (deviceCode != null
                && (deviceCode.startsWith("010421") || deviceCode
                        .startsWith("014411"))) {
            holder.switchButton.setSelected(false);
            holder.switchButton.setBackgroundResource(R.drawable.ioc_left_hw);
        } else {
            holder.switchButton.setBackgroundResource(R.drawable.ico_switch);
        }
        return convertView;
    }
}
