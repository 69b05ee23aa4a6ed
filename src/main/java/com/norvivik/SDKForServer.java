/*
 * Wraps the native server-side SDK as one process-wide object whose methods forward each request
 * to SDK_Native. Most request methods read the current factory credentials from SDKConfig at call
 * time, so a later setManufacture affects every request made after it. Server-scoped calls send
 * the auth ID and server client ID, while app-scoped calls send only the user client ID. Creating
 * the singleton switches the native layer to server mode and selects the BJDZ factory. The
 * register call that takes no password uses an MD5 of the factory ID, cached per factory ID.
 */
package com.norvivik;

import com.norvivik.SDKCommonDef.*;
import com.norvivik.base.CommonUtils;

public class SDKForServer {

    /**
     * Written only inside getInstance while holding the class lock; stays null until the first
     * getInstance call.
     */
    private static SDKForServer _instance;

    /**
     * Runs at most once, from getInstance. It resets the factory to BJDZ, so a factory chosen
     * through SDKConfig before the first getInstance is overwritten; call setManufacture after
     * getInstance to choose another one.
     */
    private SDKForServer(){
        SDK_Native.setForServer(true);
        SDKConfig.setFactory(SDKConfig.Factory.BJDZ);
    }

    public static SDKForServer getInstance(){
        // The class lock makes the null check and the creation one step, so two threads cannot
        // each build an instance. The same lock guards the password cache below.
        synchronized(SDKForServer.class){
            if ( _instance == null ){
                _instance = new SDKForServer();
            }
            return _instance;
        }
    }
    //////////////////////////////////配置接口///////////////////
    /*
    设置日志路径，参数为文件夹路径
     */
    public void setLogFilePath(String path){
        SDK_Native.setLogFilePath(path);
    }
    /*
    设置是否输出调试日志
     */
    public void setDebug(boolean bEnableDebug){
        SDK_Native.setDebug(bEnableDebug);
    }

    /*
    设置厂商ID，未匹配到时设为Undefined
     */
    public void setManufacture(String FAC){
        // Prints to standard output on every call, whether or not the ID matches.
        System.out.println("set manufacture for " + FAC);
        // Scans the Factory values in declaration order and keeps the first one whose factory ID
        // string equals FAC exactly. The match is case-sensitive and there is no trimming.
        for(SDKConfig.Factory factory: SDKConfig.Factory.values())
            if( SDKConfig.getFactoryIDByFactory(factory).equals( FAC ) ){
                SDKConfig.setFactory(factory);
                return ;
            }
        // Reached only when no value matched. For example, an unknown ID "XYZ" leaves the factory
        // set to Undefined rather than the previous one.
        SDKConfig.setFactory(SDKConfig.Factory.Undefined);
    }
    /*
    用户指定连接的服务器的IP,端口,类型
     */
    public void setServiceInfo(String serverAddr,int port,int networkType){
        SDK_Native.setServiceInfo(serverAddr,port,networkType);
    }

    /*
    设置连接超时和读取超时时间
     */
    public void setGlobalTimeout(int connectTimeout,int readTimeout){
        SDK_Native.setGlobalTimeout(connectTimeout,readTimeout);
    }

    /**
     * This is a static cache of the MD5 of the factory ID, recomputed whenever the factory ID differs
     * from the one it was computed for, so it follows a later setManufacture.
     */
    private static String _thirdPartyPassword = null;
    /**
     * The factory ID the cached hash was computed from. It is compared against the current ID on
     * each call.
     */
    private static String _thirdPartyPasswordFactoryID = null;
    /**
     * Both fields change together under the class lock, so a caller never gets a hash paired with
     * a different factory ID. If setManufacture switches the ID from "A" to "B", the next call
     * recomputes MD5("B") and the call after that reuses it.
     */
    private String thirdPartyPassword(){
        synchronized(SDKForServer.class){
            String factoryID = SDKConfig.getFactoryID();
            if ( _thirdPartyPassword == null || !factoryID.equals(_thirdPartyPasswordFactoryID) ){
                _thirdPartyPassword = CommonUtils.MD5Util.toMD5( factoryID );
                _thirdPartyPasswordFactoryID = factoryID;
            }
            return _thirdPartyPassword;
        }
    }
    ///////////////////////////////////////服务器后台接口////////////////////////

    /**
     * server register
     */
    public RegisterResponse serverRegister(String ip,int port){
        // Sends the derived MD5 password, which ties registration to whichever factory is current
        // at call time.
        return SDK_Native.serverRegister(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip,thirdPartyPassword(),port,SDKConfig.getFactoryID());
    }

    /**
     * server register with the given password
     */
    public RegisterResponse serverRegister(String ip,String password,int port){
        // Same request as the two-argument form, except the caller's password is sent in place of
        // the cached MD5. The password cache is neither read nor updated.
        return SDK_Native.serverRegister(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip,password,port,SDKConfig.getFactoryID());
    }

    /*
     检测升级信息
     */
    public VersionInfo checkUpgradeInfo(String clientId){
        // Delegates with an empty userUUID, so both overloads reach the same native call.
        return checkUpgradeInfo(clientId,"");
    }
    /*
    检测升级信息
     */
    public VersionInfo checkUpgradeInfo(String clientId,String userUUID){
        return SDK_Native.checkUpgradeInfo(clientId, userUUID);
    }

    /*
    sdk 版本信息
    */
    public SDKVersionInfo getVersionInfo(){
        // Returns the shared instance from SDKVersionInfo, not a fresh native read.
        return SDKVersionInfo.getVersionInfo();
    }
    /*
    serverEliminateAlarm userUUID
     */
    public ErrorCode  serverAppEliminateAlarm(String ip,String userUUID){
        // App-scoped calls like this one pass only the user client ID, with no auth ID or server
        // client ID.
        return SDK_Native.serverAppEliminateAlarm(ip,SDKConfig.getFactoryUserClientID(),userUUID);
    }

    /*
  serverAppResetNetwork userUUID
    */
    public ErrorCode  serverAppResetNetwork(String ip,String userUUID){
        return SDK_Native.serverAppResetNetwork(ip, SDKConfig.getFactoryUserClientID(), userUUID);
    }

    /*
   getDeviceDescription
    "deviceType(int)": 设备ID,
    "deviceName": 设备中文名,
    "deviceEngName": 设备英文名,
    "deviceTypeStr": 设备描述
     */
    public DeviceDescription getDeviceDescription(int deviceType){
        // The only request here that takes no address and no factory credentials.
        return SDK_Native.getDeviceDescription(deviceType);
    }
    /*
    serverGetUserID
     */
    public GetUserIDResponse serverGetUserID(String ip){
        // Server-scoped calls like this one pass the auth ID and the server client ID together
        // with the address.
        return SDK_Native.serverGetUserID(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip);
    }
    /*
    server get user information by ipc mac (mac is lower-cased)
     */
    public AppGetUserInfoByIpcMac serverGetUserInfoByIpcMac(String ip,String device_mac){
        // The MAC is lower-cased with the default locale before sending, so "AA:BB" and "aa:bb"
        // give the same request. A null MAC throws NullPointerException before any native call.
        return SDK_Native.serverGetUserInfoByIpcMac(ip,SDKConfig.getFactoryUserClientID(),device_mac.toLowerCase());
    }
    /*
    serverGetUserDevice
     */
    public GetUserDeviceResponse serverGetUserDevice(String ip){
        return SDK_Native.serverGetUserDevice(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip);
    }
    /**
     * IPC昨日和今日的空气质量
     */
    public GetIpcAirQuality serverGetIpcAirQuality(String ip, String interator,String TVOCUnits,String HCHODUnits,String PM25Units){
        return SDK_Native.getIpcAirQuality(ip,SDKConfig.getFactoryUserClientID(),interator,TVOCUnits,HCHODUnits,PM25Units);
    }

    /**
     * IPC监听数据
     */
    public GetIpcSensorValue serverGetIpcSensorValue(String ip, String interator, String indoorTemperatureUnit, String airHumidityUnit, String lightStrengthUnit, int listenTime){
        return SDK_Native.getIpcSensorValue(ip, SDKConfig.getFactoryUserClientID(), interator, indoorTemperatureUnit, airHumidityUnit, lightStrengthUnit, listenTime);
    }

    /**
     * 获取家庭传感器最新数据
     */
    public GetHomeSensorLastValue serverGetHomeSensorLastValue(String ip, String homeID, String interator, ESensorType type){
        // The enum is turned into its native value here, so a null type throws
        // NullPointerException.
        return SDK_Native.getHomeSensorLastValue(ip,SDKConfig.getFactoryUserClientID(),homeID,interator, type.value());
    }

    /*
    serverGetIpcInformation
     */
    public GetIpcInformationResponse serverGetIpcInformation(String ip){
        return SDK_Native.serverGetIpcInformation(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip);
    }
    /*
    serverGetChildDevInfo
     */
    public GetChildDevInfoResponse serverGetChildDevInfo(String ip){
        return SDK_Native.serverGetChildDevInfo(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip);
    }
    /*
    serverGetScenceDevice
     */
    public GetScenceDeviceResponse serverGetScenceDevice(String ip){
        return SDK_Native.serverGetScenceDevice(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip);
    }
    /*
    getUserScenceRoom
     */
    public GetUserScenceRoomResponse serverGetUserScenceRoom(String ip){
        return SDK_Native.serverGetUserScenceRoom(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip);
    }
    /*
    serverUpdate
     */
    public CommonResponse serverUpdate(String ip,String param1,String param2,String param3 ){
        return SDK_Native.serverUpdate(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip,param1,param2,param3);
    }
    /*
   merge
     */
    public CommonResponse serverMerge(String ip,String[] uuids){
        // Unlike the other server-scoped calls, this also passes the factory ID along with the
        // UUID array.
        return SDK_Native.serverMerge(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip,SDKConfig.getFactoryID(),uuids);
    }

    /*
      openScence
       */
    public OpenScenceResponse serverOpenScence(String ip,String sceneId){
        return SDK_Native.serverOpenScence(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip,sceneId);
    }


    /*
    app get single device status
     */
    public AppGetDeviceStatus serverGetSingleDeviceStatus(String ip,String ID){
        return SDK_Native.serverGetSingleDeviceStatus(ip,SDKConfig.getFactoryUserClientID(),ID);
    }


    /*
       app get multi device status
        */
    public MultiAppGetDeviceStatus serverGetMultiDeviceStatus(String ip,String deviceIds){
        return SDK_Native.multiAppGetDeviceStatus(ip,SDKConfig.getFactoryUserClientID(),deviceIds);
    }
    /*
      app control single device DeviceControl
       */
    public ErrorCode serverSingleDeviceControl(String ip, DeviceControl dc){
        // The infrared repeater helpers below all send their commands through this method, so they
        // get the user client ID from here.
        return SDK_Native.serverSingleDeviceControl(ip,SDKConfig.getFactoryUserClientID(),dc);
    }

    /*
      app delete scence
       */
    public ErrorCode serverDelScence(String ip, String[] uuids){
        return SDK_Native.serverDelScence(ip,SDKConfig.getFactoryUserClientID(),uuids);
    }

    /*
    multi device control deviceControls array
     */
    public ErrorCode serverDeviceControl(String ip, DeviceControl[] dcs){
        return SDK_Native.serverDeviceControl(ip,SDKConfig.getFactoryUserClientID(),dcs);
    }
    /*
                app add redis scence ScenceEntity
                 */
    public AddScence serverAddScence(String ip, ScenceEntity scence){
        return SDK_Native.serverAddScence(ip,SDKConfig.getFactoryUserClientID(),scence);
    }

    /*
    app edit redis scence ScenceEntity with ScenceDeviceEntity
     */
    public ErrorCode serverEditScence(String ip, ScenceEntity scence,ScenceDeviceEntity[] sdes){
        return SDK_Native.serverEditScence(ip,SDKConfig.getFactoryUserClientID(),scence,sdes);
    }

    /*
   app get room device
    */
    public GetRoomDevice serverGetRoomDevice(String ip, String roomId){
        return SDK_Native.serverGetRoomDevice(ip,SDKConfig.getFactoryUserClientID(),roomId);
    }

    /*
    移除场景设备联动
     */
    public ErrorCode serverRemoveScenceDeviceEventLinkage(String clientId, String scenceId){
        // The first argument is forwarded in the address position used by the other calls, even
        // though it is named clientId.
        return SDK_Native.removeScenceDeviceEventLinkage(clientId,SDKConfig.getFactoryUserClientID(),scenceId);
    }

    /*
   app get all ipc && sensor basic info AppSensorInfo
    */
    public AppSensorInfo[] serverGetAllIpcAndSensorBasicInfo(String ip){
        return SDK_Native.serverGetAllIpcAndSensorBasicInfo(ip,SDKConfig.getFactoryUserClientID());
    }

    /*
     * add preset
     */
    public AppAddPreset serverAddPreset(String ip, String ipcUuid, String presetName){
        return SDK_Native.serverAddPreset(ip,SDKConfig.getFactoryUserClientID(),ipcUuid,presetName);
    }

    /*
       * del preset
       */
    public ErrorCode serverDelPreset( String ip,String ipcUuid,int pianOrder ){
        return SDK_Native.serverDelPreset(ip,SDKConfig.getFactoryUserClientID(),ipcUuid,pianOrder);
    }

    /*
       * get preset info
       */
    public AppGetPresetInfo serverGetPresetInfo( String ip,String ipcUuid ){
        return SDK_Native.serverGetPresetInfo(ip,SDKConfig.getFactoryUserClientID(),ipcUuid);
    }

    /*
      * goto preset
      */
    public ErrorCode serverGotoPreset( String ip,String ipcUuid,int pianOrder){
        return SDK_Native.serverGotoPreset(ip,SDKConfig.getFactoryUserClientID(),ipcUuid,pianOrder);
    }

    /*
    * modify preset
    */
    public ErrorCode serverModifyPreset( String ip,String ipcUuid,int pianOrder,String pianName ){
        return SDK_Native.serverModifyPreset(ip,SDKConfig.getFactoryUserClientID(),ipcUuid,pianOrder,pianName);
    }

    /*
    * edit preset info
    */
    public ErrorCode serverEditPresetInfo( String ip,String ipcUuid,int pianOrder,String pianName ){
        return SDK_Native.serverEditPresetInfo(ip,SDKConfig.getFactoryUserClientID(),ipcUuid,pianOrder,pianName);
    }

    /*
    * server get ipc image
    */
    public GetIpcImg serverGetIpcImg(String ip, String[] ipcUuid){
        return SDK_Native.serverGetIpcImg(ip,SDKConfig.getFactoryUserClientID(),ipcUuid);
    }
    /*
    * server reqWatchIpc start watch ipc
    */
    public ReqWatchIpc serverReqStartWatchIpc(String ip, EStreamType code, String deviceId){
        // The stream type enum is converted to its native int value; a null code throws
        // NullPointerException.
        return SDK_Native.reqWatchIpc(ip,SDKConfig.getFactoryUserClientID(), code.value() , deviceId );
    }
    /*
    * server reqStopWatchIpc stop watch ipc
    */
    public ErrorCode serverReqStopWatchIpc(String ip, String uuid, EStreamType wsCode, String userTicket, boolean isSafeUrl){
        // Only uuid, userTicket and isSafeUrl reach the native call along with the address and
        // user client ID.
        return SDK_Native.reqStopWatchIpc(ip,SDKConfig.getFactoryUserClientID(), uuid, userTicket, isSafeUrl);
    }
    /*
   *control PTZ
   */
    public ErrorCode serverControlPTZ(String ip, String ipcUuid,int parameter,int optType){
        return SDK_Native.serverControlPTZ(ip, SDKConfig.getFactoryUserClientID(), ipcUuid, parameter, optType);
    }
    /*
  *stop PTZ
  */
    public ErrorCode serverStopPTZ(String ip, String ipcUuid){
        return SDK_Native.serverStopPTZ(ip, SDKConfig.getFactoryUserClientID(), ipcUuid);
    }
    /*
        control infrared repeater
     */
    public ErrorCode serverControlInfraredRepeater(String ip,String  ipc_uuid,String sensor_id,int act_value,int data_len ){
        // The code is packed as data_len shifted left 8 bits, OR-ed with act_value. For example,
        // data_len 3 and act_value 5 give 0x305, which is 773. act_value must fit in 8 bits; a
        // larger value would overlap the data_len bits. act_type 4 is used here.
        DeviceControl deviceControl = new DeviceControl.Builder()
                .is_ipc(false).ipc_uuid(ipc_uuid).sensor_id(sensor_id).act_type(4).act_value( (data_len<<8)|act_value )
                .build();

        // The built control is marked non-IPC and addressed by ipc_uuid plus sensor_id.
        return serverSingleDeviceControl(ip,deviceControl);
    }
    /*
control infrared repeater delete
 */
    public ErrorCode serverControlInfraredRepeaterDelete(String ip,String  ipc_uuid,String sensor_id,int act_value,int data_len ){
        // Same packing as the send helper; only act_type differs, here 5.
        DeviceControl deviceControl = new DeviceControl.Builder()
                .is_ipc(false).ipc_uuid(ipc_uuid).sensor_id(sensor_id).act_type(5).act_value( (data_len<<8)|act_value )
                .build();

        return serverSingleDeviceControl(ip,deviceControl);
    }
    /*
        control infrared repeater start learning
     */
    public ErrorCode serverControlInfraredRepeaterStartLearning(String ip,String  ipc_uuid,String sensor_id,int act_value,int data_len ){
        // Same packing again, with act_type 2.
        DeviceControl deviceControl = new DeviceControl.Builder()
                .is_ipc(false).ipc_uuid(ipc_uuid).sensor_id(sensor_id).act_type(2).act_value( (data_len<<8)|act_value )
                .build();

        return serverSingleDeviceControl(ip,deviceControl);
    }
    /*
        control infrared repeater stop learning
     */
    public ErrorCode serverControlInfraredRepeaterStopLearning(String ip,String  ipc_uuid,String sensor_id){
        // Stop learning takes no code, so act_value is fixed at 0 and only act_type 3
        // distinguishes it.
        DeviceControl deviceControl = new DeviceControl.Builder()
                .is_ipc(false).ipc_uuid(ipc_uuid).sensor_id(sensor_id).act_type(3).act_value( 0 )
                .build();

        return serverSingleDeviceControl(ip,deviceControl);
    }
    /*
     serverSetIPCAlarmSound
     */
    public ErrorCode serverSetIPCAlarmSound(String ip,String ipcId,boolean bOpen){
        return SDK_Native.setIPCAlarmSound(ip, SDKConfig.getFactoryUserClientID(), ipcId, bOpen);
    }
    /*
      SetIPCArmed
      */
    public ErrorCode serverSetIPCArmed(String ip,String [] ipcId,boolean bOpen){
        return SDK_Native.setIPCArmed(ip, SDKConfig.getFactoryUserClientID(), ipcId, bOpen);
    }
    /*
    setIPCAntiFlicker
    */
    public ErrorCode serverSetIPCAntiFlicker(String ip, String ipcId,boolean bOpen){
        return SDK_Native.setIPCAntiFlicker(ip, SDKConfig.getFactoryUserClientID(), ipcId, bOpen);
    }
    /*
    setIPCArmedDelayTime
    */
    public ErrorCode serverSetIPCArmedDelayTime(String ip,String ipcId,int delaySeconds){
        return SDK_Native.setIPCArmedDelayTime(ip, SDKConfig.getFactoryUserClientID(),ipcId,delaySeconds);
    }
    /*
     setIPCMotionDetect
     */
    public ErrorCode serverSetIPCMotionDetect(String ip ,String ipcId,boolean bOpen){
        return SDK_Native.setIPCMotionDetect(ip,SDKConfig.getFactoryUserClientID(),ipcId,bOpen);
    }
    /*
     set ipc recording
     */
    public ErrorCode serverSetIPCRecordPolicy(String ip,String ipcId,SetRecord_policy[] records,boolean open){
        return SDK_Native.setIpcRecording(ip,SDKConfig.getFactoryUserClientID(),ipcId,records,open);
    }
    /*
     set ipc time zone
    */
    public ErrorCode serverSetIPCTimeZone(String ip,String ipcId,String name,int min_diff){
        return SDK_Native.setIPCTimeZone(ip,SDKConfig.getFactoryUserClientID(),ipcId,name,min_diff);
    }
    /*
     set ipc video enable
     */
    public ErrorCode serverSetIPCVideoEnable(String ip,String ipcId,boolean bOpen){
        return SDK_Native.setIPCVideoEnable(ip,SDKConfig.getFactoryUserClientID(),ipcId,bOpen);
    }
    /*
    serverSetIpcImageReverse
     */
    public  ErrorCode serverSetIpcImageReverse(String ip,String ipcId, EImageReverseType type ){
        // The reverse type enum is passed as its native value; a null type throws
        // NullPointerException.
        return SDK_Native.setIpcImageReverse(ip, SDKConfig.getFactoryUserClientID(), ipcId, type.value());
    }
    /*
     set ipc osd
     */
    public ErrorCode serverSetIpcOsd(String ip,String ipcId,String osd){
        return SDK_Native.setIpcOsd(ip,SDKConfig.getFactoryUserClientID(),ipcId,osd);
    }
    /*
        unbind ipc request
      */
    public ErrorCode serverUnbindIpc(String ip,String uuid,boolean isForce,boolean isIpc){
        return SDK_Native.serverUnbindIpc(ip,SDKConfig.getFactoryUserClientID(),uuid,isForce,isIpc);
    }
    /*
       bind ipc request
     */
    public HomeBindIpc serverBindIpc(String ip, IpcInfomation info){
        return SDK_Native.serverBindIpc(ip,SDKConfig.getFactoryUserClientID(),info);
    }
    /*
     bind sensor request
   */
    public HomeBindSensors serverBindSensor(String ip, String homeId, AppSensorInfo info){
        return SDK_Native.serverBindSensor(ip,SDKConfig.getFactoryUserClientID(),homeId,info);
    }
    /*
      unbind sensor request
    */
    public ErrorCode serverUnbindSensor(String ip, String homeId, String uuid){
        return SDK_Native.serverUnbindSensor(ip,SDKConfig.getFactoryUserClientID(),homeId,uuid);
    }
    /*
     edit sensor request
   */
    public ErrorCode serverEditSensor(String ip, String homeId, String uuid, AppSensorInfo info){
        return SDK_Native.serverEditSensor(ip,SDKConfig.getFactoryUserClientID(),homeId,uuid,info);
    }
    /*
    *server add lock fingerprint
    */
    public  ErrorCode serverAddLockFingerPrint(String ip,FingerPrintScence info){
        return SDK_Native.serverAddLockFingerPrint(ip,SDKConfig.getFactoryUserClientID(),info);
    }

    /*
  *server edit lock fingerprint
  */
    public  ErrorCode serverEditLockFingerPrint(String ip,FingerPrintScence info){
        return SDK_Native.serverEditLockFingerPrint(ip,SDKConfig.getFactoryUserClientID(),info);
    }
    /*
 *server del Lock information
 */
    public  ErrorCode serverDelLockFingerPrint(String ip,FingerPrintScence info){
        return SDK_Native.serverDelLockFingerPrint(ip,SDKConfig.getFactoryUserClientID(),info);
    }

    /**
     * App-scoped lookup of a lock's fingerprint records by lock ID.
     */
    public GetLockFingerPrint serverGetLockFingerPrint(String ip, String lockId){
        return SDK_Native.serverGetLockFingerPrint(ip,SDKConfig.getFactoryUserClientID(),lockId);
    }
    /*
    *server add scence by address
    */
    public  AddScence_01 serverAddScenceByAddress(String ip,String address,ScenceEntity se){
        return SDK_Native.serverAddScenceByAddress(ip,SDKConfig.getFactoryUserClientID(),address,se);
    }

    /*
    *server upgrade ipc firmware
    */
    public  ErrorCode serverUpgradeIpcFirmware(String ip,String ipc_uuid,String packageUrl){
        // Forwards to the native package update request, with the firmware URL passed through
        // unchanged.
        return SDK_Native.reqUpdateIpcPackage(ip, SDKConfig.getFactoryUserClientID(), ipc_uuid, packageUrl);
    }
    /**
     * App-scoped request that returns a refreshIpcIsOnline result for one IPC ID.
     */
    public refreshIpcIsOnline serverRefreshIpcIsOnline(String ip,String ipcId){
        return SDK_Native.reqRefreshIpcIsOnline(ip, SDKConfig.getFactoryUserClientID(), ipcId);
    }
    /**
     * 根据 家庭 迁移 或者其他网络
     */
    public CommonResponse serverHome_Migrate(String ip, String homeId, String destDomain, boolean DNS){
        // Home migration also sends the factory ID and the DNS flag as given, in addition to the
        // server credentials.
        return SDK_Native.serverHome_Migrate(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip, homeId,destDomain,SDKConfig.getFactoryID(),DNS);
    }


    /**
     *  根据 账号 迁移
     */
    public CommonResponse serverAccount_Migrate(String ip, String originalDomain, boolean DNS){
        // Account migration takes a source domain, where home migration takes a destination;
        // otherwise it uses the same credential set.
        return SDK_Native.serverAccount_Migrate(SDKConfig.getFactoryAuthID(),SDKConfig.getFactoryServerClientID(),ip,originalDomain,SDKConfig.getFactoryID(),DNS);
    }

}
