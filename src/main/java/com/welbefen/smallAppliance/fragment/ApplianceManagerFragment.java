/*
 * Shows controllable devices grouped by room in an expandable list and lets the user switch them
 * or drive curtains. Rooms come from a JSON list in preferences, with a default room appended
 * last. loadSensors fetches all sensors on the executor, then on the UI thread sorts their child
 * devices into rooms, drops rooms with no children and starts status polling. Polling repeats
 * every 6 seconds while the fragment is resumed and writes new values into the child entities the
 * list shows. A tap runs a command on the executor through ToggleDeviceTask or CurtainControlTask,
 * and their result tasks update the UI.
 */
package com.welbefen.smallAppliance.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.DeviceListAdapt;
import com.welbefen.smallAppliance.beans.RoomDevice;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.smallAppliance.beans.SensorType;
import com.norvivik.SDKCommonDef;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ApplianceManagerFragment extends BaseFragment {

    private ExpandableListView deviceList;
    private DeviceListAdapt adapter;
    private Gson gson;

    private String roomInfoJson;

    /**
     * The same list instance is handed to the adapter, so every change here shows after
     * notifyDataSetChanged.
     */
    private List<RoomDevice> roomDevices;

    /**
     * Also shared with the adapter; it stays empty until the first successful loadSensors fills
     * it.
     */
    private List<SDKCommonDef.AppSensorInfo> sensorInfos;

    private Handler handler = new Handler();
    /**
     * Identifies the current polling chain; a running poll reposts itself only while its own
     * number still matches.
     */
    private volatile int pollChain;
    /**
     * Set by loadSensors and reused by every status poll.
     */
    private String ipcAddressId;
    /**
     * Gates polling: onPause clears it, so a poll already running on the executor does not
     * schedule another.
     */
    private boolean resumed;
    /**
     * Non-control sensors that are alarm types, saved to preferences as JSON after each successful
     * load.
     */
    private List<SDKCommonDef.AppSensorInfo> alarmSensors = new ArrayList<>();

    private PopupWindow curtainPopup;

    private ImageView openIcon;
    private ImageView closeIcon;
    private ImageView stopIcon;
    private Button closeButton;

    /**
     * The child device the curtain popup currently reflects; refreshCurtainPopup reads its value.
     */
    private SDKCommonDef.SensorChildEntity selectedSensor = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        roomInfoJson = getRoomInfo();

        Type type = new TypeToken<ArrayList<RoomType>>() {
        }.getType();

        // Gson returns null for null or empty input, and the next check turns that into an empty
        // list, so only the default room remains.
        List<RoomType> roomTypes = gson.fromJson(roomInfoJson, type);
        if (roomTypes == null) {
            roomTypes = new ArrayList<>();
        }
        // The default room goes last because sensors and children whose room id matches no room
        // are added to the last room.
        RoomType roomDefault = new RoomType("未分组设备", 0, "000000");
        roomTypes.add(roomDefault);

        roomDevices = new ArrayList<RoomDevice>();
        for (int i = 0; i < roomTypes.size(); i++) {
            RoomType roomType = roomTypes.get(i);
            RoomDevice roomDevice = new RoomDevice();
            roomDevice.setRoomType(roomType);
            roomDevices.add(roomDevice);
        }

        sensorInfos = new ArrayList();

        // The adapter keeps references to roomDevices and sensorInfos, which is why later updates
        // change these lists in place.
        adapter = new DeviceListAdapt(activity, roomDevices, false, null, sensorInfos);

        deviceList.setAdapter(adapter);

        bindItemClick();

        // Registered here and unregistered in onDestroy; a broadcast with this action rebuilds the
        // rooms.
        IntentFilter filter = new IntentFilter("com.welbefen.smallappliances.fragment.ApplianceManagerFragment.mRoomChangeReceiver");
        activity.registerReceiver(roomChangeReceiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_appliacmanage, container, false);

        deviceList = (ExpandableListView) view.findViewById(R.id.expand_list);
        deviceList.setGroupIndicator(null);

        // Created here because onCreateView runs before onActivityCreated, which parses JSON with
        // it.
        gson = new Gson();

        return view;
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(roomChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {

        resumed = false;
        // Drops any pending delayed repost, so polling stops until the next onResume.
        handler.removeCallbacksAndMessages(null);

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

        resumed = true;

        // Each resume reloads everything, and that load starts a new polling chain.
        loadSensors();
    }

    /**
     * setOnDeviceClickListener
     */
    private void bindItemClick() {

        adapter.setOnDeviceClickListener(new DeviceListAdapt.OnDeviceClickListener() {
            @Override
            public void onDeviceClick(View view, SDKCommonDef.AppSensorInfo sensor, SDKCommonDef.SensorChildEntity device, String eddit) {

                // These device types open the curtain popup; every other type is toggled directly.
                switch (device.getDevice_type()) {
                    case 10:
                    case 13:
                    case 31:
                        SDKCommonDef.DeviceEntity entity0 = new SDKCommonDef.DeviceEntity();
                        entity0.ipc_id = sensor.ipc_uuid;
                        // The command entity takes its id, type and serial number from the parent
                        // sensor, not from the tapped child.
                        entity0.setDevice_type(sensor.type.value());
                        entity0.sensor_mac = sensor.serial_number;
                        showCurtainPopup(entity0, sensor, device);
                        break;

                    default:
                        SDKCommonDef.DeviceEntity entity1 = new SDKCommonDef.DeviceEntity();
                        entity1.ipc_id = sensor.ipc_uuid;
                        entity1.setDevice_type(sensor.type.value());
                        entity1.sensor_mac = sensor.serial_number;
                        toggleDevice(view, device, entity1, eddit);
                        break;
                }
            }
        });
    }

    private BroadcastReceiver roomChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadRooms();
            // Sensors are reloaded only while resumed, because loading also starts polling;
            // otherwise only the room list is rebuilt.
            if (resumed) {
                loadSensors();
            }
        }
    };

    void refreshCurtainPopup() {
        // Does nothing unless the popup exists, is showing and has a selected child; the values 0,
        // 1 and 2 select the close, open and stop icons, and any other value changes nothing.
        if (curtainPopup != null && selectedSensor != null && curtainPopup.isShowing()) {
            switch (selectedSensor.getDevice_value()){
                case 0:
                    selectCurtainIcon(closeIcon);
                    break;

                case 1:
                    selectCurtainIcon(openIcon);
                    break;

                case 2:
                    selectCurtainIcon(stopIcon);
                    break;
            }
        }
    }

    private void startStatusPolling() {
        // One chain at a time: a new start drops the pending repost and stops the running chain.
        handler.removeCallbacksAndMessages(null);
        // Example: chain 1 is still fetching when a new load calls this and makes pollChain 2, so
        // chain 1 finishes without reposting and only chain 2 continues.
        final int chain = ++pollChain;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // This blocking SDK call runs on the executor thread, not the UI thread.
                SDKCommonDef.HomeDeviceStatus deviceStatus = sdk.homeDeviceStatus(ipcAddressId);
                if (deviceStatus.res == SDKCommonDef.ErrorCode.ERR_OK) {
                    final List<SDKCommonDef.SensorChildEntity> allChilds = new ArrayList<>();
                    // Values are written into the shared child entities on the UI thread, just
                    // before the adapter is notified.
                    for (SDKCommonDef.DeviceEntity entity : deviceStatus.device) {
                        allChilds.addAll(entity.Device_child);
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Copies each polled value into the matching child already held in
                            // roomDevices.
                            for (SDKCommonDef.SensorChildEntity device : allChilds) {
                                updateSensorValue(device);
                            }
                            adapter.notifyDataSetChanged();
                            // Keeps the open curtain popup in step with the polled value.
                            refreshCurtainPopup();
                        }
                    });
                }

                // Reposts only if the fragment is still resumed and no newer chain has started.
                if (resumed && chain == pollChain) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each repost calls this method again, so it clears the handler and
                            // takes a new chain number.
                            startStatusPolling();
                        }
                    }, 6000);
                }
            }
        };

        executor.submit(runnable);
    }

    /**
     * The IPC id is read on the calling thread. The sensor fetch runs on the executor, and the
     * room rebuild and results are applied on the UI thread.
     */
    public void loadSensors() {
        // Read on the calling thread before the fetch is submitted; polling later reuses the same
        // value.
        ipcAddressId = getIpcAddressId();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.GetHomeAllSensor result = sdk.getHomeAllSensor(ipcAddressId);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Rooms are rebuilt first so sensors are sorted into the current room
                        // list.
                        reloadRooms();
                        List<RoomDevice> needRemove = new ArrayList<>();
                        if (result.res == SDKCommonDef.ErrorCode.ERR_OK) {
                            // Old results are cleared only on success; on failure the rebuilt
                            // rooms are shown as they are.
                            sensorInfos.clear();
                            alarmSensors.clear();
                            for (RoomDevice roomDevice : roomDevices) {
                                roomDevice.getSensors().clear();
                                roomDevice.getSensor_child().clear();
                            }
                            for (SDKCommonDef.AppSensorInfo sensor : result.sensors) {
                                // Sensors that are not control sensors never reach the list; only
                                // alarm types among them are kept for saving.
                                if (!SensorType.isControlSensor(sensor.type)) {
                                    if (SensorType.isAlarmSensor(sensor.type)) {
                                        // 保存到Json
                                        alarmSensors.add(sensor);
                                    }
                                    continue;
                                }

                                // a sensor whose room is not found goes to the last room
                                RoomDevice roomDevice = null;
                                // Stops at the first room whose id matches; when the last index is
                                // reached without a match, the sensor goes into that last room.
                                for (int i = 0; i < roomDevices.size(); i++) {
                                    roomDevice = roomDevices.get(i);
                                    if (roomDevice.getRoomType().getRoomId().equals(sensor.roomid)) {
                                        roomDevice.getSensors().add(sensor);
                                        break;
                                    } else if (i == roomDevices.size() - 1) {
                                        roomDevice.getSensors().add(sensor);
                                    }
                                }

                                // Each child is placed by its own room id, so one sensor's
                                // children can end up in different rooms.
                                for (SDKCommonDef.SensorChildEntity sensorChild : sensor.sensor_child) {

                                    for (int i = 0; i < roomDevices.size(); i++) {
                                        roomDevice = roomDevices.get(i);
                                        if (roomDevice.getRoomType().getRoomId().equals(sensorChild.roomid)) {
                                            roomDevice.getSensor_child().add(sensorChild);
                                            break;
                                        } else if (i == roomDevices.size() - 1) {
                                            roomDevice.getSensor_child().add(sensorChild);
                                            break;
                                        }
                                    }


                                }
                                sensorInfos.add(sensor);
                            }

                            String json = gson.toJson(alarmSensors);

                            // The key ends with the login key, so each login has its own saved
                            // alarm list, and it is overwritten on every successful load.
                            PrefsStore.putString(activity, "alarmsensor" + IpcManager.loginKey, json);

                            // Example: with rooms A, B and the default room, if only A received
                            // children, then B and the default room are removed from the list.
                            for (RoomDevice r : roomDevices) {
                                if (r.getSensor_child().size() < 1) {
                                    needRemove.add(r);
                                }
                            }
                            roomDevices.removeAll(needRemove);
                        }

                        adapter.notifyDataSetChanged();
                        // Polling starts after every load, whether or not the fetch succeeded.
                        startStatusPolling();
                    }

                });
            }
        };

        executor.submit(runnable);
    }

    /**
     * Rebuilds roomDevices in place, because the adapter holds this same list instance. An empty
     * string leaves the current rooms untouched unless none remain. A null value yields only the
     * default room.
     */
    public void reloadRooms() {

        roomInfoJson = getRoomInfo();

        // An empty string keeps the current rooms, including any removed earlier for having no
        // children; it rebuilds only when no rooms are left.
        if ("".equals(roomInfoJson) && !roomDevices.isEmpty()) {
            return;
        }
        Type type = new TypeToken<ArrayList<RoomType>>() {
        }.getType();

        List<RoomType> roomTypes = gson.fromJson(roomInfoJson, type);
        if (roomTypes == null) {
            roomTypes = new ArrayList<>();
        }
        RoomType roomDefault = new RoomType("未分组设备", 0, "000000");
        roomTypes.add(roomDefault);

        // Cleared in place rather than replaced, because the adapter holds this list.
        roomDevices.clear();

        for (int i = 0; i < roomTypes.size(); i++) {
            RoomType roomType = roomTypes.get(i);
            RoomDevice roomDevice = new RoomDevice();
            roomDevice.setRoomType(roomType);
            roomDevices.add(roomDevice);
        }

        adapter.notifyDataSetChanged();
    }

    private void toggleDevice(View view, SDKCommonDef.SensorChildEntity device, SDKCommonDef.DeviceEntity deviceEntity, String eddit) {

        // Value 0 becomes 1 and any other value becomes 0; for example, 2 becomes 0.
        device.setDevice_value(device.getDevice_value() == 0 ? 1 : 0);
        deviceEntity.setDevice_status(device.getDevice_value());
        deviceEntity.setDevice_status_type(device.getDevice_num());
        deviceEntity.Device_child = new ArrayList<>();
        deviceEntity.Device_child.add(device);

        SDKCommonDef.DeviceEntity[] deviceEntities = {deviceEntity};

        // The view is updated before the command is sent; ToggleResultTask sets it again only on
        // ERR_OK.
        view.setSelected(device.getDevice_value() == 1);

        executor.submit(new ToggleDeviceTask(this, deviceEntities, view, device, eddit));
    }

    /**
     * curtainPopup
     */
    private void showCurtainPopup(final SDKCommonDef.DeviceEntity deviceEntity, final SDKCommonDef.AppSensorInfo sensor, final SDKCommonDef.SensorChildEntity device) {

        // The popup and its icon views are created once and reused on every later show.
        if (curtainPopup == null) {
            View popupView = View.inflate(activity, R.layout.pop_curtain_controller, null);

            curtainPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            closeIcon = (ImageView) popupView.findViewById(R.id.circle_close);
            stopIcon = (ImageView) popupView.findViewById(R.id.circle_stop);
            openIcon = (ImageView) popupView.findViewById(R.id.circle_open);
            closeButton = (Button) popupView.findViewById(R.id.btn_close);

            curtainPopup.setFocusable(true);
            curtainPopup.setOutsideTouchable(true);
        }

        // Anchored to the list's parent and centred, filling the parent's width and height.
        curtainPopup.showAtLocation((View) (deviceList.getParent()), Gravity.CENTER, 0, 0);

        // Set before the refresh so the icons match this child's current value.
        selectedSensor = device;

        refreshCurtainPopup();

        // The listeners are set again on each show so they act on the entity and child that were
        // tapped this time.
        closeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                selectCurtainIcon(closeIcon);
                controlCurtain(deviceEntity, sensor, device, 0, closeIcon);

            }
        });

        stopIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                selectCurtainIcon(stopIcon);
                controlCurtain(deviceEntity, sensor, device, 2, stopIcon);

            }
        });

        openIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                selectCurtainIcon(openIcon);
                controlCurtain(deviceEntity, sensor, device, 1, openIcon);

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                curtainPopup.dismiss();
            }
        });
    }

    /**
     * The clicked icon is selected before the request. CurtainResultTask selects it again on
     * ERR_OK, and on a failure puts the previous value and its icon back.
     */
    public void controlCurtain(SDKCommonDef.DeviceEntity deviceEntity, SDKCommonDef.AppSensorInfo sensor, SDKCommonDef.SensorChildEntity device, int action, ImageView icon) {

        // Kept so CurtainResultTask can restore this value if the command fails.
        int previousValue = device.getDevice_value();
        // The action number is stored as the new value: 0 for close, 1 for open, 2 for stop.
        device.setDevice_value(action);
        deviceEntity.setDevice_status(device.getDevice_value());
        deviceEntity.setDevice_status_type(device.getDevice_num());
        deviceEntity.Device_child = new ArrayList<>();
        deviceEntity.Device_child.add(device);

        SDKCommonDef.DeviceEntity[] deviceEntities = {deviceEntity};
        executor.submit(new CurtainControlTask(this, deviceEntities, icon, device, previousValue));

    }

    private void updateSensorValue(SDKCommonDef.SensorChildEntity device) {

        boolean found = false;

        // Once a match is found the outer loop stops, so only the first matching child in room
        // order is updated.
        for (RoomDevice roomDevice : roomDevices) {

            if (found) {

                break;
            }

            for (SDKCommonDef.SensorChildEntity sensor : roomDevice.getSensor_child()) {

                // A child is matched by serial number together with its device number, since one
                // sensor can have several children.
                if (device.sensor_mac.equals(sensor.sensor_mac) && device.getDevice_num() == sensor.getDevice_num()) {

                    sensor.setDevice_value(device.getDevice_value());
                    found = true;
                    break;
                }
            }
        }

    }

    void selectCurtainIcon(ImageView selectedIcon) {

        // All three icons are cleared first, so exactly one ends up selected.
        openIcon.setSelected(false);
        closeIcon.setSelected(false);
        stopIcon.setSelected(false);

        selectedIcon.setSelected(true);
    }
}
