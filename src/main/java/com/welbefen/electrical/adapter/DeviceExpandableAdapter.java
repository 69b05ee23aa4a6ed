/*
 * Feeds an ExpandableListView from a list of DeviceGroup: each group becomes a header row with its
 * name and an open or closed arrow, and each of its devices becomes a child row with an icon,
 * name, type and switch button. Every switch button shares the one click listener passed in, and
 * its tag carries the row's Device so the listener knows which device was pressed. Rows are
 * recycled through view holders kept in each view's tag. The group list is held by reference, not
 * copied, so later changes to it by the caller show on the next redraw.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.electrical.DeviceCatalog;
import com.welbefen.electrical.R;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.DeviceGroup;

import java.util.List;

public class DeviceExpandableAdapter extends BaseExpandableListAdapter {

    private List<DeviceGroup> groups;
    private View.OnClickListener clickListener;
    private LayoutInflater inflater;
    private Context context = null;

    public DeviceExpandableAdapter(Context context, List<DeviceGroup> groups, View.OnClickListener clickListener) {
        this.groups = groups;
        this.context = context;
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Device getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getDevices().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is just the position inside its group, so ids repeat across groups;
        // hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.item_device_switch, parent, false);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.img_device);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.text_device_name);
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.text_device_type);
            viewHolder.switchButton = (Button) convertView.findViewById(R.id.btn_device_switch);
            // The listener is attached only when the row is inflated, and recycled rows keep it;
            // the per-row Device is supplied through the tag set further down.
            viewHolder.switchButton.setOnClickListener(clickListener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        final Device device = groups.get(groupPosition).getDevices().get(childPosition);
        String deviceName = device.getDeviceName();
        String channelName = device.getChannelName();
        // A non-empty channel name is appended to the device name, e.g. "Lamp" and channel "1"
        // give "Lamp-1"; a null or empty channel shows the device name alone.
        if (channelName != null && !"".equals(channelName)) {
            viewHolder.nameView.setText(deviceName + "-" + channelName);
        } else {
            viewHolder.nameView.setText(deviceName);
        }
        viewHolder.icon.setImageResource(DeviceCatalog.getDeviceIcon(device));
        viewHolder.typeView.setText(device.getDeviceType());
        viewHolder.switchButton.setTag(device);
        // getState returns the pending control state while the device is being controlled, so the
        // button can flip before the device reports back.
        if(device.getState() > 0){
            viewHolder.switchButton.setSelected(true);
        }else{
            viewHolder.switchButton.setSelected(false);
        }

        // Background rules run in order and the last match wins: first by state, then the two code
        // prefixes, then the 18-character code; e.g. an 18-character code starting with "010421"
        // ends up unselected with the go icon.
        if(getChild(groupPosition,childPosition).getState() == 255){
            viewHolder.switchButton.setBackgroundResource(R.drawable.ico_switch_outline);
        }else{
            viewHolder.switchButton.setBackgroundResource(R.drawable.ico_switch);
        }

        // The device code must be non-null here, since startsWith is called on it directly.
        if(device.getDeviceCode().startsWith("010421") ||
                device.getDeviceCode().startsWith("014411")){
            viewHolder.switchButton.setSelected(false);
            viewHolder.switchButton.setBackgroundResource(R.drawable.ioc_left_hw);
        }

        // 18位设备编码：按钮显示为跳转图标，且不获取焦点
        if (device.getDeviceCode().length() == 18) {
            viewHolder.switchButton.setBackgroundResource(R.drawable.ico_go);
            viewHolder.switchButton.setFocusable(false);
        } else {
            // Focusable is set back to true because a recycled button may come from an
            // 18-character row that turned it off.
            viewHolder.switchButton.setFocusable(true);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Device> currList = groups.get(groupPosition).getDevices();
        // A null device list counts as a group with no children.
        if (currList != null && currList.size() >= 0) {
            return currList.size();
        } else {
            return 0;
        }
    }

    @Override
    public DeviceGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        DeviceGroup group = groups.get(groupPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.scene_group_button,
                    parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.textView_group_name);
            groupViewHolder.expandIcon = (ImageView) convertView
                    .findViewById(R.id.img_expand);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        if (isExpanded) {
            groupViewHolder.expandIcon
                    .setImageResource(R.drawable.ico_opened);
        } else {
            groupViewHolder.expandIcon
                    .setImageResource(R.drawable.ico_closed);
        }
        // A group whose id is 0 shows a fixed string resource in place of its stored name.
        if(group.getGroupId() == 0){
            groupViewHolder.titleView.setText(context.getResources().getString(R.string.wfzsb));
        }else{
            groupViewHolder.titleView.setText(groups.get(groupPosition)
                    .getGroupName());
        }

        return convertView;
    }

    /**
     * Caches the child row's views so findViewById runs only once per inflated row.
     */
    public class ChildViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView typeView;
        public Button switchButton;
    }

    /**
     * Caches the header's title and expand icon for recycled group views.
     */
    class GroupViewHolder {
        public TextView titleView;
        public ImageView expandIcon;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
