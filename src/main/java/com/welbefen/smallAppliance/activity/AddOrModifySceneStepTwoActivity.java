/*
 * Builds the second step of adding or editing a scene: an expandable list of controllable devices,
 * grouped by room, which the user selects and sets before saving through the SDK. onCreate reads
 * the intent and then runs initViews, initData, loadRoomsByAddress and setChildClickListener in
 * that order, because each step uses views or lists made by the step before it. initData builds
 * the room groups and puts cameras in the first group. loadRoomsByAddress fetches the home's
 * sensors in the background and sorts them into those groups; in edit mode it then calls
 * loadSceneInfo to restore the saved selection and values. saveOrModifyScene turns the shared
 * selectedIds, adapter state and room lists into scene device entries.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.DeviceListAdapt;
import com.welbefen.smallAppliance.beans.RoomDevice;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.smallAppliance.beans.SensorType;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddOrModifySceneStepTwoActivity extends BaseActivity{

    private ExpandableListView expandableListView;
    private EditText nameEdit;
    private ImageView closeCircle;
    private ImageView stopCircle;
    private ImageView openCircle;
    private Button closeButton;
    private PopupWindow popupWindow;

    /**
     * Scene read from the intent extra "ScenceEntity". Its id and name are used in both add and
     * edit mode, and saveOrModifyScene writes the new name back into it before sending it.
     */
    private SDKCommonDef.ScenceEntity scene;
    /**
     * Set from the "modify" extra. Only when it is true does the header get the linkage button and
     * does the room load go on to fetch the stored scene contents.
     */
    private boolean isModify;

    private String roomTypesJson;
    private Gson gson;
    private List<RoomDevice> roomDevices;
    private DeviceListAdapt adapter;
    /**
     * Device ids the user has chosen. The same list instance is handed to the adapter, and
     * loadSceneInfo clears and refills it in place rather than replacing it.
     */
    private List<String> selectedIds;
    private List<SDKCommonDef.AppSensorInfo> allSensors; //所有的传感器
    /**
     * Filled by each successful room load. It is created here, at declaration, because the header
     * button can serialize it even before any load has finished, in which case it sends an empty
     * list.
     */
    private List<SDKCommonDef.AppSensorInfo> alarmSensors = new ArrayList<SDKCommonDef.AppSensorInfo>(); //所有的报警传感器
    /**
     * Camera sensors built from the stored camera info. They are kept apart so that every
     * successful room load can put them back at the front of allSensors after clearing it.
     */
    private  List<SDKCommonDef.AppSensorInfo> ipcSensors;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_modify_scenec_step_two);
        // Without the extra, the screen defaults to add mode.
        isModify = getIntent().getBooleanExtra("modify", false);
        scene = (SDKCommonDef.ScenceEntity) getIntent().getSerializableExtra("ScenceEntity");
        if (isModify){
            setTitleWithButtons(getString(R.string.edit_scene), 0,"联动设置", new HeaderLayout.OnRightButtonClickListener() {
                @Override
                public void onClick(View v) {
                    // The linkage screen gets the alarm sensors as JSON and the scene id. The
                    // list's content depends on whether loadRoomsByAddress has already succeeded.
                    Intent intent = new Intent(activity,SetLinkageActivity.class);
                    intent.putExtra("alarm",gson.toJson(alarmSensors));
                    intent.putExtra("id",scene.scence_id);
                    startActivity(intent);
                }
            });
        }else {
            setTitle(getString(R.string.add_scene));
        }

        // Gson must exist before initData, which parses the stored room and camera JSON with it.
        gson = new Gson();
        // initViews must run first: initData attaches the adapter to expandableListView, and
        // setChildClickListener needs that adapter.
        initViews();
        initData();
        loadRoomsByAddress();
        setChildClickListener();

    }

    private void setChildClickListener(){
        adapter.setOnDeviceClickListener(new DeviceListAdapt.OnDeviceClickListener() {
            @Override
            public void onDeviceClick(View view, SDKCommonDef.AppSensorInfo info, SDKCommonDef.SensorChildEntity child,String roomName) {
                // The device type decides how a tap is handled. The listed types open the popup
                // where the value is picked; any other type flips its value directly.
                int deviceType = child.getDevice_type();
                // 窗帘类设备弹出开/停/关选择，其余设备切换开关状态
                if (deviceType == 10
                        ||deviceType == 13
                        ||deviceType == 31
                        ){
                    showCurtainController(info,child);
                }else {
                    // Toggles between 0 and 1, and any non-zero value becomes 0. For example, 2
                    // becomes 0 and 0 becomes 1. The tapped view's selected state then mirrors
                    // whether the value is 1.
                    int v = child.getDevice_value() == 0 ? 1 : 0;
                    child.setDevice_value(v);
                    view.setSelected(child.getDevice_value() == 1);
                }

            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler. It checks the name, builds one scene device
     * entry per selected id, and sends them all in a single editScence call.
     */
    public void saveOrModifyScene(View v){
        String name = nameEdit.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            SingleToast.show(activity, "情景名不能为空");
            return;
        }
        scene.scence_name = name;
        // The linkage map ties a device id to its sensor and child entry. Selected ids have to be
        // matched against it to get the data needed for each entry.
        HashMap<String, DeviceListAdapt.DeviceSensorPair> linkageMap = adapter.getLinkageMap();
        final List<SDKCommonDef.ScenceDeviceEntity> sceneDevices = new ArrayList<SDKCommonDef.ScenceDeviceEntity>();
        for (String id : selectedIds){
            DeviceListAdapt.DeviceSensorPair pair = null;
            // Scans the keys for an exact match to the id. A selected id with no matching entry
            // produces no device and is skipped without an error.
            for (String uuid : linkageMap.keySet()){
                if (id.equals(uuid)){
                    pair = linkageMap.get(id);
                    break;
                }
            }
            if (pair == null){
                continue;
            }
            SDKCommonDef.SensorChildEntity child = pair.getSensorChild();
            SDKCommonDef.AppSensorInfo sensorInfo = pair.getSensorInfo();
            SDKCommonDef.ScenceDeviceEntity device = new SDKCommonDef.ScenceDeviceEntity();
            // The parent sensor id becomes the device id. The child entry supplies the status type
            // (its number) and the status (its current value).
            device.device_id = sensorInfo.sensor_id;
            device.setScence_status_type(child.getDevice_num());
            device.setScence_status(child.getDevice_value());
            device.scence_id = scene.scence_id;
            device.ipc_id = sensorInfo.ipc_uuid;
            // The listed child types mark the entry as a camera device.
            boolean isIpc = (child.getDevice_type() == 1
                    || child.getDevice_type() == 35
                    || child.getDevice_type() == 36);

            device.setIsipc(isIpc);
            sceneDevices.add(device);
        }
        // Saving stops with a toast when nothing usable was selected. For example, selectedIds
        // ["a","b"] with a map holding neither id gives an empty list here.
        if (sceneDevices.size() < 1){
            SingleToast.show(activity,getString(R.string.dev_sel_null));
            return;
        }
        String string = gson.toJson(sceneDevices);
        LoadingDialogUtil.show(activity,getString(R.string.qsh),null);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // The SDK call runs inside the executor task. Its result is passed back through
                // runOnUiThread, because toasts, setResult and finish must run on the UI thread.
                final SDKCommonDef.ErrorCode code = sdk.editScence(scene , sceneDevices.toArray(new SDKCommonDef.ScenceDeviceEntity[sceneDevices.size()]));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An error code value of 0 counts as success. Only then is RESULT_OK set
                        // and the screen closed; on failure the screen stays open so the user can
                        // try again.
                        if (code.value() == 0){
                            SingleToast.show(activity,getString(R.string.save_success));
                            setResult(RESULT_OK);
                            finish();
                        }else {
                            SingleToast.show(activity,getString(R.string.save_fail));
                        }
                        // The loading dialog is dismissed in both branches.
                        LoadingDialogUtil.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Runs only after loadRoomsByAddress has filled the groups, because it restores the saved
     * scene by matching device ids against children already in those groups.
     */
    private void loadSceneInfo(){
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.GetScenceInfo info = sdk.getScenceInfo(scene.scence_id);
                String string = gson.toJson(info);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (info.res == SDKCommonDef.ErrorCode.ERR_OK){
                            // Cleared so that only the devices in the stored scene end up
                            // selected.
                            selectedIds.clear();
                        for (SDKCommonDef.DeviceEntity device : info.scence_device){
                            if (device.getIsipc()){
                                // Camera devices are looked up only among the first group's
                                // children, which initData filled with cameras. The first child
                                // whose id matches takes the stored status and is marked selected.
                                List<SDKCommonDef.SensorChildEntity> ipcchilds = roomDevices.get(0).getSensor_child();
                                for (SDKCommonDef.SensorChildEntity child : ipcchilds){
                                    if (child.device_id.equals(device.device_id)){
                                        child.setDevice_value(device.getDevice_status());
                                        selectedIds.add(device.device_id);
                                        break;
                                    }
                                }
                            }else {
                                // Each stored child entry is matched by device id across all
                                // groups. The flag ends the outer group loop once a match is
                                // found, so each entry updates and selects at most one child.
                                for (SDKCommonDef.SensorChildEntity entity : device.Device_child){
                                    boolean flag = false;
                                    for (RoomDevice dev : roomDevices){
                                        if (flag){
                                            break;
                                        }
                                        List<SDKCommonDef.SensorChildEntity> childs = dev.getSensor_child();
                                        for (SDKCommonDef.SensorChildEntity child : childs){
                                            if (child.device_id.equals(entity.device_id)){
                                                child.setDevice_value(entity.getDevice_value());
                                                selectedIds.add(child.device_id);
                                                flag = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                            // After the values are restored, the list is refreshed and every group
                            // is expanded so the selected devices are visible.
                            adapter.notifyDataSetChanged();
                            int groupCount = expandableListView.getCount();
                            for (int i = 0; i < groupCount ; i ++) {
                                expandableListView.expandGroup(i);
                            }
                        } else {
                            SingleToast.show(activity,getString(R.string.get_scene_info_fail));
                        }
                        // Ends the loading dialog opened by loadRoomsByAddress, which in edit mode
                        // stays up until this point.
                        LoadingDialogUtil.dismiss();
                    }
                });

            }
        });
    }


    /**
     * Cancelling the loading dialog closes the screen, since the device list has no content until
     * this load finishes.
     */
    public void loadRoomsByAddress(){
        LoadingDialogUtil.show(activity, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // The address id comes from getIpcAddressId.
                final SDKCommonDef.GetHomeAllSensor homeSensor = sdk.getHomeAllSensor(getIpcAddressId());
                String string = gson.toJson(homeSensor);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (homeSensor.res == SDKCommonDef.ErrorCode.ERR_OK) {
                            // allSensors is rebuilt in place so the adapter keeps the same list
                            // instance. The cameras go first, then every control sensor found
                            // below.
                            allSensors.clear();
                            allSensors.addAll(ipcSensors);
                            alarmSensors.clear();
                            List<RoomDevice> needRemovedDevice = new ArrayList<RoomDevice>();
                            for (SDKCommonDef.AppSensorInfo info : homeSensor.sensors){
                                // Alarm sensors are set aside for the linkage screen and are not
                                // put into any room group. Sensors that are neither alarm nor
                                // control sensors are ignored.
                                if (SensorType.isAlarmSensor(info.type)){
                                    alarmSensors.add(info);
                                }else if (SensorType.isControlSensor(info.type)){
                                    for (int i = 0; i < roomDevices.size(); i ++){
                                        // A camera-controller sensor always goes to the first
                                        // group. Otherwise the sensor goes to the group whose room
                                        // id matches, and if none matches by the last index, it
                                        // goes to the last group.
                                        if (info.type == SDKCommonDef.ESensorType.E_CONTROLLER_IPC){
                                            roomDevices.get(0).getSensors().add(info);
                                            break;
                                        }
                                        RoomDevice device = roomDevices.get(i);
                                        if (device.getRoomType().getRoomId().equals(info.roomid)){
                                            device.getSensors().add(info);
                                            break;
                                        }else if(i == roomDevices.size() - 1){
                                            device.getSensors().add(info);
                                        }
                                    }
                                    List<SDKCommonDef.SensorChildEntity> childEntities = info.sensor_child;
                                    // Children are placed by the same rule using their own type
                                    // and room id, so a child can end up in a different group from
                                    // its parent sensor.
                                    for (SDKCommonDef.SensorChildEntity child : childEntities){
                                        for (int i = 0; i < roomDevices.size(); i ++){
                                            if (child.sensor_type == SDKCommonDef.ESensorType.E_CONTROLLER_IPC){
                                                roomDevices.get(0).getSensor_child().add(child);
                                                break;
                                            }
                                            RoomDevice device = roomDevices.get(i);
                                            if (device.getRoomType().getRoomId().equals(child.roomid)){
                                                device.getSensor_child().add(child);
                                                break;
                                            }else if(i == roomDevices.size() - 1){
                                                device.getSensor_child().add(child);
                                                break;
                                            }
                                        }
                                    }
                                    allSensors.add(info);
                                }
                            }
                            // The alarm sensor list is stored under a key that ends with the login
                            // key, so each login has its own entry.
                            PrefsStore.putString(activity,"alarmsensor"+appManager.loginKey,gson.toJson(alarmSensors));

                            // Groups with no children are collected first and removed afterwards,
                            // because removing from roomDevices while iterating over it would
                            // throw.
                            for (RoomDevice device : roomDevices){
                                if (device.getSensor_child().size() < 1){
                                    needRemovedDevice.add(device);
                                }
                            }
                            roomDevices.removeAll(needRemovedDevice);
                            String string = gson.toJson(roomDevices);
                            adapter.notifyDataSetChanged();
                            // In edit mode the chain goes on to loadSceneInfo. It must come after
                            // the groups are filled, since it matches against their children.
                            if (isModify){
                                loadSceneInfo();
                            }
                        } else {
                            LoadingDialogUtil.dismiss();
                        }
                    }
                });
            }
        });
    }


    /**
     * Builds the group skeleton. A synthetic first group comes first, then the stored room types
     * in their stored order, then a synthetic last group. So two stored rooms give four groups,
     * and group 0 is the one that holds cameras.
     */
    public void initData(){
        roomTypesJson = getRoomInfo();
        Type roomTypeType = new TypeToken<ArrayList<RoomType>>(){}.getType();
        List<RoomType> rooms = new ArrayList<RoomType>();
        List<RoomType> roomTypes = gson.fromJson(roomTypesJson, roomTypeType);
        rooms.add(new RoomType("网络设备布防",0,"777777"));
        rooms.addAll(roomTypes);
        rooms.add(new RoomType("未分组设备",0,"000000"));
        roomDevices = new ArrayList<RoomDevice>();
        allSensors = new ArrayList<SDKCommonDef.AppSensorInfo>();
        // ipcSensors is created here, before the camera loop below fills it.
        ipcSensors = new ArrayList<SDKCommonDef.AppSensorInfo>() ;
        for (RoomType roomType : rooms){
            RoomDevice roomDevice = new RoomDevice();
            roomDevice.setRoomType(roomType);
            roomDevice.setSensors(new ArrayList<SDKCommonDef.AppSensorInfo>());
            roomDevices.add(roomDevice);
        }


        //将所有IPC显示在第一个分组中
        String ipcInfo = getIpcInfo();
        Type ipcType = new TypeToken<List<SDKCommonDef.IpcInfomation>>(){}.getType();
        List<SDKCommonDef.IpcInfomation> informations = gson.fromJson(ipcInfo, ipcType);
        RoomDevice roomDevice = roomDevices.get(0);
        for (SDKCommonDef.IpcInfomation ipcInfomation : informations){
            SDKCommonDef.AppSensorInfo info = new SDKCommonDef.AppSensorInfo();
            // The camera id is used both as the sensor id and as the camera uuid. This is why
            // saveOrModifyScene sends the same id as both device_id and ipc_id for a camera.
            info.type = ipcInfomation.sensor_type;
            info.sensor_id = ipcInfomation.ipc_id;
            info.serial_number = ipcInfomation.ipc_serial_number;
            info.ipc_uuid = ipcInfomation.ipc_id;
            String name = ipcInfomation.name;
            try {
                // UTF-8 is a charset every Java platform must support, so the catch branch is not
                // reached in practice.
                info.sensor_name = name.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            roomDevice.getSensors().add(info);
            SDKCommonDef.SensorChildEntity childEntity = new SDKCommonDef.SensorChildEntity();
            childEntity.sensor_type = ipcInfomation.sensor_type;
            int type = info.type.value();
            // The child's device type is the numeric value of the camera's sensor type. This is
            // the value that the tap handler and the camera check in saveOrModifyScene compare
            // against.
            childEntity.setDevice_type(type);
            childEntity.device_id = ipcInfomation.ipc_id;
            childEntity.sensor_mac = ipcInfomation.ipc_serial_number;
            childEntity.device_name = ipcInfomation.name;
            childEntity.setDevice_num(2);
            roomDevice.getSensor_child().add(childEntity);
            ipcSensors.add(info);
        }
        selectedIds = new ArrayList<String>();
        // The adapter receives the same list objects that later code fills in place before calling
        // notifyDataSetChanged.
        adapter = new DeviceListAdapt(activity, roomDevices, true, selectedIds, allSensors);
        expandableListView.setAdapter(adapter);
    }

    public void initViews(){
        expandableListView = (ExpandableListView) findViewById(R.id.expand_list);
        expandableListView.setGroupIndicator(null);
        nameEdit= (EditText) findViewById(R.id.et_name);
        // Fills the name field with the scene's current name, so the scene must already have been
        // read from the intent.
        nameEdit.setText(scene.scence_name);
    }
    private void showCurtainController(SDKCommonDef.AppSensorInfo info, final SDKCommonDef.SensorChildEntity entity) {
        // The popup and its views are created once, on first use, and reused afterwards.
        if (popupWindow == null) {
            View contentView = View.inflate(activity, R.layout.pop_curtain_controller, null);
            popupWindow = new PopupWindow(contentView, -1, -1);
            closeCircle = (ImageView) contentView.findViewById(R.id.circle_close);
            stopCircle = (ImageView) contentView.findViewById(R.id.circle_stop);
            openCircle = (ImageView) contentView.findViewById(R.id.circle_open);
            closeButton = (Button) contentView.findViewById(R.id.btn_close);
            popupWindow.setFocusable(true);// 取得焦点
            popupWindow.setOutsideTouchable(true);
        }
        // The popup is shown before updateCurtainState because that method returns early while the
        // popup is hidden.
        popupWindow.showAtLocation((View)expandableListView.getParent().getParent(), Gravity.CENTER, 0, 0);
        updateCurtainState(entity);
        // The listeners are set again on every call so that they act on the entity just tapped,
        // not on the one captured when the popup was first built.
        closeCircle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setSelectedIcon(closeCircle);
                // Close sets the value to 0, open sets it to 1 and stop sets it to 2.
                // updateCurtainState reads back the same mapping.
                entity.setDevice_value(0);

            }
        });
        stopCircle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setSelectedIcon(stopCircle);
                entity.setDevice_value(2);
            }
        });
        openCircle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setSelectedIcon(openCircle);
                entity.setDevice_value(1);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 更新窗帘界面
     */
    private void updateCurtainState(SDKCommonDef.SensorChildEntity info) {
        // Does nothing unless the popup exists and is showing and an entity was given.
        if (popupWindow == null || info == null || !popupWindow.isShowing()) {
            return;
        }
        int type = info.getDevice_value();
        // Only values 0, 1 and 2 change the icons. Any other value leaves the highlight as it was.
        switch (type) {
        case 0:
            setSelectedIcon(closeCircle);
            break;
        case 1:
            setSelectedIcon(openCircle);
            break;
        case 2:
            setSelectedIcon(stopCircle);
            break;
        }
    }

    /**
     * Clears all three icons and then selects one, so exactly one is highlighted. It needs the
     * popup views, which exist only after showCurtainController has run once.
     */
    private void setSelectedIcon(ImageView imageView) {
        openCircle.setSelected(false);
        closeCircle.setSelected(false);
        stopCircle.setSelected(false);
        imageView.setSelected(true);
    }
}
