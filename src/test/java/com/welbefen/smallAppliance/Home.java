/*
 * Sets up one logged-in household per test. It clears the stub cloud, logs in to the IPC cloud
 * with PHONE, takes the home's address id from the preferences the login writes, and binds the
 * online CAMERA to that home. addRoom and addDevice then create rooms and one-channel sub-devices
 * through the shared SDK, and return what the SDK lists back.
 */
package com.welbefen.smallAppliance;

import android.app.Activity;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.ESensorType;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import stub.sdk.Cloud;
import testsupport.Wait;

/**
 * A logged-in household for the appliance tests: the IPC-cloud login the main screen makes, an
 * online camera in the default home, and helpers that add rooms and sub-devices through the SDK.
 */
final class Home {
    /**
     * PHONE is the suffix of every preference key the screens cache under, such as ipcaddressid,
     * ipcinfo and roominfo.
     */
    static final String PHONE = "13900000000";
    static final String CAMERA = "ab12cd34";
    final Activity context;
    final SDK sdk = SDK.getInstance();
    String addressId;
    String ipcId;

    Home() {
        // The reset comes first so that nothing an earlier test stored in the shared stub remains.
        Cloud.reset();
        // A bare activity serves as the context for the login and for the preference reads.
        context = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicBoolean loggedIn = new AtomicBoolean();
        IpcManager.getInstance().login(context, PHONE, new IpcManager.ConnectionListener() {
            @Override
            public void onLoggedIn() {
                loggedIn.set(true);
            }

            @Override
            public void onOffline() {
            }
        });
        // The login reports itself through the listener, while the address id reaches preferences
        // separately, so the wait checks both.
        Wait.until(() -> loggedIn.get() && !PrefsStore.get(context, "ipcaddressid" + PHONE).isEmpty());
        addressId = PrefsStore.get(context, "ipcaddressid" + PHONE);
        Cloud.get().addHardware(CAMERA, ESensorType.E_CONTROLLER_IPC);
        Cloud.get().setOnline(CAMERA, true);
        SDKCommonDef.IpcInfomation ipc = new SDKCommonDef.IpcInfomation();
        ipc.ipc_serial_number = CAMERA;
        ipc.name = "门口";
        ipc.ipc_factory = "ajb-ipc";
        sdk.homeBindIpc(addressId, ipc);
        // Keeps the camera's cloud-side ipc_id, which addDevice needs to bind each sensor to this
        // camera.
        ipcId = Cloud.get().ipc(CAMERA).ipc_id;
        // Caches of an earlier test's login: the screens load them again.
        PrefsStore.remove(context, "ipcinfo" + PHONE);
        PrefsStore.remove(context, "roominfo" + PHONE);
    }

    String addRoom(String name, int icon) {
        sdk.addRoomByAddress(addressId, name, icon + "", icon);
        ArrayList<SDKCommonDef.RoomEntity> rooms = sdk.getAllRoomByAddress(addressId).allrooms;
        // Returns the id of the last room in the list, which is the room just added as long as the
        // SDK appends new rooms.
        return rooms.get(rooms.size() - 1).roomid;
    }

    /** Binds a one-channel sub-device (device number 2) to the camera, in the room. */
    SDKCommonDef.AppSensorInfo addDevice(String serial, ESensorType type, String name, String roomId) throws Exception {
        SDKCommonDef.AppSensorInfo sensor = new SDKCommonDef.AppSensorInfo();
        sensor.serial_number = serial;
        sensor.type = type;
        sensor.sensor_name = name.getBytes("utf-8");
        sensor.roomid = roomId;
        SDKCommonDef.SensorChildEntity child = new SDKCommonDef.SensorChildEntity();
        child.device_name = name;
        child.setDevice_num(2);
        child.setDevice_type(type.value());
        child.sensor_type = type;
        child.roomid = roomId;
        sensor.sensor_child = new ArrayList<>();
        sensor.sensor_child.add(child);
        // Binds the sensor, then finds it again by serial so the caller gets the SDK's record with
        // its sensor_id. If no sensor has that serial, the bind failed and an AssertionError is
        // thrown.
        sdk.homeBindSensors(roomId, ipcId, sensor);
        for (SDKCommonDef.AppSensorInfo s : sdk.getHomeAllSensor(addressId).sensors) {
            if (s.serial_number.equals(serial)) {
                return s;
            }
        }
        throw new AssertionError("not bound: " + serial);
    }
}
