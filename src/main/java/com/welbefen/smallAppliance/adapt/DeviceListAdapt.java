/*
 * Feeds an expandable list whose groups are rooms and whose children are each room's sensor child
 * devices, each shown with a type label, name, icon and switch button. A tap on a switch goes to
 * an OnDeviceClickListener together with the AppSensorInfo that findSensor matches by serial
 * number. In select mode each child also has a checkbox that adds or removes its device_id in the
 * caller's selectedDeviceIds list. Select mode also records every bound child in linkageMap, and
 * getLinkageMap fills in the children never drawn. Outside select mode linkageMap is never created
 * and getLinkageMap returns null.
 */
package com.welbefen.smallAppliance.adapt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.beans.RoomDevice;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.smallAppliance.beans.SensorType;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceListAdapt extends BaseExpandableListAdapter{
    /**
     * Hold the last rows bound and are reassigned on every getGroupView or getChildView call.
     */
    GroupViewHolder groupHolder;
    ChildViewHolder childHolder;
    private Context context;
    private List<RoomDevice> rooms;
    /**
     * The list findSensor searches to pair each child with its AppSensorInfo.
     */
    private List<SDKCommonDef.AppSensorInfo> sensorInfos;
    /**
     * Maps device_id to its child and sensor pair. Because a key is added only once, later binds
     * of the same device keep the first pair.
     */
    private Map<String,DeviceSensorPair> linkageMap;
    private boolean selectMode;
    /**
     * The same list object the caller passed in, so checkbox changes add and remove ids where the
     * caller can see them directly.
     */
    private List<String> selectedDeviceIds;
    private OnDeviceClickListener listener;

    public DeviceListAdapt(Context context,List<RoomDevice> list,boolean selectMode,List<String>selectedDeviceIds,List<SDKCommonDef.AppSensorInfo> sensorInfos){
        this.context=context;
        this.rooms=list;
        this.sensorInfos=sensorInfos;
        this.selectMode=selectMode;
        this.selectedDeviceIds=selectedDeviceIds;
        if(selectMode)
        linkageMap=new HashMap<String,DeviceSensorPair>();
    }



    @Override
    public Object getChild(int groupPos, int childPos) {
        return rooms.get(groupPos).getSensor_child().get(childPos);
    }

    @Override
    public long getChildId(int groupPos, int childPos) {
        return childPos;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        if(view==null){
            childHolder=new ChildViewHolder();
            view=View.inflate(context, R.layout.item_deviceofsmall_switch, null);
            childHolder.icon= (ImageView) view.findViewById(R.id.img_device);
            childHolder.nameView= (TextView) view.findViewById(R.id.text_device_name);
            childHolder.typeView= (TextView) view.findViewById(R.id.text_device_type);
            childHolder.switchButton= (Button) view.findViewById(R.id.btn_device_switch);
            childHolder.checkBox = (CheckBox)view.findViewById(R.id.item_cbx);
            view.setTag(childHolder);
        }else{
            childHolder= (ChildViewHolder) view.getTag();
        }
        final RoomDevice device=rooms.get(groupPosition);
        ArrayList<SDKCommonDef.SensorChildEntity> child=device.getSensor_child();
        // A room with no child devices binds nothing and returns the row as it is.
        if(child.size()<1)return view;
        final SDKCommonDef.SensorChildEntity sensorChild=child.get(childPosition);

        // May be null when no sensor's serial_number matches the child's sensor_mac; the click
        // listener passes it on unchanged.
        final SDKCommonDef.AppSensorInfo sensorInfo=findSensor(sensorChild);


        childHolder.typeView.setText(SensorType.getSensorName(SDKCommonDef.ESensorType.fromInt(sensorChild.getDevice_type())));
        childHolder.nameView.setText(sensorChild.device_name);
        // The switch shows as selected only when the device value is exactly 1.
        childHolder.switchButton.setSelected(sensorChild.getDevice_value()==1);
        childHolder.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside select mode every tap reaches the listener, while in select mode only
                // taps on devices already in selectedDeviceIds do. Nothing is called until
                // setOnDeviceClickListener has set a listener.
                if(listener!=null&&(!selectMode||selectedDeviceIds.contains(sensorChild.device_id))){
                    listener.onDeviceClick(view,sensorInfo,sensorChild,device.getRoomType().getRoomName());
                }
            }
        });

        if(selectMode){
            childHolder.checkBox.setVisibility(View.VISIBLE);
            // Drop the old listener first, so setting the state for this recycled row cannot add
            // or remove the previous device's id.
            childHolder.checkBox.setOnCheckedChangeListener(null);
            // The box is checked only if the device's id is in selectedDeviceIds; a null list
            // leaves every box unchecked.
            boolean _ex=false;
            if(selectedDeviceIds!=null) {
                for (String id :
                        selectedDeviceIds) {
                    if (id.equals(sensorChild.device_id)) {
                        childHolder.checkBox.setChecked(true);
                        _ex=true;
                        break;
                    }
                }
            }
            if(!_ex){
                childHolder.checkBox.setChecked(false);
            }
            if(!linkageMap.containsKey(sensorChild.device_id)){
                linkageMap.put(sensorChild.device_id,new DeviceSensorPair(childHolder.checkBox,sensorChild,sensorInfo));
            }
            childHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b) {
                        // Guards against duplicate ids when the box is checked again; remove takes
                        // out one occurrence.
                        if (!selectedDeviceIds.contains(sensorChild.device_id)) {
                            selectedDeviceIds.add(sensorChild.device_id);
                        }
                    }else{
                        selectedDeviceIds.remove(sensorChild.device_id);
                    }
                }
            });
        }

        // The numeric device type picks the switch background and list icon. Each case list shares
        // one pair, and any type not listed gets the default switch and icon.
        switch (sensorChild.getDevice_type()) {
            case 16:
            case 20:
            case 39:
                childHolder.switchButton.setBackgroundResource(R.drawable.ico_switch);
                childHolder.icon.setImageResource(R.drawable.list_five_socket_online);
                break;
            case 1:
            case 35:
            case 36:
                childHolder.switchButton.setBackgroundResource(R.drawable.ico_switch);
                childHolder.icon.setImageResource(R.drawable.list_gateway_online);
                break;
            case 10:
            case 13:
            case 31:
                childHolder.switchButton.setBackgroundResource(R.drawable.ioc_left_hw);
                childHolder.icon.setImageResource(R.drawable.list_curtain_online);
                break;
            default:
                childHolder.switchButton.setBackgroundResource(R.drawable.ico_switch);
                childHolder.icon.setImageResource(R.drawable.list_led_online);
                break;
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPos) {
        return rooms.get(groupPos).getSensor_child().size();
    }

    @Override
    public Object getGroup(int groupPos) {
        return rooms.get(groupPos);
    }

    @Override
    public int getGroupCount() {
        // Logs the room count on every call.
        Logger.info("size",""+rooms.size());
        return rooms.size();
    }

    @Override
    public long getGroupId(int groupPos) {
        return groupPos;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not stay stable when rooms changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPos, boolean isExpanded, View view, ViewGroup viewGroup) {
        if(view==null){
            view=View.inflate(context, R.layout.small_scene_group_button,null);
            groupHolder=new GroupViewHolder();
            groupHolder.nameView= (TextView) view.findViewById(R.id.textView_group_name);
            groupHolder.expandIcon=(ImageView) view.findViewById(R.id.img_expand);
            groupHolder.addButton=(TextView) view.findViewById(R.id.btn_add);
            view.setTag(groupHolder);
        }else{
            groupHolder= (GroupViewHolder) view.getTag();
        }
        if(isExpanded){
            groupHolder.expandIcon.setImageResource(R.drawable.ico_opened);
        }else{
            groupHolder.expandIcon.setImageResource(R.drawable.ico_closed);
        }
        // The add button in the group layout is always hidden here.
        groupHolder.addButton.setVisibility(View.GONE);

        RoomType type=rooms.get(groupPos).getRoomType();
        groupHolder.nameView.setText(type.getRoomName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener){
        this.listener=listener;
    }
    public interface OnDeviceClickListener {
        void onDeviceClick(View view,SDKCommonDef.AppSensorInfo sensorInfo, SDKCommonDef.SensorChildEntity entity,String roomName);
    }
    public HashMap<String,DeviceSensorPair> getLinkageMap(){
        // Rows that were never drawn get their pair here too, so every selected device is found.
        if(linkageMap!=null){
            for(RoomDevice room:rooms){
                for(SDKCommonDef.SensorChildEntity child:room.getSensor_child()){
                    if(!linkageMap.containsKey(child.device_id)){
                        linkageMap.put(child.device_id,new DeviceSensorPair(null,child,findSensor(child)));
                    }
                }
            }
        }
        // The cast holds because the map is only ever created as a HashMap.
        return (HashMap<String, DeviceSensorPair>) linkageMap;
    }
    /**
     * Scans sensorInfos in order and returns the first entry whose serial_number equals the
     * child's sensor_mac, logging its name, or null when none match. A null serial_number on any
     * entry checked makes equals throw.
     */
    private SDKCommonDef.AppSensorInfo findSensor(SDKCommonDef.SensorChildEntity sensorChild){
        for(SDKCommonDef.AppSensorInfo sensorInfo:sensorInfos){
            if(sensorInfo.serial_number.equals(sensorChild.sensor_mac)){
                Logger.info(new String(sensorInfo.sensor_name),sensorInfo.serial_number);
                return sensorInfo;
            }
        }
        return null;
    }
    private static class GroupViewHolder{
        public TextView nameView;
        public TextView addButton;
        public ImageView expandIcon;
    }
    private static class ChildViewHolder{
        public ImageView icon;
        public TextView nameView;
        public TextView typeView;
        public Button switchButton;
        public CheckBox checkBox;
    }

    /**
     * Value type stored in linkageMap: the child device and its matched sensor info, which may be
     * null.
     */
    public static class DeviceSensorPair{
        private SDKCommonDef.SensorChildEntity sensorChild;
        private SDKCommonDef.AppSensorInfo sensorInfo;


        public DeviceSensorPair(CheckBox checkBox, SDKCommonDef.SensorChildEntity sensorChild, SDKCommonDef.AppSensorInfo sensorInfo) {
            this.sensorChild = sensorChild;
            this.sensorInfo = sensorInfo;
        }

        public SDKCommonDef.SensorChildEntity getSensorChild() {
            return sensorChild;
        }

        public SDKCommonDef.AppSensorInfo getSensorInfo() {
            return sensorInfo;
        }
    }


}
