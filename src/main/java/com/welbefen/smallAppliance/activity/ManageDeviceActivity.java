/*
 * Shows the home's sensors in an expandable list grouped by room, and reopens a tapped sensor in
 * the add-device screen for editing. loadRoomDevices builds empty room groups from stored room
 * JSON and always appends an ungrouped group last. loadRoomsByAddress fetches all sensors off the
 * UI thread and rebuilds the groups. It files each sensor under the room whose id equals its
 * roomid, or else under the last group, and then drops groups left empty. roomDevices is shared by
 * the adapter and the click handler, and a successful edit result triggers the same reload.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.RoomSensorAdapter;
import com.welbefen.smallAppliance.beans.RoomDevice;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.AppSensorInfo;
import com.norvivik.SDKCommonDef.ESensorType;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//传进来的数据 都放在 RoomDevice中
public class ManageDeviceActivity extends BaseActivity {

    private ExpandableListView deviceList;
    private RoomSensorAdapter adapter;
    private List<RoomDevice> roomDevices;
    private String roomJson;

    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_device);
        setTitle(getString(R.string.dev_manage));
        gson = new Gson();
        initViews();
        initAdapter();
        loadRoomsByAddress();
        setupListeners();
    }

    private void setupListeners() {
        deviceList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group and child positions index roomDevices and each group's sensor list
                // directly, in the order the groups were built.
                AppSensorInfo sensorInfo = (AppSensorInfo) roomDevices.get(groupPosition).getSensors().get(childPosition);
                ESensorType type = sensorInfo.type;
                Intent intent = new Intent(activity, AddDeviceActivity.class);
                intent.putExtra("appSensorInfo", sensorInfo);
                intent.putExtra("modify", true);
                intent.putExtra("type", type.value());
                // Request code 0 is the one onActivityResult checks before reloading the sensor
                // list.
                startActivityForResult(intent, 0);
                return true;
            }
        });
    }

    private void loadRoomDevices() {
        roomJson = getRoomInfo();
        Type roomType = new TypeToken<ArrayList<RoomType>>() {
        }.getType();
        ArrayList<RoomType> rooms = gson.fromJson(roomJson, roomType);
        // Gson returns null when there is no JSON to read, so an empty list is used and only the
        // ungrouped group remains.
        if (rooms == null)
            rooms = new ArrayList<RoomType>();
        // 加上未分配组
        rooms.add(new RoomType("未分组设备", 0, "000000"));
        // The list is cleared and refilled in place rather than reassigned, so a reload does not
        // stack a second copy of every group.
        roomDevices.clear();
        for (int i = 0; i < rooms.size(); i++) {
            RoomType roomType1 = rooms.get(i);
            // 定义房间设备
            RoomDevice roomDevice = new RoomDevice();
            roomDevice.setRoomType(roomType1);
            roomDevices.add(roomDevice);
        }
    }

    public void loadRoomsByAddress() {
        LoadingDialogUtil.show(activity, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        // 这一部分，去异步取出原来的数据，再定义组，以及组内的数据列表
        final String ipcAddressId = getIpcAddressId();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // The SDK call runs on the executor thread; the list and adapter are only touched
                // inside runOnUiThread below.
                final SDKCommonDef.GetHomeAllSensor getHomeAllSensor = sdk.getHomeAllSensor(ipcAddressId);
                final String json = gson.toJson(getHomeAllSensor);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean success = getHomeAllSensor.res == SDKCommonDef.ErrorCode.ERR_OK;
                        if (success) {
                            loadRoomDevices();
                            // 取出所有的设备，指定房间分组
                            ArrayList<RoomDevice> needDeleteDevices = new ArrayList<RoomDevice>();
                            // Example: rooms A (id "1") and B (id "2") plus the ungrouped group; a
                            // sensor with roomid "2" lands in B and breaks out, while one with
                            // roomid "9" matches nothing and reaches index 2, the last group, so
                            // it is filed as ungrouped.
                            for (AppSensorInfo sensorInfo : getHomeAllSensor.sensors) {
                                for (int i = 0; i < roomDevices.size(); i++) {
                                    RoomDevice roomDevice = roomDevices.get(i);
                                    if (roomDevice.getRoomType().getRoomId().equals(sensorInfo.roomid)) {
                                        roomDevice.getSensors().add(sensorInfo);
                                        break;
                                    }
                                    // Reached only when no earlier group matched; if the last
                                    // group itself matched, the break above already ran, so a
                                    // sensor is never added twice.
                                    if (i == roomDevices.size() - 1) {
                                        roomDevice.getSensors().add(sensorInfo);
                                    }
                                }
                            }
                            // Continuing the example, A holds no sensors and is removed;
                            // collecting first and removing afterwards avoids changing the list
                            // while iterating it.
                            for (RoomDevice roomDevice : roomDevices) {
                                if (roomDevice.getSensors().size() < 1) {
                                    needDeleteDevices.add(roomDevice);
                                }
                            }
                            roomDevices.removeAll(needDeleteDevices);
                            adapter.notifyDataSetChanged();
                        } else {
                            SingleToast.show(activity, getString(R.string.get_dev_list_fail));
                        }
                        LoadingDialogUtil.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The list must exist before loadRoomDevices fills it and the adapter is built on it, so the
     * room groups exist before the sensor fetch completes.
     */
    public void initAdapter() {
        roomDevices = new ArrayList<RoomDevice>();
        loadRoomDevices();
        adapter = new RoomSensorAdapter(activity, roomDevices);
        deviceList.setAdapter(adapter);
    }

    public void initViews() {
        deviceList = (ExpandableListView) findViewById(R.id.list_dev);
        deviceList.setGroupIndicator(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the edit started from a child click reloads; a cancelled edit
        // leaves the list as is.
        if (resultCode == RESULT_OK && requestCode == 0) {
            loadRoomsByAddress();
        }
    }

}
