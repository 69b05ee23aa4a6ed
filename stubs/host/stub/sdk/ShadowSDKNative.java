/*
 * Stand-in for the native library behind com.norvivik.SDK_Native (libNorvivikSDK and the libraries
 * it loads): a Robolectric shadow that skips loadLibrary and answers the natives the app reaches
 * from the in-memory Cloud. Natives the app does not reach keep Robolectric's default (no body).
 */
package stub.sdk;

import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.ErrorCode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.norvivik.SDK_Native", isInAndroidSdk = false)
public class ShadowSDKNative {

    private static Cloud cloud() {
        return Cloud.get();
    }

    /**
     * Robolectric calls this shadow method in place of SDK_Native's own static initializer, so
     * with this empty body nothing from that initializer runs.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void setDebug(boolean debug) {
    }

    @Implementation
    protected static void setServiceInfo(String serviceIP, int servicePort, int servicePort2) {
    }

    @Implementation
    protected static void setOfflineDelegate(Object listener) {
    }

    @Implementation
    protected static void startListenNew(Object listener) {
        cloud().pushListener = listener;
    }

    @Implementation
    protected static void stopListenNew() {
        cloud().pushListener = null;
    }

    @Implementation
    protected static SDKCommonDef.MobileExists mobileExists(String phone, int type, String extra) {
        SDKCommonDef.MobileExists result = new SDKCommonDef.MobileExists();
        result.mobile = phone;
        result.res = ErrorCode.ERR_OK;
        result.setIsExists(cloud().exists(phone));
        return result;
    }

    @Implementation
    protected static ErrorCode userRegister3(String phone, String pwd, String[] names, String[] values, int userType, String extra) {
        return cloud().register(phone, pwd);
    }

    @Implementation
    protected static SDKCommonDef.HomeUserLogin homeUserLogin(String userId, String pwd, SDKCommonDef.LangType local, String extra,
                                                               int lastLogin, String client, String version, int pushType, boolean ppush) {
        return cloud().login(userId, pwd);
    }

    @Implementation
    protected static ErrorCode heartBeat() {
        return cloud().heartBeat();
    }

    @Implementation
    protected static SDKCommonDef.UserGetAddress userGetAddress() {
        return cloud().userGetAddress();
    }

    @Implementation
    protected static SDKCommonDef.UserAddHome userAddHome(String alias, String addressId, String extra) {
        return cloud().addHome(alias);
    }

    @Implementation
    protected static ErrorCode updateIpcInfo(SDKCommonDef.IpcInfomation ipc) {
        return cloud().updateIpc(ipc);
    }

    @Implementation
    protected static ErrorCode addressRemoveIpcs(String addressId, String[] ipcIds, boolean force, boolean all) {
        return cloud().removeIpcs(addressId, ipcIds);
    }

    @Implementation
    protected static ErrorCode homeBindIpc(String homeId, SDKCommonDef.IpcInfomation ipc) {
        return cloud().bindIpc(homeId, ipc);
    }

    @Implementation
    protected static SDKCommonDef.refreshIpcIsOnline reqRefreshIpcIsOnline(String userId, String clientId, String serial) {
        return cloud().refreshOnline(serial);
    }

    @Implementation
    protected static SDKCommonDef.ReqWatchIpc reqWatchIpc(String userId, String clientId, int streamType, String ipcId) {
        return cloud().watch(streamType, ipcId);
    }

    @Implementation
    protected static ErrorCode reqStopWatchIpc(String userId, String clientId, String ipcId, String url, boolean force) {
        return ErrorCode.ERR_OK;
    }

    @Implementation
    protected static ErrorCode setIpcOsd(String userId, String clientId, String ipcId, String osd) {
        return cloud().setOnIpc(ipcId, "osd", osd);
    }

    @Implementation
    protected static ErrorCode setIpcImageReverse(String userId, String clientId, String ipcId, int reverse) {
        return cloud().setOnIpc(ipcId, "reverse", reverse);
    }

    @Implementation
    protected static ErrorCode setIPCTimeZone(String userId, String clientId, String ipcId, String name, int offset) {
        return cloud().setOnIpc(ipcId, "timezone", name);
    }

    @Implementation
    protected static ErrorCode setIPCAlarmSound(String userId, String clientId, String ipcId, boolean on) {
        return cloud().setOnIpc(ipcId, "sound", on);
    }

    @Implementation
    protected static ErrorCode setIPCArmed(String userId, String clientId, String[] ipcIds, boolean armed) {
        ErrorCode code = ErrorCode.ERR_OK;
        for (String ipcId : ipcIds) {
            ErrorCode one = cloud().setOnIpc(ipcId, "armed", armed);
            if (one != ErrorCode.ERR_OK) {
                code = one;
            }
        }
        return code;
    }

    @Implementation
    protected static SDKCommonDef.GetAllRoom_01 getAllRoomByAddress(String addressId) {
        return cloud().rooms(addressId);
    }

    @Implementation
    protected static ErrorCode addRoomByAddress(String addressId, String name, String extra, int type) {
        return cloud().addRoom(addressId, name, extra, type);
    }

    @Implementation
    protected static ErrorCode editroom(String id, String name, String extra, int type) {
        return cloud().editRoom(id, name, extra, type);
    }

    @Implementation
    protected static ErrorCode delRoom(String[] ids) {
        return cloud().delRooms(ids);
    }

    @Implementation
    protected static SDKCommonDef.GetAllScence_01 getAllScenceByAddress(String addressId) {
        return cloud().scenes(addressId);
    }

    @Implementation
    protected static SDKCommonDef.AddScence_01 addScenceByAddress(String addressId, SDKCommonDef.ScenceEntity info) {
        return cloud().addScene(addressId, info);
    }

    @Implementation
    protected static SDKCommonDef.GetScenceInfo getScenceInfo(String sceneId) {
        return cloud().sceneInfo(sceneId);
    }

    @Implementation
    protected static ErrorCode editScence(SDKCommonDef.ScenceEntity scene, SDKCommonDef.ScenceDeviceEntity[] devices) {
        return cloud().editScene(scene, devices);
    }

    @Implementation
    protected static ErrorCode delScence(String[] sceneIds) {
        return cloud().delScenes(sceneIds);
    }

    @Implementation
    protected static ErrorCode openScence(String sceneId) {
        return cloud().openScene(sceneId);
    }

    @Implementation
    protected static SDKCommonDef.GetHomeAllSensor getHomeAllSensor(String homeId) {
        return cloud().homeSensors(homeId);
    }

    @Implementation
    protected static SDKCommonDef.HomeDeviceStatus homeDeviceStatus(String homeId) {
        return cloud().homeStatus(homeId);
    }

    @Implementation
    protected static ErrorCode homeBindSensors(String roomId, String ipcId, SDKCommonDef.AppSensorInfo sensor) {
        return cloud().bindSensor(ipcId, sensor);
    }

    @Implementation
    protected static ErrorCode homeReSetSensors(String roomId, String ipcId, SDKCommonDef.AppSensorInfo sensor) {
        return cloud().resetSensor(ipcId, sensor);
    }

    @Implementation
    protected static ErrorCode removeDevice(String sensorId) {
        return cloud().removeSensor(sensorId);
    }

    @Implementation
    protected static SDKCommonDef.DeviceAction deviceAction(SDKCommonDef.DeviceEntity[] devices) {
        return cloud().act(devices);
    }

    @Implementation
    protected static SDKCommonDef.GetLinkageScenceAlarm getLinkageScenceAlarm(String sceneId) {
        return cloud().linkage(sceneId);
    }

    @Implementation
    protected static ErrorCode appMutiLinkageScenceAlarm(String sceneId, SDKCommonDef.LinkageScenceAlarm[] alarms) {
        return cloud().setLinkage(sceneId, alarms);
    }

    @Implementation
    protected static SDKCommonDef.GetLockFingerPrint getLockFingerPrint(String lockMac) {
        return cloud().fingerprints(lockMac);
    }

    @Implementation
    protected static ErrorCode addLockFingerPrint(SDKCommonDef.FingerPrintScence value) {
        return cloud().fingerprint("add", value);
    }

    @Implementation
    protected static ErrorCode editLockFingerPrint(SDKCommonDef.FingerPrintScence value) {
        return cloud().fingerprint("edit", value);
    }

    @Implementation
    protected static ErrorCode delLockFingerPrint(SDKCommonDef.FingerPrintScence value) {
        return cloud().fingerprint("del", value);
    }

    /** The app passes page size, offset, alarm type, begin and end time, in that order. */
    @Implementation
    protected static SDKCommonDef.ReAlarmEventList_02 getAlarmEventListByAddress(String addressId, int pageSize, int offset,
                                                                                int type, String begin, String end) {
        return cloud().alarms(addressId, pageSize, offset, type, begin, end);
    }

    @Implementation
    protected static ErrorCode delAlarm(String[] ids) {
        return cloud().delAlarms(ids);
    }
}
