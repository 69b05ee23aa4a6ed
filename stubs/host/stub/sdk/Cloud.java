/*
 * Stand-in for the smart-home cloud behind the native SDK (libNorvivikSDK), which can't be had
 * here: accounts and sessions, homes (addresses), cameras and gateways bound by serial, rooms,
 * scenes with their devices and target states, sub-devices and their on/off/curtain state,
 * alarm linkage, lock fingerprints and alarms, all in memory. ShadowSDKNative answers the
 * natives from it. The hardware side (which serials exist, which are online, alarms they raise)
 * is set by the stand-in devices (StandInCamera) or by tests.
 */
package stub.sdk;

import com.google.gson.Gson;
import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.AddressInfo;
import com.norvivik.SDKCommonDef.AlarmEventinfo;
import com.norvivik.SDKCommonDef.AppSensorInfo;
import com.norvivik.SDKCommonDef.DeviceEntity;
import com.norvivik.SDKCommonDef.ErrorCode;
import com.norvivik.SDKCommonDef.ESensorType;
import com.norvivik.SDKCommonDef.FingerPrintScence;
import com.norvivik.SDKCommonDef.IpcInfomation;
import com.norvivik.SDKCommonDef.LinkageScenceAlarm;
import com.norvivik.SDKCommonDef.RoomEntity;
import com.norvivik.SDKCommonDef.ScenceDeviceEntity;
import com.norvivik.SDKCommonDef.ScenceEntity;
import com.norvivik.SDKCommonDef.SensorChildEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Cloud {
    /** The most linked alarm sensors one scene may have. */
    public static final int MAX_LINKAGE = 8;

    private static Cloud instance = new Cloud();

    public static synchronized Cloud get() {
        return instance;
    }

    /** Back to an empty cloud (tests). */
    public static synchronized void reset() {
        instance = new Cloud();
    }

    private final Gson gson = new Gson();
    private int nextId = 100;

    private final Map<String, String> accounts = new HashMap<>();
    private String session;
    private boolean sessionEnded;
    Object pushListener;

    /** Hardware that exists: serial (as the cloud keys it, 8 characters) to its kind. */
    private final Map<String, ESensorType> hardware = new HashMap<>();
    private final Set<String> online = new HashSet<>();

    private final List<AddressInfo> addresses = new ArrayList<>();
    private final Map<String, String> addressOwner = new HashMap<>();
    private final List<RoomEntity> rooms = new ArrayList<>();
    private final List<ScenceEntity> scenes = new ArrayList<>();
    private final Map<String, List<ScenceDeviceEntity>> sceneDevices = new HashMap<>();
    private final List<AppSensorInfo> sensors = new ArrayList<>();
    private final Map<String, String> sensorAddress = new HashMap<>();
    private final Map<String, List<LinkageScenceAlarm>> linkages = new HashMap<>();
    private final Map<String, List<FingerPrintScence>> fingerprints = new HashMap<>();
    private final List<AlarmEventinfo> alarms = new ArrayList<>();

    private String id(String prefix) {
        return prefix + (nextId++);
    }

    @SuppressWarnings("unchecked")
    <T> T copy(T value) {
        return value == null ? null : (T) gson.fromJson(gson.toJson(value), value.getClass());
    }

    private <T> ArrayList<T> copies(List<T> values) {
        ArrayList<T> list = new ArrayList<>();
        for (T value : values) {
            list.add(copy(value));
        }
        return list;
    }

    // ---- hardware side (stand-in devices and tests) ----

    /** Makes a camera or gateway exist, powered but not yet on a network. */
    public synchronized void addHardware(String serial, ESensorType kind) {
        hardware.put(key(serial), kind);
    }

    public synchronized void setOnline(String serial, boolean isOnline) {
        if (isOnline) {
            online.add(key(serial));
        } else {
            online.remove(key(serial));
        }
    }

    public synchronized boolean isOnline(String serial) {
        return online.contains(key(serial));
    }

    /** The cloud keys devices by the 8-character serial the SDK sends (a typed id has 2 more), in lower case. */
    static String key(String serial) {
        if (serial == null) {
            return null;
        }
        return (serial.length() == 10 ? serial.substring(2) : serial).toLowerCase();
    }

    /** A bound camera or gateway reports an alarm; the listening app is told. */
    public void raiseAlarm(String serial, SDKCommonDef.EAlarmType type, String time, String pictureUrl, String videoUrl) {
        Object listener;
        synchronized (this) {
            IpcInfomation ipc = ipcBySerial(key(serial));
            if (ipc == null) {
                return;
            }
            AlarmEventinfo alarm = new AlarmEventinfo();
            alarm.alarmid = id("alarm");
            alarm.eventid = alarm.alarmid;
            alarm.ipc_id = ipc.ipc_id;
            alarm.ipc_name = ipc.name;
            alarm.alarm_addrid = ipc.address_id;
            alarm.Alarmtype = type;
            alarm.setAlarm_type(type.value());
            alarm.alarm_time = time;
            alarm.sensor_type = ipc.sensor_type;
            alarm.PictureUrl = pictureUrl;
            alarm.VideoUrl = videoUrl;
            // 1 is still recording, 2 a failed recording; a finished one plays.
            alarm.setHasrecord(videoUrl == null ? 2 : 0);
            alarms.add(alarm);
            listener = pushListener;
        }
        if (listener instanceof SDK.MessagePushCallback) {
            SDKCommonDef.AJBPushMessage message = new SDKCommonDef.AJBPushMessage();
            message.srv_msg_count = 1;
            message.message_objects = new ArrayList<>();
            ((SDK.MessagePushCallback) listener).onMessagePushed(message);
        }
    }

    /** The server ends the session (e.g. the account logged in elsewhere). */
    public synchronized void endSession() {
        sessionEnded = true;
    }

    // ---- account ----

    synchronized boolean exists(String account) {
        return accounts.containsKey(account);
    }

    synchronized ErrorCode register(String account, String password) {
        if (accounts.containsKey(account)) {
            return ErrorCode.ERR_MOBILE_ALREADY_REGISTER;
        }
        accounts.put(account, password);
        return ErrorCode.ERR_OK;
    }

    synchronized SDKCommonDef.HomeUserLogin login(String account, String password) {
        SDKCommonDef.HomeUserLogin result = new SDKCommonDef.HomeUserLogin();
        if (!accounts.containsKey(account)) {
            result.res = ErrorCode.ERR_LOGIN_ACCOUNT_NOTEXIST;
        } else if (!accounts.get(account).equals(password)) {
            result.res = ErrorCode.ERR_LOGIN_PWD_ERROR;
        } else {
            session = account;
            sessionEnded = false;
            result.res = ErrorCode.ERR_OK;
            result.mobile = account;
            result.userid = account;
            result.clientid = id("client");
        }
        return result;
    }

    synchronized ErrorCode heartBeat() {
        return session == null || sessionEnded ? ErrorCode.ERR_USER_OFFLINE : ErrorCode.ERR_OK;
    }

    private boolean loggedIn() {
        return session != null && !sessionEnded;
    }

    // ---- homes and cameras ----

    synchronized SDKCommonDef.UserGetAddress userGetAddress() {
        SDKCommonDef.UserGetAddress result = new SDKCommonDef.UserGetAddress();
        result.my_address = new ArrayList<>();
        result.invite_address = new ArrayList<>();
        result.public_address = new ArrayList<>();
        if (!loggedIn()) {
            result.res = ErrorCode.ERR_USER_OFFLINE;
            return result;
        }
        for (AddressInfo address : addresses) {
            if (session.equals(addressOwner.get(address.Address_id))) {
                AddressInfo mine = copy(address);
                for (IpcInfomation ipc : mine.ipcs) {
                    ipc.setOnline(online.contains(key(ipc.ipc_serial_number)));
                }
                result.my_address.add(mine);
            }
        }
        result.userid = session;
        result.res = ErrorCode.ERR_OK;
        return result;
    }

    synchronized SDKCommonDef.UserAddHome addHome(String alias) {
        SDKCommonDef.UserAddHome result = new SDKCommonDef.UserAddHome();
        if (!loggedIn()) {
            result.res = ErrorCode.ERR_USER_OFFLINE;
            return result;
        }
        AddressInfo address = new AddressInfo();
        address.Address_id = id("addr");
        address.name = alias;
        address.mobile_phone = session;
        address.ipcs = new ArrayList<>();
        address.ownusers = new ArrayList<>();
        addresses.add(address);
        addressOwner.put(address.Address_id, session);
        result.res = ErrorCode.ERR_OK;
        result.address_id = address.Address_id;
        result.name = alias;
        result.address = copy(address);
        return result;
    }

    private AddressInfo myAddress(String addressId) {
        for (AddressInfo address : addresses) {
            if (address.Address_id.equals(addressId) && session != null && session.equals(addressOwner.get(addressId))) {
                return address;
            }
        }
        return null;
    }

    private IpcInfomation ipcBySerial(String serial) {
        for (AddressInfo address : addresses) {
            for (IpcInfomation ipc : address.ipcs) {
                if (ipc.ipc_serial_number.equals(serial)) {
                    return ipc;
                }
            }
        }
        return null;
    }

    /** A camera of the logged-in user by its id. */
    private IpcInfomation myIpc(String ipcId) {
        for (AddressInfo address : addresses) {
            if (session == null || !session.equals(addressOwner.get(address.Address_id))) {
                continue;
            }
            for (IpcInfomation ipc : address.ipcs) {
                if (ipc.ipc_id.equals(ipcId)) {
                    return ipc;
                }
            }
        }
        return null;
    }

    synchronized ErrorCode bindIpc(String homeId, IpcInfomation info) {
        AddressInfo address = myAddress(homeId);
        if (address == null) {
            return ErrorCode.ERR_PERMISSION_DENIED;
        }
        String serial = key(info.ipc_serial_number);
        if (!hardware.containsKey(serial)) {
            return ErrorCode.ERR_BIND_IPC_NOTEXIST;
        }
        if (ipcBySerial(serial) != null) {
            return ErrorCode.ERR_IPC_ISBIND;
        }
        IpcInfomation ipc = copy(info);
        ipc.ipc_id = id("ipc");
        ipc.ipc_serial_number = serial;
        ipc.address_id = address.Address_id;
        ipc.address_name = address.name;
        ipc.sensor_type = hardware.get(serial);
        ipc.sensors = new ArrayList<>();
        ipc.setSafe_status(false);
        address.ipcs.add(ipc);
        return ErrorCode.ERR_OK;
    }

    synchronized ErrorCode updateIpc(IpcInfomation info) {
        IpcInfomation ipc = myIpc(info.ipc_id);
        if (ipc == null) {
            return ErrorCode.ERR_FIND_IPC_FAIL;
        }
        ipc.name = info.name;
        return ErrorCode.ERR_OK;
    }

    synchronized ErrorCode removeIpcs(String addressId, String[] ipcIds) {
        AddressInfo address = myAddress(addressId);
        if (address == null) {
            return ErrorCode.ERR_PERMISSION_DENIED;
        }
        List<String> ids = Arrays.asList(ipcIds);
        int before = address.ipcs.size();
        for (int i = address.ipcs.size() - 1; i >= 0; i--) {
            if (ids.contains(address.ipcs.get(i).ipc_id)) {
                address.ipcs.remove(i);
            }
        }
        return before == address.ipcs.size() ? ErrorCode.ERR_FIND_IPC_FAIL : ErrorCode.ERR_OK;
    }

    synchronized SDKCommonDef.refreshIpcIsOnline refreshOnline(String serial) {
        SDKCommonDef.refreshIpcIsOnline result = new SDKCommonDef.refreshIpcIsOnline();
        result.res = loggedIn() ? ErrorCode.ERR_OK : ErrorCode.ERR_USER_OFFLINE;
        result.setIsOnline(loggedIn() && online.contains(key(serial)));
        return result;
    }

    /** The camera, or null when it is not the user's or is offline; code says which. */
    private IpcInfomation reachableIpc(String ipcId, ErrorCode[] code) {
        IpcInfomation ipc = myIpc(ipcId);
        code[0] = ipc == null ? ErrorCode.ERR_FIND_IPC_FAIL
                : online.contains(ipc.ipc_serial_number) ? ErrorCode.ERR_OK : ErrorCode.ERR_IPC_UNLINE;
        return code[0] == ErrorCode.ERR_OK ? ipc : null;
    }

    synchronized SDKCommonDef.ReqWatchIpc watch(int stream, String ipcId) {
        SDKCommonDef.ReqWatchIpc result = new SDKCommonDef.ReqWatchIpc();
        ErrorCode[] code = new ErrorCode[1];
        IpcInfomation ipc = reachableIpc(ipcId, code);
        result.res = code[0];
        result.ipc_id = ipcId;
        if (ipc != null) {
            result.ss_type = SDKCommonDef.EStreamType.fromInt(stream);
            result.url_address_rtsp = "rtsp://127.0.0.1:8554/" + ipc.ipc_serial_number + "/" + stream;
            result.url_address = result.url_address_rtsp;
        }
        return result;
    }

    /** A setting sent to a camera: osd, time zone, alarm sound, image flip or arming. */
    synchronized ErrorCode setOnIpc(String ipcId, String what, Object value) {
        ErrorCode[] code = new ErrorCode[1];
        IpcInfomation ipc = reachableIpc(ipcId, code);
        if (ipc == null) {
            return code[0];
        }
        switch (what) {
            case "osd":
                ipc.ipc_osd = (String) value;
                break;
            case "timezone":
                ipc.TimeZoneName = (String) value;
                break;
            case "reverse":
                ipc.reversetype = SDKCommonDef.EImageReverseType.fromInt((Integer) value);
                break;
            case "armed":
                ipc.setSafe_status((Boolean) value);
                break;
            default:
                break;
        }
        return ErrorCode.ERR_OK;
    }

    /** Device state of a camera, for tests and the stand-in camera. */
    public synchronized IpcInfomation ipc(String serial) {
        return copy(ipcBySerial(key(serial)));
    }

    // ---- rooms ----

    synchronized SDKCommonDef.GetAllRoom_01 rooms(String addressId) {
        SDKCommonDef.GetAllRoom_01 result = new SDKCommonDef.GetAllRoom_01();
        result.address_id = addressId;
        result.allrooms = new ArrayList<>();
        if (myAddress(addressId) == null) {
            result.res = ErrorCode.ERR_PERMISSION_DENIED;
            return result;
        }
        for (RoomEntity room : rooms) {
            if (addressId.equals(room.address_id)) {
                result.allrooms.add(copy(room));
            }
        }
        result.res = ErrorCode.ERR_OK;
        return result;
    }

    synchronized ErrorCode addRoom(String addressId, String name, String picture, int type) {
        if (myAddress(addressId) == null) {
            return ErrorCode.ERR_PERMISSION_DENIED;
        }
        RoomEntity room = new RoomEntity();
        room.roomid = id("room");
        room.roomname = name;
        room.picurl = picture;
        room.setRoomtype(type);
        room.address_id = addressId;
        room.alldevice = new ArrayList<>();
        rooms.add(room);
        return ErrorCode.ERR_OK;
    }

    private RoomEntity myRoom(String roomId) {
        for (RoomEntity room : rooms) {
            if (room.roomid.equals(roomId) && myAddress(room.address_id) != null) {
                return room;
            }
        }
        return null;
    }

    synchronized ErrorCode editRoom(String roomId, String name, String picture, int type) {
        RoomEntity room = myRoom(roomId);
        if (room == null) {
            return ErrorCode.ERR_PARAMETER_UNVALID;
        }
        room.roomname = name;
        room.picurl = picture;
        room.setRoomtype(type);
        return ErrorCode.ERR_OK;
    }

    synchronized ErrorCode delRooms(String[] roomIds) {
        for (String roomId : roomIds) {
            if (myRoom(roomId) == null) {
                return ErrorCode.ERR_PARAMETER_UNVALID;
            }
        }
        for (String roomId : roomIds) {
            rooms.remove(myRoom(roomId));
        }
        return ErrorCode.ERR_OK;
    }

    // ---- scenes ----

    synchronized SDKCommonDef.GetAllScence_01 scenes(String addressId) {
        SDKCommonDef.GetAllScence_01 result = new SDKCommonDef.GetAllScence_01();
        result.address_id = addressId;
        result.allscence = new ArrayList<>();
        if (myAddress(addressId) == null) {
            result.res = ErrorCode.ERR_PERMISSION_DENIED;
            return result;
        }
        for (ScenceEntity scene : scenes) {
            if (addressId.equals(scene.address_id)) {
                result.allscence.add(copy(scene));
            }
        }
        result.res = ErrorCode.ERR_OK;
        return result;
    }

    synchronized SDKCommonDef.AddScence_01 addScene(String addressId, ScenceEntity info) {
        SDKCommonDef.AddScence_01 result = new SDKCommonDef.AddScence_01();
        result.address_id = addressId;
        if (myAddress(addressId) == null) {
            result.res = ErrorCode.ERR_PERMISSION_DENIED;
            return result;
        }
        ScenceEntity scene = copy(info);
        scene.scence_id = id("scene");
        scene.address_id = addressId;
        scene.scence_userid = session;
        if (scene.ipc_linkagescences == null) {
            scene.ipc_linkagescences = new ArrayList<>();
        }
        if (scene.ipc_infos == null) {
            scene.ipc_infos = new ArrayList<>();
        }
        if (scene.task == null) {
            scene.task = new ArrayList<>();
        }
        scenes.add(scene);
        sceneDevices.put(scene.scence_id, new ArrayList<ScenceDeviceEntity>());
        result.myscence = copy(scene);
        result.res = ErrorCode.ERR_OK;
        return result;
    }

    private ScenceEntity myScene(String sceneId) {
        for (ScenceEntity scene : scenes) {
            if (scene.scence_id.equals(sceneId) && myAddress(scene.address_id) != null) {
                return scene;
            }
        }
        return null;
    }

    synchronized ErrorCode editScene(ScenceEntity info, ScenceDeviceEntity[] devices) {
        ScenceEntity scene = myScene(info.scence_id);
        if (scene == null) {
            return ErrorCode.ERR_PARAMETER_UNVALID;
        }
        scene.scence_name = info.scence_name;
        scene.setScence_type(info.getScence_type());
        sceneDevices.put(scene.scence_id, copies(Arrays.asList(devices)));
        return ErrorCode.ERR_OK;
    }

    synchronized ErrorCode delScenes(String[] sceneIds) {
        for (String sceneId : sceneIds) {
            if (myScene(sceneId) == null) {
                return ErrorCode.ERR_PARAMETER_UNVALID;
            }
        }
        for (String sceneId : sceneIds) {
            scenes.remove(myScene(sceneId));
            sceneDevices.remove(sceneId);
            linkages.remove(sceneId);
        }
        return ErrorCode.ERR_OK;
    }

    /** The scene's devices with their target states, the way the native SDK lists them. */
    synchronized SDKCommonDef.GetScenceInfo sceneInfo(String sceneId) {
        SDKCommonDef.GetScenceInfo result = new SDKCommonDef.GetScenceInfo();
        result.scence_id = sceneId;
        result.scence_device = new ArrayList<>();
        if (myScene(sceneId) == null) {
            result.res = ErrorCode.ERR_PARAMETER_UNVALID;
            return result;
        }
        for (ScenceDeviceEntity target : sceneDevices.get(sceneId)) {
            DeviceEntity device = new DeviceEntity();
            device.device_id = target.device_id;
            device.ipc_id = target.ipc_id;
            device.setIsipc(target.getIsipc());
            device.setDevice_status(target.getScence_status());
            device.setDevice_status_type(target.getScence_status_type());
            device.Device_child = new ArrayList<>();
            AppSensorInfo sensor = sensorById(target.device_id);
            if (sensor != null) {
                device.sensor_mac = sensor.serial_number;
                for (SensorChildEntity child : sensor.sensor_child) {
                    if (child.getDevice_num() == target.getScence_status_type()) {
                        SensorChildEntity state = copy(child);
                        state.setDevice_value(target.getScence_status());
                        device.Device_child.add(state);
                    }
                }
            }
            result.scence_device.add(device);
        }
        result.res = ErrorCode.ERR_OK;
        return result;
    }

    /** Runs a scene: each device goes to its target state, each camera to its arming. */
    synchronized ErrorCode openScene(String sceneId) {
        if (myScene(sceneId) == null) {
            return ErrorCode.ERR_PARAMETER_UNVALID;
        }
        for (ScenceDeviceEntity target : sceneDevices.get(sceneId)) {
            if (target.getIsipc()) {
                IpcInfomation ipc = myIpc(target.device_id);
                if (ipc != null) {
                    ipc.setSafe_status(target.getScence_status() == 1);
                }
                continue;
            }
            AppSensorInfo sensor = sensorById(target.device_id);
            if (sensor != null) {
                setChild(sensor, target.getScence_status_type(), target.getScence_status());
            }
        }
        return ErrorCode.ERR_OK;
    }

    // ---- sub-devices ----

    private AppSensorInfo sensorById(String sensorId) {
        for (AppSensorInfo sensor : sensors) {
            if (sensor.sensor_id.equals(sensorId) && myAddress(sensorAddress.get(sensor.sensor_id)) != null) {
                return sensor;
            }
        }
        return null;
    }

    private static void setChild(AppSensorInfo sensor, int deviceNum, int value) {
        for (SensorChildEntity child : sensor.sensor_child) {
            if (child.getDevice_num() == deviceNum) {
                child.setDevice_value(value);
            }
        }
    }

    synchronized SDKCommonDef.GetHomeAllSensor homeSensors(String addressId) {
        SDKCommonDef.GetHomeAllSensor result = new SDKCommonDef.GetHomeAllSensor();
        result.home_id = addressId;
        result.sensors = new ArrayList<>();
        if (myAddress(addressId) == null) {
            result.res = ErrorCode.ERR_PERMISSION_DENIED;
            return result;
        }
        for (AppSensorInfo sensor : sensors) {
            if (addressId.equals(sensorAddress.get(sensor.sensor_id))) {
                result.sensors.add(copy(sensor));
            }
        }
        result.res = ErrorCode.ERR_OK;
        return result;
    }

    synchronized SDKCommonDef.HomeDeviceStatus homeStatus(String addressId) {
        SDKCommonDef.HomeDeviceStatus result = new SDKCommonDef.HomeDeviceStatus();
        result.home_id = addressId;
        result.device = new ArrayList<>();
        SDKCommonDef.GetHomeAllSensor all = homeSensors(addressId);
        result.res = all.res;
        for (AppSensorInfo sensor : all.sensors) {
            DeviceEntity device = new DeviceEntity();
            device.device_id = sensor.sensor_id;
            device.ipc_id = sensor.ipc_uuid;
            device.sensor_mac = sensor.serial_number;
            device.setDevice_type(sensor.type.value());
            device.Device_child = sensor.sensor_child;
            result.device.add(device);
        }
        return result;
    }

    synchronized ErrorCode bindSensor(String ipcId, AppSensorInfo info) {
        IpcInfomation ipc = myIpc(ipcId);
        if (ipc == null) {
            return ErrorCode.ERR_FIND_IPC_FAIL;
        }
        if (!online.contains(ipc.ipc_serial_number)) {
            return ErrorCode.ERR_IPC_UNLINE;
        }
        for (AppSensorInfo sensor : sensors) {
            if (sensor.serial_number.equals(info.serial_number)) {
                return ErrorCode.ERR_SERSOR_ISBIND;
            }
        }
        AppSensorInfo sensor = copy(info);
        sensor.sensor_id = id("sensor");
        sensor.ipc_uuid = ipcId;
        storeChildren(sensor, null);
        sensors.add(sensor);
        sensorAddress.put(sensor.sensor_id, ipc.address_id);
        return ErrorCode.ERR_OK;
    }

    /** Children keep their ids and states by device number; new ones start off. */
    private void storeChildren(AppSensorInfo sensor, AppSensorInfo old) {
        if (sensor.sensor_child == null) {
            sensor.sensor_child = new ArrayList<>();
        }
        for (SensorChildEntity child : sensor.sensor_child) {
            child.sensor_mac = sensor.serial_number;
            SensorChildEntity before = null;
            if (old != null) {
                for (SensorChildEntity o : old.sensor_child) {
                    if (o.getDevice_num() == child.getDevice_num()) {
                        before = o;
                    }
                }
            }
            child.device_id = before != null ? before.device_id : id("dev");
            child.setDevice_value(before != null ? before.getDevice_value() : 0);
        }
    }

    synchronized ErrorCode resetSensor(String ipcId, AppSensorInfo info) {
        AppSensorInfo old = sensorById(info.sensor_id);
        IpcInfomation ipc = myIpc(ipcId);
        if (old == null || ipc == null) {
            return old == null ? ErrorCode.ERR_BIND_SENSOR_NOTEXIST : ErrorCode.ERR_FIND_IPC_FAIL;
        }
        if (!online.contains(ipc.ipc_serial_number)) {
            return ErrorCode.ERR_IPC_UNLINE;
        }
        AppSensorInfo sensor = copy(info);
        sensor.ipc_uuid = ipcId;
        storeChildren(sensor, old);
        sensors.set(sensors.indexOf(old), sensor);
        sensorAddress.put(sensor.sensor_id, ipc.address_id);
        return ErrorCode.ERR_OK;
    }

    synchronized ErrorCode removeSensor(String sensorId) {
        AppSensorInfo sensor = sensorById(sensorId);
        if (sensor == null) {
            return ErrorCode.ERR_BIND_SENSOR_NOTEXIST;
        }
        sensors.remove(sensor);
        sensorAddress.remove(sensorId);
        return ErrorCode.ERR_OK;
    }

    /** Switches: device_status is the new state of the child numbered device_status_type. */
    synchronized SDKCommonDef.DeviceAction act(DeviceEntity[] devices) {
        SDKCommonDef.DeviceAction result = new SDKCommonDef.DeviceAction();
        result.device = new ArrayList<>();
        result.failed_device = new ArrayList<>();
        result.res = ErrorCode.ERR_OK;
        for (DeviceEntity device : devices) {
            AppSensorInfo target = null;
            for (AppSensorInfo sensor : sensors) {
                if (sensor.serial_number.equals(device.sensor_mac) && myAddress(sensorAddress.get(sensor.sensor_id)) != null) {
                    target = sensor;
                }
            }
            IpcInfomation ipc = target == null ? null : myIpc(target.ipc_uuid);
            if (target == null || ipc == null || !online.contains(ipc.ipc_serial_number)) {
                result.res = target == null ? ErrorCode.ERR_FIND_SENSOR_FAIL : ErrorCode.ERR_IPC_UNLINE;
                result.failed_device.add(device);
                continue;
            }
            setChild(target, device.getDevice_status_type(), device.getDevice_status());
            result.device.add(device);
        }
        return result;
    }

    /** One sub-device's state, for tests and the stand-in devices. */
    public synchronized int deviceValue(String serial, int deviceNum) {
        for (AppSensorInfo sensor : sensors) {
            if (sensor.serial_number.equals(serial)) {
                for (SensorChildEntity child : sensor.sensor_child) {
                    if (child.getDevice_num() == deviceNum) {
                        return child.getDevice_value();
                    }
                }
            }
        }
        return -1;
    }

    // ---- linkage ----

    synchronized SDKCommonDef.GetLinkageScenceAlarm linkage(String sceneId) {
        SDKCommonDef.GetLinkageScenceAlarm result = new SDKCommonDef.GetLinkageScenceAlarm();
        result.scence_id = sceneId;
        result.ipc_linkagescences = new ArrayList<>();
        if (myScene(sceneId) == null) {
            result.res = ErrorCode.ERR_PARAMETER_UNVALID;
            return result;
        }
        List<LinkageScenceAlarm> list = linkages.get(sceneId);
        if (list != null) {
            result.ipc_linkagescences.addAll(copies(list));
        }
        result.res = ErrorCode.ERR_OK;
        return result;
    }

    synchronized ErrorCode setLinkage(String sceneId, LinkageScenceAlarm[] alarmsToLink) {
        if (myScene(sceneId) == null) {
            return ErrorCode.ERR_PARAMETER_UNVALID;
        }
        if (alarmsToLink.length > MAX_LINKAGE) {
            return ErrorCode.ERR_MULTILINK_DEVICE_LIMIT;
        }
        linkages.put(sceneId, copies(Arrays.asList(alarmsToLink)));
        return ErrorCode.ERR_OK;
    }

    // ---- lock fingerprints ----

    synchronized SDKCommonDef.GetLockFingerPrint fingerprints(String lockMac) {
        SDKCommonDef.GetLockFingerPrint result = new SDKCommonDef.GetLockFingerPrint();
        result.sensor_mac = lockMac;
        result.FPScences = new ArrayList<>();
        List<FingerPrintScence> list = fingerprints.get(lockMac);
        if (list != null) {
            result.FPScences.addAll(copies(list));
        }
        result.res = loggedIn() ? ErrorCode.ERR_OK : ErrorCode.ERR_USER_OFFLINE;
        return result;
    }

    private int fingerprintIndex(List<FingerPrintScence> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).FingerPrintID.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    synchronized ErrorCode fingerprint(String op, FingerPrintScence value) {
        if (!loggedIn()) {
            return ErrorCode.ERR_USER_OFFLINE;
        }
        List<FingerPrintScence> list = fingerprints.get(value.sensor_mac);
        if (list == null) {
            list = new ArrayList<>();
            fingerprints.put(value.sensor_mac, list);
        }
        int index = fingerprintIndex(list, value.FingerPrintID);
        if ("add".equals(op)) {
            if (index >= 0) {
                return ErrorCode.ERR_PARAMETER_UNVALID;
            }
            list.add(copy(value));
        } else if (index < 0) {
            return ErrorCode.ERR_PARAMETER_UNVALID;
        } else if ("edit".equals(op)) {
            list.set(index, copy(value));
        } else {
            list.remove(index);
        }
        return ErrorCode.ERR_OK;
    }

    // ---- alarms ----

    /** Newest first, filtered by type (0 = all) and by time ("" = open end), then one page. */
    synchronized SDKCommonDef.ReAlarmEventList_02 alarms(String addressId, int pageSize, int offset, int type,
                                                        String begin, String end) {
        SDKCommonDef.ReAlarmEventList_02 result = new SDKCommonDef.ReAlarmEventList_02();
        result.address_id = addressId;
        result.AlarmEvents = new ArrayList<>();
        result.setOffset(offset);
        result.setLimit(pageSize);
        result.begintime = begin;
        result.endtime = end;
        if (myAddress(addressId) == null) {
            result.res = ErrorCode.ERR_PERMISSION_DENIED;
            return result;
        }
        List<AlarmEventinfo> matching = new ArrayList<>();
        for (AlarmEventinfo alarm : alarms) {
            if (addressId.equals(alarm.alarm_addrid)
                    && (type == 0 || alarm.Alarmtype.value() == type)
                    && (begin == null || begin.isEmpty() || alarm.alarm_time.compareTo(begin) >= 0)
                    && (end == null || end.isEmpty() || alarm.alarm_time.compareTo(end) <= 0)) {
                matching.add(alarm);
            }
        }
        Collections.sort(matching, (a, b) -> b.alarm_time.compareTo(a.alarm_time));
        for (int i = Math.max(0, offset); i < matching.size() && i < offset + pageSize; i++) {
            result.AlarmEvents.add(copy(matching.get(i)));
        }
        result.res = ErrorCode.ERR_OK;
        return result;
    }

    synchronized ErrorCode delAlarms(String[] ids) {
        List<String> list = Arrays.asList(ids);
        for (int i = alarms.size() - 1; i >= 0; i--) {
            AlarmEventinfo alarm = alarms.get(i);
            if (list.contains(alarm.alarmid) && myAddress(alarm.alarm_addrid) != null) {
                alarms.remove(i);
            }
        }
        return ErrorCode.ERR_OK;
    }
}
