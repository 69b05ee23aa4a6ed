/*
 * Loads the SDK's native libraries, registers a fixed list of Java classes with JNIHelper under
 * their JNI slash names, and declares the static native methods through which the rest of
 * com.norvivik reaches native code. Every method in the class is public, static and native, and
 * the class holds no Java fields, so each call hands its arguments straight to a native function
 * and returns whatever that function produces. The first call of any of these methods initializes
 * the class, so no native body can run before loading and registration have finished. Nothing in
 * this class enforces an order among the native calls themselves.
 */
package com.norvivik;

import com.norvivik.base.JNIHelper;

import java.util.ArrayList;

/**
 * Static JNI bridge into the native SDK. The class is package-private, so its public methods can
 * only be called from inside com.norvivik. The libraries are loaded and the class map is filled
 * once, in the static block, when the class is first initialized. Every native method below
 * depends on that block having completed.
 */
class SDK_Native {
	
	static {
		// The libraries load in this order, with NorvivikSDK last, so the earlier ones are already
		// in the process when it loads. If any load fails, the UnsatisfiedLinkError escapes the
		// static block and the class fails to initialize. Any later use of SDK_Native then throws
		// NoClassDefFoundError rather than retrying the load.
		System.loadLibrary("ILog");
		// System.loadLibrary takes a bare name and maps it through System.mapLibraryName, so
		// "JNIHelper" is looked up as libJNIHelper.so on Linux and Android or JNIHelper.dll on
		// Windows, in the library path of the loading class loader. Loading a name that the same
		// class loader has already loaded is a no-op.
		System.loadLibrary("JNIHelper");
		System.loadLibrary("HttpUtil");
		System.loadLibrary("NorvivikProto");

		System.loadLibrary("NorvivikSDK");
		
		// Register the classes the native side looks up by their JNI names
		Class<?>[] Types = new Class<?>[]{ Object.class, Class.class, String.class, Integer.class, ArrayList.class,
				com.norvivik.SDKCommonDef.ErrorCode.class,
				com.norvivik.SDKCommonDef.EAlarmType.class,
				com.norvivik.SDKCommonDef.EUpdateType.class,
				com.norvivik.SDKCommonDef.EStreamType.class,
				com.norvivik.SDKCommonDef.AJBPushMessage.class,
				com.norvivik.SDKCommonDef.AJBPushMessageObject.class,
				com.norvivik.SDKCommonDef.IpcOnlineStatus.class,
				com.norvivik.SDKCommonDef.SensorOnlineStatus.class,
				com.norvivik.SDKCommonDef.IpcWarnInfo.class,
				com.norvivik.SDKCommonDef.IpcHeartBeat.class,
				com.norvivik.SDKCommonDef.AppServerNoticeMsg.class,
				com.norvivik.SDKCommonDef.IpcRtpTimeout.class,
				com.norvivik.SDKCommonDef.HardwareWarnInfo.class,
				com.norvivik.SDKCommonDef.IpcUpdateResult.class,
				com.norvivik.SDKCommonDef.ChangeWatchIpc.class,
				com.norvivik.SDKCommonDef.AppSensorInfo.class
		};
		// The map is filled only after all five loadLibrary calls have returned, so code a library
		// runs while it loads, such as a JNI_OnLoad hook, runs before any of these entries exist.
		// Only the listed classes are added here; result types used below, such as UserLogin, are
		// not in the list.
		for(Class<?> type : Types){
			// getName returns the binary name, so nested types keep their '$'. For example,
			// com.norvivik.SDKCommonDef.ErrorCode becomes "com/norvivik/SDKCommonDef$ErrorCode" and
			// java.lang.String becomes "java/lang/String", the slash form that JNI's FindClass
			// takes.
			JNIHelper.addClassMap(type.getName().replace('.', '/'), type);
		}
	}
	
	
	/**
	 * Each native method is bound by its class, name, parameter types and return type. Changing
	 * any of these makes the call fail with UnsatisfiedLinkError. Parameter names are not part of
	 * the binding. Under JNI's default naming this method resolves to
	 * Java_com_norvivik_SDK_1Native_setDebug, where the '_' in SDK_Native is escaped as "_1".
	 * Renaming the class or moving it out of com.norvivik changes every such symbol.
	 */
	public native static void setDebug(boolean debug);
	/**
	 * Ports reach native code as 32-bit jint values and nothing on the Java side checks their
	 * range, so a negative value or one above 65535 passes through unchanged. Both ports are int,
	 * so the compiler cannot catch them being swapped.
	 */
	public native static void setServiceInfo(String serviceIP, int servicePort, int servicePort2);
	/**
	 * The declared String return does not rule out null, so a caller that dereferences the result
	 * without a check gets a NullPointerException if native code returns null. The same holds for
	 * every object-returning method below.
	 */
	public native static String getVersion();
	public native static String getBuildDataTime();
	/**
	 * A Java boolean crosses as jboolean, which native code sees as 1 for true and 0 for false.
	 */
	public native static void setForServer(boolean isForServer);
	/**
	 * Both intervals are plain ints whose unit this declaration does not fix. Zero and negative
	 * values reach native code unchanged.
	 */
	public native static void setGlobalTimeout(int timeoutInterval, int timeoutRWInterval);
	public native static void setLogFilePath(String dirPath);
	/**
	 * The listener is typed as Object, so the compiler accepts any reference, including null, and
	 * checks nothing about it. Because the method is static, the C function receives the
	 * SDK_Native jclass as its second argument and the listener as a jobject after it.
	 */
	public native static void startListenNew(Object listener);
	/**
	 * No listener is passed here, and this class keeps no record of the object given to
	 * startListenNew or setOfflineDelegate.
	 */
	public native static void stopListenNew();
	public native static void setOfflineDelegate(Object listener);
	/**
	 * ErrorCode is one of the types registered in the static block, as
	 * com/norvivik/SDKCommonDef$ErrorCode, and it is the result type of many of the mutating calls
	 * below.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode setUserAlarmSoundFile(String fileAbsolutePath);



	/**
	 * userRegisterNew and userRegister3 have distinct names, not overloads, so each binds by its
	 * short JNI symbol. The digit in userRegister3 is kept as is, because name mangling escapes
	 * only underscores, semicolons, brackets and non-ASCII characters. As with every native here,
	 * native code can throw any exception, checked or not, even though the declaration lists none.
	 */
	public native static com.norvivik.SDKCommonDef.UserRegisterNew userRegisterNew(String phone, String pwd, int  userType, String nickname, String extra);

	/**
	 * 用户登录
	 */
	
	public native static com.norvivik.SDKCommonDef.UserLogin userLogin(String user_id, String pwd, int  userType, com.norvivik.SDKCommonDef.LangType local, String extra, int last_login, String client, String version, int pushType, boolean ppush);

	
	
	
	
	
	/**
	 * 用户退出登录
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode userLogout();
	
	
	
	/**
	 * 取出所以sub账号
	 */
	public native static com.norvivik.SDKCommonDef.GetAllSubUser getAllSubUser();
	
	
	/**
	 * 添加子账户
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode addUser(String[] ICCID, String subusername, String password, String permissions, String extra, int  type);
	
	
	/**
	 * 删除自账户
	 */
	
	public native static com.norvivik.SDKCommonDef.ErrorCode delSubUser(String subusername);
	
	
	
	/**
	 * Both passwords cross as Java Strings. Nothing on the Java side compares them or checks that
	 * either is non-null before the call.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode userChangePwd(String oldPwd, String newPwd);
	
	
	
	
	/**
	 * 取得用户ID
	 */
	public native static String getUserId();
	
	
	
	/**
	 * LangType reaches native code as a jobject here and in userLogin and homeUserLogin, but
	 * unlike ErrorCode it is not among the classes registered in the static block.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode switchLanguage(com.norvivik.SDKCommonDef.LangType langType);

	public native static com.norvivik.SDKCommonDef.ErrorCode setOpAVSwitch(String addressId, boolean open);
	
	
	
	/**
	 * The IDs go over as a jobjectArray of strings. An empty array and a null array are both legal
	 * Java arguments, and the declaration leaves their handling to native code.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode delAlarm(String[] alarmID);
	
	public native static com.norvivik.SDKCommonDef.ErrorCode delAlarmByAddrID(String addrID);


	/**
	 * This setter and setIpcOsd take ipcMac before ipcSerialNumber, while setIpcRecording and
	 * setIpcImageReverse take the serial number first. All of these identifiers are Strings, so a
	 * swapped pair still compiles.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode setIPCVideoEnable(String userId, String ipcMac, String ipcSerialNumber, boolean enable);

	
	
	
	
	
	/**
	 * forgetPwd returns only an ErrorCode, while forgetPwdNew returns a ForgetPwdNew object and
	 * takes a different argument list. The names are distinct, so neither needs the overload form
	 * of the JNI symbol.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode forgetPwd(String loginName, String authorCode, String oldPwd, String newPwd, String lang, int  type, String extra);
	
	
	/**
	 * appType is a bare int here. No constant or enum in this class limits the values a caller can
	 * pass.
	 */
	public native static com.norvivik.SDKCommonDef.ForgetPwdNew forgetPwdNew(String phone, String password, String authCode, int appType, String extra);

	
	/**
	 * 用户是否存在
	 */
	public native static com.norvivik.SDKCommonDef.MobileExists mobileExists(String phone, int  type, String extra);


	/**
	 * 修改用户信息
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode changeMobile(int type, String userId, String oldMobile, String smsCode, String newMobile, String password, String nickname, String extra);


	/**
	 * mobileExists, mutiUsersExists and getSmsAuthCode all take the user type as a bare int in the
	 * same position after the phone argument. This class defines none of the values it accepts.
	 */
	public native static com.norvivik.SDKCommonDef.GetSmsAuthCode getSmsAuthCode(String phone, int  type, String lang, String extra);



	/**
	 * 
	 * 添加地址
	 * {
	 * 	addressName;//地址名称
	 * 	addressId;//地址ID
	 * }
	 */
	public native static com.norvivik.SDKCommonDef.UserAddAddress userAddAddress(String addressName, String alias, String extra);
	
	
	/**
	 * 删除地址
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode userRemoveAddress(String addressID);
	
	
	/**
	 * 
	 * 编辑地址
	 * {
	 * 		addressId;//地址ID
	 * 		addressName;//地址名称
	 * },{
	 * 		addressId;
	 * 		addressName;
	 * }
	 * 
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode editAddressInfo(com.norvivik.SDKCommonDef.AddressInfo addressInfo, String password, String extra);
	
	
	/**
	 * 获取地址信息
	 */
	public native static com.norvivik.SDKCommonDef.UserGetAddress userGetAddress();
	
	
	/**
	 * 地址绑定ipc
	 */
	public native static com.norvivik.SDKCommonDef.AddressBindIpcs addressBindIpcs(String addressId,String ipcSerialNumber,String strMac,String ipcName);
		
	
	
	/**
	 * 添加地址邀请多个好友
	 * addressId;//地址ID
	 * mobiles//被邀请人手机号码
	 * message;//邀请内容
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode addressInviteMultiUser(String addressId, String[] mobiles, int inviteType, String message);
	
	

	/**
	 * 地址邀请用户
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode addressInvitedUser(String addressId, String strUserName, String message);
	
	
	/**
	 * 地址邀请用户（升级）
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode addressInvitedUserNew(String addressId, String strUserName, int iPerssion, String message);


	/**
	 * 地址邀请反邀请用户
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode addressNoInvitedUser(String addressId, String strUserName);


	/**
	 * 地址反邀请用户（升级）
	 * addressId;//地址ID
	 * strUserName//被邀请人手机号码
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode addressNoInvitedUserNew(String addressId, String strUserName, int iPerssion, String message);

	/**
	 * 拒绝地址邀请
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode refusedInvite(String addressId, String strUserName);
	
	
	/**
	 * addressSetAgainst and homeSetAgainst share the same (String, boolean) shape but return
	 * different result types, AddressSetAgainst and HomeSetAgainst.
	 */
	public native static com.norvivik.SDKCommonDef.AddressSetAgainst addressSetAgainst(String addresId, boolean again);

	/**
	 * 看护反挟持设置
	 */
	
	public native static com.norvivik.SDKCommonDef.HomeSetAgainst homeSetAgainst(String homeId, boolean again);

	
	
	/**
	 * 地址解绑ipc
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode addressRemoveIpcs(String addressId, String[] strMacs,  boolean isForceUnbind,  boolean isUnbindAll);
	
	
	/**
	 * 获取房间设备信息
	 */
	public native static com.norvivik.SDKCommonDef.GetRoomDevice getRoomDevice(String addressId);
	
	
	/**
	 * 判断用户是否存在
	 */
	public native static com.norvivik.SDKCommonDef.MutiUsersExists mutiUsersExists(String[] strMobileArray, int type, String extra);
	
	
	
	
	
	/**
	 * 查询设备状态
	 */
	public native static com.norvivik.SDKCommonDef.GetIpcInfo getIpcInfoBySerialNumber(String addressId);
	
	
	
	
	
	/**
	 * The method and its parameter share the name isPush, which Java allows because methods and
	 * variables live in separate namespaces.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode isPush(boolean isPush);

	
	/**
	 * 设置IPC的设备功能
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode setIpcRecording(String userId, String ipcSerialNumber, String ipcMac, com.norvivik.SDKCommonDef.SetRecord_policy[] record_policies, boolean isPushAlarmSound);
	  
	
	
	  /**
	   * 重置IPC的设备密码
	   */
	public native static com.norvivik.SDKCommonDef.ErrorCode updateIpcWifipwd(String ipcSerialNumber, int nSecurity, byte[] ipcWifiPwd, String ipcWifiName, String lang);
	  

	/**
	 * 向运营商发送短信
	 */
	public native static com.norvivik.SDKCommonDef.AppSendSms appSendSMS(String appSendSmsNumber, String msg, String ICCID, int appType, String extra);

	/**
	 * 设置IPC的图像反转
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode setIpcImageReverse(String userId, String ipcSerialNumber, String ipcMac, int ipcImageReverse);


	/**
	 * server接口
	 */
	public native static com.norvivik.SDKCommonDef.RegisterResponse serverRegister(String userId, String password, String mobilePhone, String nickname, int type, String LANG);
	
	/**
	 * The array is not checked for null or emptiness before the native call. The single-object
	 * variant on the next line has a different name, so both bind by their short symbols.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode serverDeviceControl(String userId, String strSensorID, com.norvivik.SDKCommonDef.DeviceControl[] deviceControls);


	public native static com.norvivik.SDKCommonDef.ErrorCode serverSingleDeviceControl(String userId, String strSensorID, com.norvivik.SDKCommonDef.DeviceControl deviceControl);
	 

	/**
	 * Unlike the other server-prefixed calls in this class, this one takes no userId. It takes a
	 * phone string, an IMEI string and a language code, and returns a GetUserIDResponse.
	 */
	public native static com.norvivik.SDKCommonDef.GetUserIDResponse serverGetUserID(String strPhone, String strIMEI, String LANG);
	


	/**
	 * 接收app发送的告警已消除指令
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode appEliminateAlarm(String strAlarmID);	

	/**
	 * This call takes the same alarm ID as appEliminateAlarm plus a leading userId and a trailing
	 * LANG. Several server-prefixed declarations below repeat that pattern against their app-side
	 * counterparts.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode serverAppEliminateAlarm(String userId, String strAlarmID, String LANG);


	/**
	 * server获取用户下所有的智能家居信息
	 */
	public native static com.norvivik.SDKCommonDef.AppSensorInfo[] serverGetAllIpcAndSensorBasicInfo(String userId, String strSensorID);

	
	public native static com.norvivik.SDKCommonDef.GetHomeAllSensor getHomeAllSensor(String homeId);
	
	
	/**
	 * 获取单个设备的信息
	 */
	public native static com.norvivik.SDKCommonDef.GetHomeSensorLastValue getHomeSensorLastValue(String homeId, String deviceMac, String extra, String serviceType, int lastValue);




	
	/**
	 * IpcInfomation is passed as a single object here and in homeBindIpc and serverBindIpc, and as
	 * an array in allIpcUpdate.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode updateIpcInfo(com.norvivik.SDKCommonDef.IpcInfomation ipcInfomation);

	
	
	public native static com.norvivik.SDKCommonDef.ErrorCode ipcBindSensors(String IpcSerialId, String strSensorID, int iDeviceType, String strName);
	
	public native static com.norvivik.SDKCommonDef.ErrorCode homeBindIpc(String homeId, com.norvivik.SDKCommonDef.IpcInfomation ipcInfo);
	public native static com.norvivik.SDKCommonDef.ErrorCode homeBindSensors(String homeId, String ipcId, com.norvivik.SDKCommonDef.AppSensorInfo sensorInfo);
	public native static com.norvivik.SDKCommonDef.HomeDeviceStatus homeDeviceStatus(String homeId);
	
	/**
	 * serverBindIpc and serverBindSensor return HomeBindIpc and HomeBindSensors objects.
	 * homeBindIpc and homeBindSensors above take the same arguments without userId and return only
	 * an ErrorCode.
	 */
	public native static com.norvivik.SDKCommonDef.HomeBindIpc serverBindIpc(String userId, String homeId, com.norvivik.SDKCommonDef.IpcInfomation ipcInfo);
	
	/**
	 * The two flags come as isRemove_all then isForced_unlink. addressRemoveIpcs takes its pair in
	 * the opposite order, isForceUnbind before isUnbindAll, so arguments copied between the two
	 * calls must be reordered.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode serverUnbindIpc(String userId, String homeId, String ipcId, boolean isRemove_all, boolean isForced_unlink);
	
	public native static com.norvivik.SDKCommonDef.HomeBindSensors serverBindSensor(String userId, String homeId, String ipcId, com.norvivik.SDKCommonDef.AppSensorInfo sensorInfo);
	
	public native static com.norvivik.SDKCommonDef.ErrorCode serverUnbindSensor(String userId, String homeId, String ipcId ,String sensorId);
	

	
	
	/**
	 * heartBeat takes no arguments and returns only an ErrorCode. Anything it acts on is selected
	 * in native code.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode heartBeat();


	
	


	
	
	
	
	
	
	
	
	
	
	public native static String getClientId();
	
	/**
	 * The port getters return int, so unlike the String getters around them they can never yield
	 * null. A port comes back as a signed 32-bit value.
	 */
	public native static int getUpgradeServerPort();
	
	public native static String getServerIP();
	public native static int getServerPort();
	
	
	

	
	

	
	/**
	 * userAddHome takes alias first and addressId second, while userAddAddress takes addressName
	 * first and alias second. The positions differ although all three arguments are Strings.
	 */
	public native static com.norvivik.SDKCommonDef.UserAddHome userAddHome(String alias, String addressId, String extra);


	public native static com.norvivik.SDKCommonDef.UserGetAddressIpcs userGetAddressIpcs(String addressId);
	
	public native static com.norvivik.SDKCommonDef.UserGetAddressIpcSensors userGetAddressIpcSensors(String addressId);

	
	
	public native static com.norvivik.SDKCommonDef.AppGetSensorTimeTask appGetSensorTimeTask(String strSensorId);

	public native static com.norvivik.SDKCommonDef.ErrorCode appEditSensorTimeTask(String strSensorId, com.norvivik.SDKCommonDef.SensorTimeTask sensorTimeTask);

	public native static com.norvivik.SDKCommonDef.ErrorCode appAddSensorTimeTask(String strSensorId, com.norvivik.SDKCommonDef.SensorTimeTask sensorTimeTask);

	public native static com.norvivik.SDKCommonDef.ErrorCode appDelSensorTimeTask(String strSensorId, com.norvivik.SDKCommonDef.SensorTimeTask sensorTimeTask);
	
	
	/**
	 * homeUserLogin takes the same arguments in the same order as userLogin, except that it has no
	 * userType int after pwd.
	 */
	public native static com.norvivik.SDKCommonDef.HomeUserLogin  homeUserLogin(String user_id, String pwd, com.norvivik.SDKCommonDef.LangType local, String extra,  int last_login,  String client,  String version, int pushType, boolean ppush);
	
	
	public native static com.norvivik.SDKCommonDef.CheckIpcUpdate checkIpcUpdate(String ipcMac);
	
	
	public native static com.norvivik.SDKCommonDef.ErrorCode reqUpdateIpcPackage(String ipcMac, String fileId, String downloadUrl, String extra);
	
	/**
	 * The result type is named refreshIpcIsOnline, starting in lowercase. Return types do not
	 * appear in the JNI symbol, so only the method name reqRefreshIpcIsOnline decides the short
	 * binding.
	 */
	public native static com.norvivik.SDKCommonDef.refreshIpcIsOnline reqRefreshIpcIsOnline(String ipcMac,String fileId,String name);
	
	
	/**
	 * The devices go over as one jobjectArray of IpcInfomation. Its length is not checked before
	 * the call.
	 */
	public native static com.norvivik.SDKCommonDef.AllIpcUpdate  allIpcUpdate(com.norvivik.SDKCommonDef.IpcInfomation[] o);
	
	
	public native static com.norvivik.SDKCommonDef.CheckAllIpcUpdate checkAllIpcUpdate();


	/**
	 * serverGetIpcImg takes the same MAC list but puts it last, after userId and LANG.
	 */
	public native static com.norvivik.SDKCommonDef.GetIpcImg getIpcImg(String[] strMacList);

	public native static com.norvivik.SDKCommonDef.GetIpcInformationResponse serverGetIpcInformation(String userId, String strMac, String strSerialNumber);
	
	public native static com.norvivik.SDKCommonDef.GetIpcWifiInfo getIpcWifiInfo(String ipcMac);
	
	

	/**
	 * Both time bounds travel as Strings, so the compiler does not check their format. Only
	 * interval is numeric.
	 */
	public native static com.norvivik.SDKCommonDef.GetIpcSensorValue getIpcSensorValue(String ipcMac,String AjbGuid,String ChannelID,String StartTime,String EndTime,String extra,int interval);
	
	
	public native static com.norvivik.SDKCommonDef.AppGetUserInfoByIpcMac serverGetUserInfoByIpcMac(String userId, String ipcMac, String extra);
	
	
	/**
	 * The count is declared as a String rather than an int, so no numeric check happens on the
	 * Java side.
	 */
	public native static com.norvivik.SDKCommonDef.GetIpcAirQuality getIpcAirQuality(String ipcMac, String startTime,String endTime,String extra,String extraInfo,String count);
	
	
	/**
	 * ipc重置RestoreSettings 
	 */
	public native static com.norvivik.SDKCommonDef.GetIPCRestoreSettings getIPCRestoreSettings(String ipcMac);




	/**
	 * startStudyApplianceButton and stopStudyApplianceButton take the same first four Strings in
	 * the same order: HomeID, devGuid, AppType and ButCode.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode startStudyApplianceButton(String HomeID, String devGuid, String AppType , String ButCode ,int iStudyType);
	public native static com.norvivik.SDKCommonDef.ErrorCode stopStudyApplianceButton(String HomeID, String devGuid, String AppType, String ButCode,boolean bSave , com.norvivik.SDKCommonDef.ApplianceScenceKeySceneInfo info);
	public native static com.norvivik.SDKCommonDef.GetAlreadyStudyApplianceButton getAlreadyStudyApplianceButton(String HomeID, String devGuid);
	 
	/**
	 * delAlreadyStudyApplianceScence and editAlreadyStudyApplianceScence share one signature,
	 * (String, String, ApplianceScenceKeySceneInfo[]). Calling the wrong one still compiles.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode delAlreadyStudyApplianceScence(String HomeID, String devGuid ,com.norvivik.SDKCommonDef.ApplianceScenceKeySceneInfo[] info);
	public native static com.norvivik.SDKCommonDef.ErrorCode editAlreadyStudyApplianceScence(String HomeID, String devGuid,com.norvivik.SDKCommonDef.ApplianceScenceKeySceneInfo[] info);
	public native static com.norvivik.SDKCommonDef.ErrorCode editHomeAppliance(String HomeID, String devGuid,String strType,String strAlias,String strModel,String strExtra);
	public native static com.norvivik.SDKCommonDef.ErrorCode delHomeAppliance(String HomeID, String devGuid,String strType,String strExtra);
	public native static com.norvivik.SDKCommonDef.AddHomeAppliance addHomeAppliance(String HomeID, String devGuid,String strType,com.norvivik.SDKCommonDef.SensorChildEntity strExtra);
	
	
	
	/**
	 * getAlarmEventList is overloaded. Under JNI's default naming, each overload therefore needs
	 * the long name that carries its argument signature. This one becomes
	 * Java_com_norvivik_SDK_1Native_getAlarmEventList__II, and the next one ends in
	 * __IIILjava_lang_String_2Ljava_lang_String_2. Adding, removing or reordering a parameter
	 * changes that suffix.
	 */
	public native static com.norvivik.SDKCommonDef.ReAlarmEventList getAlarmEventList(int iIndex,int itemNum);
	public native static com.norvivik.SDKCommonDef.ReAlarmEventList getAlarmEventList(int iType,int iIndex,int itemNum,String itemID,String extra);
	
	
	/**
	 * getDeviceEventList has a single declaration, so unlike getAlarmEventList it binds by its
	 * short JNI symbol.
	 */
	public native static com.norvivik.SDKCommonDef.ReDeviceEventlist getDeviceEventList(int iIndex,int itemNum);
	
	
	
	
	
	
	public native static com.norvivik.SDKCommonDef.AppGetAdvertisementInfo appGetAdvertisementInfo();
	/**
	 * The preset is passed as an int here, as in serverGotoPreset, appModifyPreset,
	 * appEditPresetInfo and appDelPreset, while appAddPreset takes a preset name String.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode appGotoPreset(String GUID, int strPresetName);

	/**
	 * serverControlPTZ passes its opcode and speed as ints after an extra String. appControlPTZ
	 * takes its opcode and steps right after the device GUID.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode  serverControlPTZ(String userId, String GUID, String extra,int iOpcode,int speed);
	public native static com.norvivik.SDKCommonDef.ErrorCode  serverGotoPreset(String userId, String GUID, String extra,int preset);
	public native static com.norvivik.SDKCommonDef.ErrorCode  serverStopPTZ(String userId, String GUID,String extra);
	 
	
	/**
	 * SDKCommonDef here is the same com.norvivik.SDKCommonDef that the other declarations name in
	 * full, because this class sits in that package. The user count is passed as its own argument,
	 * separate from the array's length.
	 */
	public native static SDKCommonDef.MutiUsersRegitser mutiUsersRegister(SDKCommonDef.UserRegister[] users, int nUserCnt, String LANG);
	
	
	
	
	
	

	public native static com.norvivik.SDKCommonDef.GetAllRoom getAllRoom();
	
	
	public native static com.norvivik.SDKCommonDef.ErrorCode addRoom(String name, String extra, int iType);
    /**
     * delRoom takes an array of room IDs, while addRoom creates one room per call.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode delRoom(String[] ids);
    
    
    /**
     * Adding, deleting and editing a fingerprint all take the same FingerPrintScence object type,
     * and the server variants below add userId and LANG in front of it.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode addLockFingerPrint(com.norvivik.SDKCommonDef.FingerPrintScence fingerPrintScence);
    public native static com.norvivik.SDKCommonDef.ErrorCode delLockFingerPrint(com.norvivik.SDKCommonDef.FingerPrintScence fingerPrintScence);
    public native static com.norvivik.SDKCommonDef.ErrorCode editLockFingerPrint(com.norvivik.SDKCommonDef.FingerPrintScence fingerPrintScence);
    
    /**
     * Both filters are plain ints, and this class defines none of the values they accept.
     */
    public native static com.norvivik.SDKCommonDef.QueryRecord queryRecord(int type,int typeChild);
    
    
    public native static com.norvivik.SDKCommonDef.ErrorCode resetChildAccountPass(String account,String MD5Pass);
    
    
    public native static com.norvivik.SDKCommonDef.GetLockFingerPrint getLockFingerPrint( String lockMac);
    
    
    public native static com.norvivik.SDKCommonDef.GetLinkageScenceAlarm getLinkageScenceAlarm( String extra);
    public native static com.norvivik.SDKCommonDef.ErrorCode appMutiLinkageScenceAlarm( String extra, com.norvivik.SDKCommonDef.LinkageScenceAlarm[] linkageScenceAlarms);
    public native static com.norvivik.SDKCommonDef.AppCheckDeviceStatus appCheckDeviceStatus( String homeId, String deviceGuid);
    
    /**
     * getDeviceEventListByAddress takes an itemID, while the three-argument
     * getAlarmEventListByAddress overload does not.
     */
    public native static com.norvivik.SDKCommonDef.ReDeviceEventlist_02 getDeviceEventListByAddress( String addressId,int iIndex,int itemNum,String itemID);
    /**
     * getAlarmEventListByAddress is overloaded like getAlarmEventList. Under default naming this
     * one binds as ...getAlarmEventListByAddress__Ljava_lang_String_2II, and the next one as
     * ...__Ljava_lang_String_2IIILjava_lang_String_2Ljava_lang_String_2.
     */
    public native static com.norvivik.SDKCommonDef.ReAlarmEventList_02 getAlarmEventListByAddress( String addressId,int iIndex,int itemNum);
    public native static com.norvivik.SDKCommonDef.ReAlarmEventList_02 getAlarmEventListByAddress( String addressId,int iType,int iIndex,int itemNum,String itemID,String extra);
    public native static com.norvivik.SDKCommonDef.AddressVisitors getAddressVisitors();
    
    public native static com.norvivik.SDKCommonDef.AddressOpPoint addressOpPoint( String strAddressGuid, String strPointName);
    public native static com.norvivik.SDKCommonDef.ErrorCode delAddressOpPoint( String strOpPointGuid);
     
    
    
    /**
     * appSetIpcRecording identifies the camera by a single GUID String, while setIpcRecording
     * above takes userId, serial number and MAC. Both take the same SetRecord_policy array and a
     * trailing boolean.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode appSetIpcRecording( String strAjbGuidID, com.norvivik.SDKCommonDef.SetRecord_policy[] record_policies , boolean enable);
    
    
    
    public native static com.norvivik.SDKCommonDef.AppGetIpcSensorLog appGetIpcSensorLog(String strAjbGuidID, int iIndex, int itemNum);
    
    
    
    
    
    
    /**
     * appControlPTZ has no stop argument. Movement is ended through the separate appStopPTZ call,
     * which takes only the same GUID.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode appControlPTZ(String strAjbGuidID, int opcode, int steps);
    
   
    
    
    public native static com.norvivik.SDKCommonDef.ErrorCode appStopPTZ(String strAjbGuidID);
   
    
    
    /**
     * appAddPreset and serverAddPreset return the same AppAddPreset type.
     */
    public native static com.norvivik.SDKCommonDef.AppAddPreset appAddPreset(String ajb_guid, String presetName);
    
    
    public native static com.norvivik.SDKCommonDef.AppGetPresetInfo appGetPresetInfo(String ajb_guid);
    
    
    
    /**
     * appModifyPreset and appEditPresetInfo share the (String, int, String) shape, so passing the
     * arguments for one to the other still compiles.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode appModifyPreset(String ajb_guid, int preset_index, String presetName);
    
    
    public native static com.norvivik.SDKCommonDef.ErrorCode appEditPresetInfo(String ajb_guid, int  nPresetPosition, String presetName);
    
    public native static com.norvivik.SDKCommonDef.ErrorCode appDelPreset(String ajb_guid, int  nPresetPosition);
     
    
    
    /**
     * The lowercase m after app is kept in the symbol
     * Java_com_norvivik_SDK_1Native_appmotionSwitchLevel, and the native name must match that case
     * exactly.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode appmotionSwitchLevel(String AjbGuid, int level);

    
    
    /*
     *  setIPCArmedDelayTime
     *  AjbGuid int  delaytime
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode setIPCArmedDelayTime(String userId, String ipcMac, String AjbGuid, int  delaytime);

    
    
    /*
     * setIPCAlarmSound
     * AjbGuid boolean  openAlarmSound
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode setIPCAlarmSound(String userId, String ipcMac, String AjbGuid, boolean openAlarmSound);


    /**
     * IPC 时区设置
     * AjbGuid , Prefix , nOffset
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode setIPCTimeZone(String userId, String ipcMac, String AjbGuid, String Prefix, int nOffset);


    public native static com.norvivik.SDKCommonDef.VersionInfo checkUpgradeInfo(String appname,  String versionStr);
    public native static com.norvivik.SDKCommonDef.GetScenceInfo getScenceInfo( String scenceID);
    public native static com.norvivik.SDKCommonDef.GetAllScence getAllScence();

    public native static com.norvivik.SDKCommonDef.AddScence addScence(com.norvivik.SDKCommonDef.ScenceEntity scence);
    /**
     * delScence takes an array of IDs, while getScenceInfo and openScence each take a single ID
     * String.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode delScence(String[] scenceIDs);
    public native static com.norvivik.SDKCommonDef.ErrorCode editScence(com.norvivik.SDKCommonDef.ScenceEntity scence,com.norvivik.SDKCommonDef.ScenceDeviceEntity[] scenceDevices);
    public native static com.norvivik.SDKCommonDef.ErrorCode removeScenceDeviceEventLinkage(String scenceId, String strDeviceGuid, String strEventType);
    /**
     * The badge count is an int, and zero or negative values reach native code unchanged.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode resetBadgeInfo(int badgeCount);
    
    /**
     * editroom keeps its lowercase r in the symbol Java_com_norvivik_SDK_1Native_editroom. It
     * takes the same name, extra and iType as addRoom, after an id.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode editroom(String id, String name, String extra, int iType);
    public native static com.norvivik.SDKCommonDef.ErrorCode editScenceBaseInfo(String id, String name);
    /**
     * editSubUser mixes five Strings, a boolean, a String array and an int. The compiler catches a
     * wrong type but not two Strings swapped among the five.
     */
    public native static com.norvivik.SDKCommonDef.ErrorCode editSubUser(String account,String     qqAccount,String otherAccount,boolean status,String password, String[] guids, int type);
    /**
     * downloadIpcFile and reqStopDownloadFile take the same three Strings in the same order:
     * AjbGuid, RemoteFile and LocalFile.
     */
    public native static com.norvivik.SDKCommonDef.appDownloadIpcFile downloadIpcFile(String AjbGuid, String RemoteFile, String LocalFile);
    
    public native static com.norvivik.SDKCommonDef.ErrorCode moveDevice2Room(String roomId, String[] deviceGuids);
    
    public native static com.norvivik.SDKCommonDef.ErrorCode setIpcOsd(String userId, String ipcMac, String ipcSerialNumber, String strOsd );
    
    public native static com.norvivik.SDKCommonDef.ErrorCode editDeviceName(String deviceGuid, String deviceName); 
    
		
	public native static com.norvivik.SDKCommonDef.ErrorCode setTimeScence(String scenceGuid, boolean enable, String extra);
	/**
	 * getAllRoomByAddress, getAllScenceByAddress and addScenceByAddress each take a userguid
	 * String first and return the _01 variants of the non-address result types.
	 */
	public native static com.norvivik.SDKCommonDef.GetAllRoom_01 getAllRoomByAddress(String userguid);
	public native static com.norvivik.SDKCommonDef.GetAllScence_01 getAllScenceByAddress(String userguid);
	public native static com.norvivik.SDKCommonDef.AddScence_01 addScenceByAddress(String userguid, com.norvivik.SDKCommonDef.ScenceEntity info);
	
	public native static com.norvivik.SDKCommonDef.ReServiceEventlist getServiceEventList(int iStartIndex, int nCount);

	/**
	 * multiEditTimeScence, multiAddTimeScence and multiDelTimeScence share the signature (String,
	 * ScenceTask), so only the method name tells them apart.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode multiEditTimeScence(String scenceGuid, com.norvivik.SDKCommonDef.ScenceTask scenceMsg);

	public native static com.norvivik.SDKCommonDef.MultiAppGetDeviceStatus multiAppGetDeviceStatus(String userguid, String deviceGuid, String extra);

	public native static com.norvivik.SDKCommonDef.ErrorCode multiAddTimeScence(String scenceGuid, com.norvivik.SDKCommonDef.ScenceTask scenceMsg);

	public native static com.norvivik.SDKCommonDef.ErrorCode multiDelTimeScence(String scenceGuid, com.norvivik.SDKCommonDef.ScenceTask scenceMsg);

	/**
	 * GetAlarmInfo begins with an uppercase G and its result type getAlarmInfo with a lowercase g.
	 * The symbol Java_com_norvivik_SDK_1Native_GetAlarmInfo keeps the method's case exactly.
	 */
	public native static com.norvivik.SDKCommonDef.getAlarmInfo GetAlarmInfo(String alarmId);

	/**
	 * RefreshIpc likewise binds as Java_com_norvivik_SDK_1Native_RefreshIpc, with the capital R
	 * preserved.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode RefreshIpc(String ipcMac);

	public native static com.norvivik.SDKCommonDef.ErrorCode addRoomByAddress(String addressId, String name, String extra, int iType);

	public native static com.norvivik.SDKCommonDef.AppGetClotheslineStatus appGetClotheslineStatus(String homeId, String deviceGuid);
	public native static com.norvivik.SDKCommonDef.AppGetDailyElectricityConsum appGetDailyElectricityConsum(String deviceGuid);
	public native static com.norvivik.SDKCommonDef.AppGetDeviceStatus appGetDeviceStatus(String homeId, String deviceGuid);
	public native static com.norvivik.SDKCommonDef.AppGetMonthlyElectricityConsum appGetMonthlyElectricityConsum(String deviceGuid);
	public native static com.norvivik.SDKCommonDef.AppGetWeeklyElectricityConsum appGetWeeklyElectricityConsum(String deviceGuid);

	public native static com.norvivik.SDKCommonDef.ErrorCode appIPCRestoreSettings(String ipcMac);
	/**
	 * appMutiDeviceControl takes the same DeviceControl array as serverDeviceControl but without
	 * the userId and sensor ID in front.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode appMutiDeviceControl(com.norvivik.SDKCommonDef.DeviceControl[] deviceControls);
	public native static com.norvivik.SDKCommonDef.ErrorCode appResetNetwork(String ajb_guid);
	public native static com.norvivik.SDKCommonDef.AppSetPlugbaseSwitchCountdown appSetPlugbaseSwitchCountdown(String homeId, String deviceGuid, int countdown);
	public native static com.norvivik.SDKCommonDef.AppWiFiAPScannig appWiFiAPScannig(String ajb_guid);

	public native static com.norvivik.SDKCommonDef.ErrorCode controlApplianceKeyButton(String HomeID, String devGuid, String AppType, String ButCode, int iType);
	public native static com.norvivik.SDKCommonDef.GetHomeAppliance getHomeAppliance(String HomeID, String devGuid, String extra);

	/**
	 * The devices go over as one jobjectArray. Its length is not checked on the Java side.
	 */
	public native static com.norvivik.SDKCommonDef.DeviceAction deviceAction(com.norvivik.SDKCommonDef.DeviceEntity[] devices);
	public native static com.norvivik.SDKCommonDef.DeviceDescription getDeviceDescription(int deviceType);

	public native static com.norvivik.SDKCommonDef.ErrorCode editHomeUserInfo(String homeId, String userName, String extra);
	public native static com.norvivik.SDKCommonDef.ErrorCode editSensorChildDeviceName(String deviceGuid, String deviceName);

	public native static com.norvivik.SDKCommonDef.ErrorCode formatIpcTF(String ipcMac);
	/**
	 * getIpcFileInfo is overloaded, so under default naming this one binds as
	 * ...getIpcFileInfo__Ljava_lang_String_2Ljava_lang_String_2 and the paging overload below as
	 * ...__Ljava_lang_String_2Ljava_lang_String_2II.
	 */
	public native static com.norvivik.SDKCommonDef.appGetIpcFileInfo getIpcFileInfo(String AjbGuid, String date);
	public native static com.norvivik.SDKCommonDef.appGetIpcFileInfo getIpcFileInfo(String AjbGuid, String date, int iIndex, int itemNum);
	/**
	 * getIpcFileMonthInfo takes the months as a String array, while getIpcFileInfo takes a single
	 * date String.
	 */
	public native static com.norvivik.SDKCommonDef.appGetIpcFileMonthInfo getIpcFileMonthInfo(String AjbGuid, String[] months);

	public native static com.norvivik.SDKCommonDef.ErrorCode homeReSetSensors(String homeId, String ipcId, com.norvivik.SDKCommonDef.AppSensorInfo sensorInfo);
	public native static com.norvivik.SDKCommonDef.ErrorCode ipcAutoLevelUp(String ipcMac, boolean enable);
	public native static com.norvivik.SDKCommonDef.ErrorCode ipcRemoveSensors(String IpcSerialId, String strSensorID);

	public native static com.norvivik.SDKCommonDef.ErrorCode mutiDelSubUser(String[] subusernames);
	public native static com.norvivik.SDKCommonDef.ErrorCode openScence(String scenceID);
	public native static com.norvivik.SDKCommonDef.ErrorCode removeDevice(String deviceGuid);
	public native static com.norvivik.SDKCommonDef.RoomDeviceStatus roomDeviceStatus(String roomId);

	/**
	 * reqStartTalkIpc returns a ReqStartTalkIpc object, and reqStopTalkIpc takes its session ID as
	 * an int.
	 */
	public native static com.norvivik.SDKCommonDef.ReqStartTalkIpc reqStartTalkIpc(String ipcMac);
	public native static com.norvivik.SDKCommonDef.ErrorCode reqStopDownloadFile(String AjbGuid, String RemoteFile, String LocalFile);
	public native static com.norvivik.SDKCommonDef.ErrorCode reqStopTalkIpc(String ipcMac, int sessionId);
	/**
	 * reqStopWatchIpc takes its session ID as a String, unlike reqStopTalkIpc, which takes an int.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode reqStopWatchIpc(String addressId, String ipcMac, String ipcSerialNumber, String sessionId, boolean isForce);
	/**
	 * streamType is a bare int here, although EStreamType is one of the classes registered in the
	 * static block.
	 */
	public native static com.norvivik.SDKCommonDef.ReqWatchIpc reqWatchIpc(String addressId, String ipcMac, int streamType, String extra);

	/**
	 * The '_' inside serverAccount_Migrate is escaped as "_1" in the default JNI name, which gives
	 * Java_com_norvivik_SDK_1Native_serverAccount_1Migrate. Removing or adding underscores changes
	 * the symbol.
	 */
	public native static com.norvivik.SDKCommonDef.CommonResponse serverAccount_Migrate(String userId, String oldAccount, String newAccount, String password, String LANG, boolean isForce);
	/**
	 * The server fingerprint calls put userId and LANG before the FingerPrintScence object, while
	 * serverGetLockFingerPrint takes userId, lockMac and extra.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode serverAddLockFingerPrint(String userId, String LANG, com.norvivik.SDKCommonDef.FingerPrintScence fingerPrintScence);
	public native static com.norvivik.SDKCommonDef.AppAddPreset serverAddPreset(String userId, String GUID, String extra, String presetName);
	public native static com.norvivik.SDKCommonDef.AddScence serverAddScence(String userId, String LANG, com.norvivik.SDKCommonDef.ScenceEntity scence);
	public native static com.norvivik.SDKCommonDef.AddScence_01 serverAddScenceByAddress(String userId, String addressId, String LANG, com.norvivik.SDKCommonDef.ScenceEntity scence);
	public native static com.norvivik.SDKCommonDef.ErrorCode serverAppResetNetwork(String userId, String GUID, String extra);
	public native static com.norvivik.SDKCommonDef.ErrorCode serverDelLockFingerPrint(String userId, String LANG, com.norvivik.SDKCommonDef.FingerPrintScence fingerPrintScence);
	public native static com.norvivik.SDKCommonDef.ErrorCode serverDelPreset(String userId, String GUID, String extra, int preset);
	public native static com.norvivik.SDKCommonDef.ErrorCode serverDelScence(String userId, String LANG, String[] scenceIDs);
	public native static com.norvivik.SDKCommonDef.ErrorCode serverEditLockFingerPrint(String userId, String LANG, com.norvivik.SDKCommonDef.FingerPrintScence fingerPrintScence);
	public native static com.norvivik.SDKCommonDef.ErrorCode serverEditPresetInfo(String userId, String GUID, String extra, int preset, String presetName);
	public native static com.norvivik.SDKCommonDef.ErrorCode serverEditScence(String userId, String LANG, com.norvivik.SDKCommonDef.ScenceEntity scence, com.norvivik.SDKCommonDef.ScenceDeviceEntity[] scenceDevices);
	public native static com.norvivik.SDKCommonDef.ErrorCode serverEditSensor(String userId, String homeId, String ipcId, String sensorId, com.norvivik.SDKCommonDef.AppSensorInfo sensorInfo);
	public native static com.norvivik.SDKCommonDef.GetChildDevInfoResponse serverGetChildDevInfo(String userId, String deviceGuid, String LANG);
	public native static com.norvivik.SDKCommonDef.GetIpcImg serverGetIpcImg(String userId, String LANG, String[] strMacList);
	public native static com.norvivik.SDKCommonDef.GetLockFingerPrint serverGetLockFingerPrint(String userId, String lockMac, String extra);
	public native static com.norvivik.SDKCommonDef.AppGetPresetInfo serverGetPresetInfo(String userId, String GUID, String extra);
	public native static com.norvivik.SDKCommonDef.GetRoomDevice serverGetRoomDevice(String userId, String addressId, String LANG);
	public native static com.norvivik.SDKCommonDef.GetScenceDeviceResponse serverGetScenceDevice(String userId, String scenceID, String LANG);
	public native static com.norvivik.SDKCommonDef.AppGetDeviceStatus serverGetSingleDeviceStatus(String userId, String GUID, String extra);
	public native static com.norvivik.SDKCommonDef.GetUserDeviceResponse serverGetUserDevice(String userId, String addressId, String LANG);
	public native static com.norvivik.SDKCommonDef.GetUserScenceRoomResponse serverGetUserScenceRoom(String userId, String addressId, String LANG);
	/**
	 * serverHome_Migrate has the same "_1" escape in its default JNI name, giving
	 * Java_com_norvivik_SDK_1Native_serverHome_1Migrate.
	 */
	public native static com.norvivik.SDKCommonDef.CommonResponse serverHome_Migrate(String userId, String homeId, String oldAccount, String newAccount, String password, String LANG, boolean isForce);
	/**
	 * serverMerge takes the home IDs as a String array after the password and LANG. An empty or
	 * null array is not rejected before the call.
	 */
	public native static com.norvivik.SDKCommonDef.CommonResponse serverMerge(String userId, String targetUserId, String password, String LANG, String[] homeIds);
	public native static com.norvivik.SDKCommonDef.ErrorCode serverModifyPreset(String userId, String GUID, String extra, int preset, String presetName);
	public native static com.norvivik.SDKCommonDef.OpenScenceResponse serverOpenScence(String userId, String addressId, String scenceID, String LANG);
	public native static com.norvivik.SDKCommonDef.CommonResponse serverUpdate(String userId, String password, String mobilePhone, String nickname, String extra, String LANG);

	public native static com.norvivik.SDKCommonDef.ErrorCode setIPCAntiFlicker(String userId, String ipcMac, String AjbGuid, boolean enable);
	/**
	 * setIPCArmed takes an array of GUIDs, while setIPCAntiFlicker and setIPCMotionDetect take a
	 * single AjbGuid String in the same position.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode setIPCArmed(String userId, String ipcMac, String[] AjbGuids, boolean armed);
	public native static com.norvivik.SDKCommonDef.ErrorCode setIPCMotionDetect(String userId, String ipcMac, String AjbGuid, boolean enable);

	/**
	 * names and values are two separate arrays, and nothing on the Java side checks that their
	 * lengths match before they reach native code.
	 */
	public native static com.norvivik.SDKCommonDef.ErrorCode userRegister3(String phone, String pwd, String[] names, String[] values, int userType, String extra);
}
