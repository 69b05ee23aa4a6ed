/*
 * Feeds an ExpandableListView a two-level list built from a list of RoomDevice. Each group row
 * shows a room name with an open or closed arrow. Each child row shows one sensor's decoded name,
 * its type label from SensorType, and an online or offline icon. The list is held by reference, so
 * every call reads the caller's current list directly. Row views are recycled through holders kept
 * in each view's tag.
 */
package com.welbefen.smallAppliance.adapt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.beans.RoomDevice;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.smallAppliance.beans.SensorType;
import com.norvivik.SDKCommonDef;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class RoomSensorAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<RoomDevice> roomDevices;
    /**
     * Reassigned on every getChildView call to the holder of the row being bound, so it carries
     * nothing useful between calls; groupHolder below works the same way for group rows.
     */
    SensorViewHolder sensorHolder;
    GroupViewHolder groupHolder;

    public RoomSensorAdapter(Context context, List<RoomDevice> roomDevices) {
        super();
        this.context = context;
        this.roomDevices = roomDevices;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return roomDevices.get(groupPosition).getSensors().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are child positions, so the same id repeats in every group; hasStableIds returns
        // false, so the list does not rely on ids staying the same.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Views and lookups are created only when no recycled view is passed in; otherwise the
        // holder stored in the tag is reused, which avoids repeating the findViewById calls.
        if (convertView == null) {
            sensorHolder = new SensorViewHolder();
            convertView = View.inflate(context, R.layout.item_deviceofsmall_switch, null);
            sensorHolder.deviceIcon = (ImageView) convertView.findViewById(R.id.img_device);
            sensorHolder.nameView = (TextView) convertView.findViewById(R.id.text_device_name);
            sensorHolder.typeView = (TextView) convertView.findViewById(R.id.text_device_type);
            sensorHolder.switchButton = (Button) convertView.findViewById(R.id.btn_device_switch);
            sensorHolder.checkBox = (CheckBox) convertView.findViewById(R.id.item_cbx);
            convertView.setTag(sensorHolder);
        } else {
            sensorHolder = (SensorViewHolder) convertView.getTag();
        }
        SDKCommonDef.AppSensorInfo sensor = roomDevices.get(groupPosition).getSensors().get(childPosition);
        sensorHolder.typeView.setText(SensorType.getSensorName(sensor.type));
        String name = "1233";
        try {
            // sensor_name is a byte array decoded as UTF-8. Every Java platform must support
            // UTF-8, so the catch is not expected to run; if it did, name would keep its initial
            // value.
            name = new String(sensor.sensor_name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sensorHolder.nameView.setText(name);
        // A true status picks the online drawable and false picks the offline one.
        sensorHolder.deviceIcon.setImageResource(sensor.getStatus() ? R.drawable.list_sensor_online : R.drawable.list_sensor_offline);
        // The switch button is hidden on every bind, so a recycled row never shows it.
        sensorHolder.switchButton.setVisibility(View.GONE);
        return convertView;

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return roomDevices.get(groupPosition).getSensors().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return roomDevices.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // only rooms that contain at least one sensor are counted
        int cnt = 0;
        // Example: three rooms holding 2, 0 and 1 sensors give a count of 2.
        for (int i = roomDevices.size() - 1; i >= 0; --i) {
            if (roomDevices.get(i).getSensors().size() > 0) {
                ++cnt;
            }
        }
        return cnt;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context,
                    R.layout.small_scene_group_button, null);
            groupHolder = new GroupViewHolder();
            groupHolder.nameView = (TextView) convertView
                    .findViewById(R.id.textView_group_name);
            groupHolder.expandIcon = (ImageView) convertView
                    .findViewById(R.id.img_expand);
            groupHolder.addButton = (TextView) convertView
                    .findViewById(R.id.btn_add);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        // The arrow is set in both branches so a recycled group view never keeps the arrow state
        // of the room it showed before.
        if (isExpanded) {
            groupHolder.expandIcon.setImageResource(R.drawable.ico_opened);
        } else {
            groupHolder.expandIcon.setImageResource(R.drawable.ico_closed);
        }
        groupHolder.addButton.setVisibility(View.GONE);
        RoomType room = roomDevices.get(groupPosition).getRoomType();
        groupHolder.nameView.setText(room.getRoomName());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true makes every sensor row selectable, so child click listeners receive taps.
        return true;
    }

    private static class GroupViewHolder {
        public TextView nameView;
        public ImageView expandIcon;
        public TextView addButton;
    }

    private static class SensorViewHolder {
        public ImageView deviceIcon;
        public TextView nameView;
        public TextView typeView;
        public Button switchButton;
        public CheckBox checkBox;
    }

}
