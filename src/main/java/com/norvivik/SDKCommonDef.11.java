package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Applies to every nested Serializable class here, none of which declares a serialVersionUID.
 */
@SuppressWarnings("serial")
public class SDKCommonDef {
	
	public enum EImageReverseType{
		E_vertical(1),
		E_level(2),
		E_vertical_and_level(3),
		E_normal(4),
		;
		private final int value;
		EImageReverseType(int v) {
			value = v;
		}
		/**
		 * Enum constructors may not touch static fields, so this map is filled by the static block
		 * below. It must stay declared above that block.
		 */
		private static Map<Integer, EImageReverseType> _map = new HashMap<Integer,EImageReverseType>();
		static {
			for(EImageReverseType type : EImageReverseType.values()){
				_map.put(type.value, type);
			}
		}
		/**
		 * The fallback is E_vertical (value 1), not E_normal (value 4).
		 */
		public static final EImageReverseType defaultValue = E_vertical;
		/**
		 * Returns null for any number with no constant, such as 0 or 5. It does not fall back to
		 * defaultValue.
		 */
		public static EImageReverseType fromInt(int value){
			return _map.get(value);
		}
		public int value() { return value; }
	}
	
	public static final class PresetInfo implements Serializable, Cloneable{
		protected int preset_number; //预置点序号
		/**
		 * Records whether setPreset_number was ever called, so a stored 0 can be told apart from
		 * the int default. Only newBuilder reads it.
		 */
		private boolean has_preset_number = false;
		public String preset_name; //预置点名称
		
		public int getPreset_number() {
			return preset_number;
		}

		public void setPreset_number(int value) {
			this.preset_number = value;
			has_preset_number = true;
		}
		
		public static final class Builder{
			/**
			 * build() returns this same instance every time. Setter calls made after build() also
			 * change any object already built. The same holds for every Builder in this file.
			 */
			PresetInfo _internal = new PresetInfo();
			public Builder preset_number(int value){
				_internal.setPreset_number(value);
				return this;
			}
			
			public Builder preset_name(String value){
				_internal.preset_name = value;
				return this;
			}
			
			public PresetInfo build(){ return _internal; }
		};
		
		/**
		 * Copies into a fresh instance. preset_number is passed on only if it was set, so an unset
		 * number stays unset in the copy.
		 */
		public Builder newBuilder(){
			Builder builder = new Builder();
			if(has_preset_number) builder.preset_number(preset_number);
			builder.preset_name(preset_name);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}

	public static final class AppGetPresetInfo implements Serializable, Cloneable{
		public String ipc_uuid; //待获取预置点信息的ipc的uuid
		public ArrayList<PresetInfo> preset_info; //该IPC的预置点信息
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public static final class Builder{
			AppGetPresetInfo _internal = new AppGetPresetInfo();
			public Builder ipc_uuid(String value){
				_internal.ipc_uuid = value;
				return this;
			}
			
			public Builder preset_info(ArrayList<PresetInfo> value){
				_internal.preset_info = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppGetPresetInfo build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			// The list is cloned, so adding or removing entries in the copy leaves this list
			// alone. The PresetInfo elements themselves are shared. preset_info must be non-null
			// here, or this throws NullPointerException.
			builder.preset_info((ArrayList<PresetInfo>)preset_info.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class Address_OpPointInfomation implements Serializable, Cloneable{
		public String op_point_id; //作业点ID
		public String op_point_name; //作业点名称
		
		public static final class Builder{
			Address_OpPointInfomation _internal = new Address_OpPointInfomation();
			public Builder op_point_id(String value){
				_internal.op_point_id = value;
				return this;
			}
			
			public Builder op_point_name(String value){
				_internal.op_point_name = value;
				return this;
			}
			
			public Address_OpPointInfomation build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.op_point_id(op_point_id);
			builder.op_point_name(op_point_name);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class AppWiFiAPScannig implements Serializable, Cloneable{
		public String ipc_uuid; //扫描WiFi热点的ipc的uuid
		public ArrayList<WiFiAPInfo> APInfo; //扫描到的WiFi热点信息
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public static final class Builder{
			AppWiFiAPScannig _internal = new AppWiFiAPScannig();
			public Builder ipc_uuid(String value){
				_internal.ipc_uuid = value;
				return this;
			}
			
			public Builder APInfo(ArrayList<WiFiAPInfo> value){
				_internal.APInfo = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppWiFiAPScannig build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			// Same rule as preset_info: a new list holding the same WiFiAPInfo elements. APInfo
			// must be non-null before newBuilder is called.
			builder.APInfo((ArrayList<WiFiAPInfo>)APInfo.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}	
	
	public static final class ChangeMobile implements Serializable, Cloneable{
		protected int app_type; //应用种类
		/**
		 * Set only through setApp_type or the builder, so it tells a real 0 from an untouched
		 * field.
		 */
		private boolean has_app_type = false;
		public String old_mobile; //原来的手机号
		public String password; //密码
		public String new_mobile; //新手机号
		public String sms_code; //新手机号的验证码
		public String newmobile_area_code; //新手机号的国家区号
		public ErrorCode res; //更换手机号信息返回
		public String ErrDesc; //失败时的错误描述
		public String app_factory; //app厂商信息
		public String new_password;//新密码
		
		public int getApp_type() {
			return app_type;
		}

		public void setApp_type(int value) {
			this.app_type = value;
			has_app_type = true;
		}
		public static final class Builder{
			ChangeMobile _internal = new ChangeMobile();
			public Builder app_type(int value){
				_internal.setApp_type(value);
				return this;
			}
			
			public Builder old_mobile(String value){
				_internal.old_mobile = value;
				return this;
			}
			
			public Builder password(String value){
				_internal.password = value;
				return this;
			}
			
			public Builder new_mobile(String value){
				_internal.new_mobile = value;
				return this;
			}
			
			public Builder sms_code(String value){
				_internal.sms_code = value;
				return this;
			}
			
			public Builder newmobile_area_code(String value){
				_internal.newmobile_area_code = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public Builder app_factory(String value){
				_internal.app_factory = value;
				return this;
			}
			
			public Builder new_password(String value){
				_internal.new_password = value;
				return this;
			}
			
			public ChangeMobile build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			// app_type is copied only when it was set. The copy's flag then matches this one.
			if(has_app_type) builder.app_type(app_type);
			builder.old_mobile(old_mobile);
			builder.password(password);
			builder.new_mobile(new_mobile);
			builder.sms_code(sms_code);
			builder.newmobile_area_code(newmobile_area_code);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			builder.app_factory(app_factory);
			builder.new_password(new_password);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class GetIpcWifiInfo implements Serializable,Cloneable{
		public String ipc_id;
		protected boolean is_wifi;
		/**
		 * Each has_ flag turns true on the first set call and never goes back to false.
		 */
		private boolean has_is_wifi = false;
		protected int wifi_signal;
		private boolean has_wifi_signal = false;
		public byte[] wifi_ssid;
		public ErrorCode res;
		public String ErrDesc;
		
		public boolean getIs_wifi(){
			return is_wifi;
		}
		public void setIs_wifi(boolean value){
			is_wifi = value;
			has_is_wifi = true;
		}
		public int getWifi_signal(){
			return wifi_signal;
		}
		public void setWifi_signal(int value){
			wifi_signal = value;
			has_wifi_signal = true;
		}
		
		public static final class Builder{
			GetIpcWifiInfo _internal = new GetIpcWifiInfo();
			public Builder ipc_id(String value){
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder is_wifi(boolean value){
				_internal.setIs_wifi(value);
				return this;
			}
			
			public Builder wifi_signal(int value){
				_internal.setWifi_signal(value);
				return this;
			}
			
			public Builder wifi_ssid(byte[] value){
				_internal.wifi_ssid = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public GetIpcWifiInfo build(){return _internal;}
		}
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			// Only flagged primitives are copied. The getters still return false or 0 for fields
			// never set.
			if(has_is_wifi) builder.is_wifi(is_wifi);
			// The SSID bytes are passed by reference, so writing into the array changes both this
			// object and the copy.
			builder.wifi_ssid(wifi_ssid);
			if(has_wifi_signal) builder.wifi_signal(wifi_signal);
			
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class AdvertisementInfo implements Serializable, Cloneable{
		public String download_path;
		public String play_ad_time;
		public String stop_ad_time;
		
		public static final class Builder{
			AdvertisementInfo _internal = new AdvertisementInfo();
			public Builder download_path(String value){
				_internal.download_path = value;
				return this;
			}
			
			public Builder play_ad_time(String value){
				_internal.play_ad_time = value;
				return this;
			}
			
			public Builder stop_ad_time(String value){
				_internal.stop_ad_time = value;
				return this;
			}
			
			public AdvertisementInfo build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.download_path(download_path);
			builder.play_ad_time(play_ad_time);
			builder.stop_ad_time(stop_ad_time);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class AppGetAdvertisementInfo implements Serializable, Cloneable{
		public String download_path;
		public String play_ad_time;
		public String stop_ad_time;
		public ArrayList<AdvertisementInfo> ad_array;
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public static final class Builder{
			AppGetAdvertisementInfo _internal = new AppGetAdvertisementInfo();
			public Builder download_path(String value){
				_internal.download_path = value;
				return this;
			}
			
			public Builder play_ad_time(String value){
				_internal.play_ad_time = value;
				return this;
			}
			
			public Builder stop_ad_time(String value){
				_internal.stop_ad_time = value;
				return this;
			}
			
			public Builder ad_array(ArrayList<AdvertisementInfo> value){
				_internal.ad_array = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppGetAdvertisementInfo build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.download_path(download_path);
			builder.play_ad_time(play_ad_time);
			builder.stop_ad_time(stop_ad_time);
			// ad_array must be non-null here. The copy gets its own list holding the same
			// AdvertisementInfo elements.
			builder.ad_array((ArrayList<AdvertisementInfo>)ad_array.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}	
	
	public static final class AppSetIpcRecording implements Serializable, Cloneable{
		public String ipc_id; //待设置录像的ipc的id
		protected boolean forever;
		private boolean has_forever = false;
		public ArrayList<SetRecord_policy> record_policy;
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public boolean getForever() {
			return forever;
		}

		public void setForever(boolean value) {
			this.forever = value;
			has_forever = true;
		}
		
		public static final class Builder{
			AppSetIpcRecording _internal = new AppSetIpcRecording();
			public Builder ipc_id(String value){
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder record_policy(ArrayList<SetRecord_policy> value){
				_internal.record_policy = value;
				return this;
			}
			
			public Builder forever(boolean value){
				_internal.setForever(value);				
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppSetIpcRecording build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// record_policy must be non-null before newBuilder runs. Only the list is duplicated,
			// not its SetRecord_policy entries.
			builder.record_policy((ArrayList<SetRecord_policy>)record_policy.clone());
			// forever is passed on only if it was set, so an unset value stays unset in the copy.
			if(has_forever) builder.forever(forever);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class AppIPCSeeFlashing implements Serializable,Cloneable{
		public String ipc_id;
		protected boolean ipc_seeflashing;
		private boolean has_ipc_seeflashing = false;
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public boolean getIpc_seeflashing() {
			return ipc_seeflashing;
		}

		public void setIpc_seeflashing(boolean value) {
			this.ipc_seeflashing = value;
			has_ipc_seeflashing = true;
		}
		public static final class Builder{
			AppIPCSeeFlashing _internal = new AppIPCSeeFlashing();
			public Builder ipc_id(String value){
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder ipc_seeflashing(boolean value){
				_internal.setIpc_seeflashing(value);
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppIPCSeeFlashing build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// Copied only when set, so the copy's has_ipc_seeflashing matches this one.
			if(has_ipc_seeflashing) builder.ipc_seeflashing(ipc_seeflashing);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class GetIPCRestoreSettings implements Serializable,Cloneable{
		public String ipc_id;
		protected boolean openMotionDetection;
		private boolean has_openMotionDetection = false;
		protected boolean voicePromptActive;
		private boolean has_voicePromptActive = false;
		protected boolean autoUpdate;
		private boolean has_autoUpdate = false;
		public String ipcDeviceModel;
		protected boolean ipcSeeflashing;
		private boolean has_ipcSeeflashing = false;
		protected boolean videoSwitchStatus;
		private boolean has_videoSwitchStatus = false;
		protected int switchLevel;
		private boolean has_switchLevel = false;
		/**
		 * Built from fromInt, this may be null for an unknown number. newBuilder passes it on
		 * unchanged.
		 */
		public EImageReverseType reverseType;//图像反转方式
		public byte[] ipcOsd;
		public String TimeZoneName;
		protected int TimeZoneOffset;
		private boolean has_TimeZoneOffset = false;
		protected int delayDefenceTimes;
		private boolean has_delayDefenceTimes = false;
		public ArrayList<String> ipcFunctions;
		protected int ipcTfRecordForever;
		private boolean has_ipcTfRecordForever = false;
		public ErrorCode res;
		public String ErrDesc;
		
		public boolean getOpenMotionDetection() {
			return openMotionDetection;
		}

		public void setOpenMotionDetection(boolean value) {
			this.openMotionDetection = value;
			has_openMotionDetection = true;
		}
		
		public boolean getVoicePromptActive() {
			return voicePromptActive;
		}

		public void setVoicePromptActive(boolean value) {
			this.voicePromptActive = value;
			has_voicePromptActive = true;
		}
		
		public boolean getAutoUpdate() {
			return autoUpdate;
		}

		public void setAutoUpdate(boolean value) {
			this.autoUpdate = value;
			has_autoUpdate = true;
		}
		
		public boolean getIpcSeeflashing() {
			return ipcSeeflashing;
		}

		public void setIpcSeeflashing(boolean value) {
			this.ipcSeeflashing = value;
			has_ipcSeeflashing = true;
		}
		
		public boolean getVideoSwitchStatus() {
			return videoSwitchStatus;
		}

		public void setVideoSwitchStatus(boolean value) {
			this.videoSwitchStatus = value;
			has_videoSwitchStatus = true;
		}
		
		public int getSwitchLevel() {
			return switchLevel;
		}

		public void setSwitchLevel(int value) {
			this.switchLevel = value;
			has_switchLevel = true;
		}
		
		
		public int getTimeZoneOffset() {
			return TimeZoneOffset;
		}

		public void setTimeZoneOffset(int value) {
			this.TimeZoneOffset = value;
			has_TimeZoneOffset = true;
		}
		
		public int getDelayDefenceTimes() {
			return delayDefenceTimes;
		}

		public void setDelayDefenceTimes(int value) {
			this.delayDefenceTimes = value;
			has_delayDefenceTimes = true;
		}
		public int getIpcTfRecordForever() {
			return ipcTfRecordForever;
		}

		public void setIpcTfRecordForever(int value) {
			this.ipcTfRecordForever = value;
			has_ipcTfRecordForever = true;
		}
		
		public static final class Builder{
			GetIPCRestoreSettings _internal = new GetIPCRestoreSettings();
			public Builder ipc_id(String value){
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder openMotionDetection(boolean value){
				_internal.setOpenMotionDetection(value);
				return this;
			}
			
			public Builder voicePromptActive(boolean value){
				_internal.setVoicePromptActive(value);
				return this;
			}
			
			public Builder autoUpdate(boolean value){
				_internal.setAutoUpdate(value);
				return this;
			}
			
			public Builder ipcDeviceModel(String value){
				_internal.ipcDeviceModel = value;
				return this;
			}
			
			public Builder ipcSeeflashing(boolean value){
				_internal.setIpcSeeflashing(value);
				return this;
			}
			
			public Builder videoSwitchStatus(boolean value){
				_internal.setVideoSwitchStatus(value);
				return this;
			}
			
			public Builder switchLevel(int value){
				_internal.setSwitchLevel(value);
				return this;
			}
			
			public Builder reverseType(EImageReverseType value){
				_internal.reverseType = value;
				return this;
			}
			
			public Builder ipcOsd(byte[] value){
				_internal.ipcOsd = value;
				return this;
			}
			
			public Builder TimeZoneName(String value){
				_internal.TimeZoneName = value;
				return this;
			}
			
			public Builder TimeZoneOffset(int value){
				_internal.setTimeZoneOffset(value);
				return this;
			}
			
			public Builder delayDefenceTimes(int value){
				_internal.setDelayDefenceTimes(value);
				return this;
			}
			
			public Builder ipcFunctions(ArrayList<String> values){
				_internal.ipcFunctions = values;
				return this;
			}
			
			public Builder ipcTfRecordForever(int value){
				_internal.setIpcTfRecordForever(value);
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public GetIPCRestoreSettings build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			builder.ipcDeviceModel(ipcDeviceModel);
			// Each boolean and int below is copied only if its has_ flag is true. Fields never set
			// stay unset in the new instance, not forced to false or 0.
			if(has_openMotionDetection) builder.openMotionDetection(openMotionDetection);
			if(has_voicePromptActive) builder.voicePromptActive(voicePromptActive);
			if(has_autoUpdate) builder.autoUpdate(autoUpdate);
			if(has_ipcSeeflashing) builder.ipcSeeflashing(ipcSeeflashing);
			if(has_videoSwitchStatus) builder.videoSwitchStatus(videoSwitchStatus);
			if(has_switchLevel) builder.switchLevel(switchLevel);
			builder.reverseType(reverseType);
			// ipcOsd is shared with the copy, not duplicated.
			builder.ipcOsd(ipcOsd);
			builder.TimeZoneName(TimeZoneName);
			if(has_TimeZoneOffset) builder.TimeZoneOffset(TimeZoneOffset);
			if(has_delayDefenceTimes) builder.delayDefenceTimes(delayDefenceTimes);
			// ipcFunctions must be non-null, or this throws NullPointerException. The Strings are
			// shared, which is harmless because they cannot change.
			builder.ipcFunctions((ArrayList<String>)ipcFunctions.clone());
			if(has_ipcTfRecordForever) builder.ipcTfRecordForever(ipcTfRecordForever);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			// A shallow copy. ipcOsd, ipcFunctions and reverseType are shared with the original,
			// and all has_ flags keep their current values.
			return super.clone();
		}
	}
}
