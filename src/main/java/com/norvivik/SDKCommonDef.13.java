package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @ClassName: SDKCommonDef
 * @Description: 通用的枚举和结构体定义
 * 
 */
public class SDKCommonDef {

	// IPC升级提示信息信息
	public static final class CheckAllIpcUpdate implements Serializable,
			Cloneable {
		public ArrayList<IpcInfomation> ipc_vs;
		public ErrorCode res;
		public String ErrDesc;

		/**
		 * Object.clone is shallow, so the copy shares the ipc_vs list and its IpcInfomation
		 * elements with this object. Editing that list through either object changes both.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// ipc_vs must be non-null here because clone() is called on it. ArrayList.clone copies
			// the list but not its elements, so the new builder can add or remove entries without
			// touching this object, yet each IpcInfomation is still shared.
			builder.ipc_vs((ArrayList<IpcInfomation>) this.ipc_vs.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			return builder;
		}

		public static final class Builder {
			/**
			 * The builder holds one instance for its whole life and writes every setter straight
			 * into it.
			 */
			CheckAllIpcUpdate _internal;

			public Builder() {
				_internal = new CheckAllIpcUpdate();
			}

			public Builder ipc_vs(ArrayList<IpcInfomation> ipc_vs) {
				_internal.ipc_vs = ipc_vs;
				return this;
			}

			public Builder res(ErrorCode res) {
				_internal.res = res;
				return this;
			}

			public Builder ErrDesc(String ErrDesc) {
				_internal.ErrDesc = ErrDesc;
				return this;
			}

			/**
			 * build hands back the same instance rather than a copy. A setter called after build
			 * changes the object already returned, and calling build twice yields the same object.
			 */
			public CheckAllIpcUpdate build() {
				return _internal;
			}
		}
	}

	/**
	 * isExists and app_type are paired with has_ flags so that an explicit false or 0 can be told
	 * apart from a field never set. The getters return false or 0 in both cases.
	 */
	public static final class MobileExists implements Serializable, Cloneable {
		public String mobile;
		protected boolean isExists;
		private boolean has_isExists;
		protected int app_type;
		private boolean has_app_type;
		public String app_factory;
		public ErrorCode res;
		public String ErrDesc;

		/**
		 * Both flags start false. Only the setters turn them on, and nothing in this class turns
		 * them off again.
		 */
		public MobileExists() {
			has_isExists = false;
			has_app_type = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public boolean getIsExists() {
			return this.isExists;
		}

		public void setIsExists(boolean value) {
			this.isExists = value;
			// Setting the flag here is what lets newBuilder carry the value over. Assigning the
			// protected field directly would leave it marked unset.
			this.has_isExists = true;
		}

		public int getApp_type() {
			return this.app_type;
		}

		public void setApp_type(int value) {
			this.app_type = value;
			this.has_app_type = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.mobile(this.mobile);
			// Copied only when set, so a field never set stays unset in the new builder instead of
			// becoming an explicit false.
			if (this.has_isExists) {
				builder.isExists(this.isExists);
			}
			if (this.has_app_type) {
				builder.app_type(this.app_type);
			}
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			builder.app_factory(this.app_factory);
			return builder;
		}

		public static final class Builder {
			MobileExists _internal;

			public Builder() {
				_internal = new MobileExists();
			}

			public Builder mobile(String mobile) {
				_internal.mobile = mobile;
				return this;
			}

			public Builder isExists(boolean isExists) {
				// Goes through the setter so that has_isExists is recorded as well.
				_internal.setIsExists(isExists);
				return this;
			}

			public Builder app_type(int app_type) {
				_internal.setApp_type(app_type);
				return this;
			}

			public Builder app_factory(String app_factory) {
				_internal.app_factory = app_factory;
				return this;
			}

			public Builder res(ErrorCode res) {
				_internal.res = res;
				return this;
			}

			public Builder ErrDesc(String ErrDesc) {
				_internal.ErrDesc = ErrDesc;
				return this;
			}

			public MobileExists build() {
				return _internal;
			}
		}
	}

	// IPC升级结果信息
	public static final class IpcUpdateResult implements Serializable,
			Cloneable {
		public String ipc_uuid;
		public EUpdateResult up_result;
		public String ipc_name;
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(this.ipc_uuid);
			builder.up_result(this.up_result);
			builder.ipc_name(this.ipc_name);
			return builder;
		}

		public static final class Builder {
			IpcUpdateResult _internal;

			public Builder() {
				_internal = new IpcUpdateResult();
			}

			public Builder ipc_uuid(String ipc_uuid) {
				_internal.ipc_uuid = ipc_uuid;
				return this;
			}

			public Builder up_result(EUpdateResult up_result) {
				_internal.up_result = up_result;
				return this;
			}

			public Builder ipc_name(String name) {
				_internal.ipc_name = name;
				return this;
			}
			
			public IpcUpdateResult build() {
				return _internal;
			}
		}
	}

	// 地址下用户信息
	public static final class AddressUser implements Serializable, Cloneable {
		public String address_id;
		public ArrayList<UserAllInfo> users;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.address_id(this.address_id);
			// users must be non-null because clone() is called on it. The list itself is copied,
			// but the UserAllInfo entries stay shared with this object.
			builder.users((ArrayList<UserAllInfo>) this.users.clone());
			return builder;
		}

		public static final class Builder {
			AddressUser _internal;

			public Builder() {
				_internal = new AddressUser();
			}

			public Builder address_id(String address_id) {
				_internal.address_id = address_id;
				return this;
			}

			public Builder users(ArrayList<UserAllInfo> users) {
				_internal.users = users;
				return this;
			}

			public AddressUser build() {
				return _internal;
			}
		}
	}

	// 获取地址下用户信息返回信息
	public static final class AddressVisitors implements Serializable,
			Cloneable {
		public ArrayList<AddressUser> addusers;
		public ErrorCode res;
		public String ErrDesc;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// addusers must be non-null. The copied list still holds the same AddressUser objects,
			// whose own users lists are not copied.
			builder.addusers((ArrayList<AddressUser>) this.addusers.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			return builder;
		}

		public static final class Builder {
			AddressVisitors _internal;

			public Builder() {
				_internal = new AddressVisitors();
			}

			public Builder addusers(ArrayList<AddressUser> addusers) {
				_internal.addusers = addusers;
				return this;
			}

			public Builder res(ErrorCode res) {
				_internal.res = res;
				return this;
			}

			public Builder ErrDesc(String ErrDesc) {
				_internal.ErrDesc = ErrDesc;
				return this;
			}

			public AddressVisitors build() {
				return _internal;
			}
		}
	}

	// 报警信息
	public static final class IpcWarnInfo implements Serializable, Cloneable {
		public String ipc_id;
		public String sensor_id;
		public EAlarmType alarm_type;
		public String warn_msg;
		public String ipc_name;
		public String sensor_name;
		public String address_id;
		public String address_name;
		public String record_id;// 告警id
		public ArrayList<String> warn_msg_muti;
		/**
		 * sensor_type and child_dev_number are the only flagged fields here. Every other field,
		 * including alarm_type, is copied as is, nulls included.
		 */
		protected int sensor_type;
		private boolean has_sensor_type;
		public String child_dev_name;
		protected int child_dev_number;
		private boolean has_child_dev_number;

		public IpcWarnInfo() {
			has_sensor_type = false;
			has_child_dev_number = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public int getSensor_type() {
			return this.sensor_type;
		}

		public void setSensor_type(int value) {
			this.sensor_type = value;
			this.has_sensor_type = true;
		}

		public int getChild_dev_number() {
			return this.child_dev_number;
		}

		public void setChild_dev_number(int value) {
			this.child_dev_number = value;
			this.has_child_dev_number = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.alarm_type(this.alarm_type);
			builder.ipc_id(this.ipc_id);
			builder.ipc_name(this.ipc_name);
			builder.sensor_id(this.sensor_id);
			builder.sensor_name(this.sensor_name);
			builder.address_id(this.address_id);
			builder.address_name(this.address_name);
			builder.warn_msg(this.warn_msg);
			builder.record_id(this.record_id);
			// warn_msg_muti must be non-null here even when there is only a single warn_msg. The
			// strings are shared, but since String is immutable only the list needs copying.
			builder.warn_msg_muti((ArrayList<String>) this.warn_msg_muti
					.clone());
			// A sensor_type of 0 that was set explicitly is kept. One that was never set stays
			// unset in the copy.
			if (this.has_sensor_type) {
				builder.sensor_type(this.sensor_type);
			}
			builder.child_dev_name(this.child_dev_name);
			if (this.has_child_dev_number) {
				builder.child_dev_number(this.child_dev_number);
			}
			return builder;
		}

		public static final class Builder {
			IpcWarnInfo _internal;

			public Builder() {
				_internal = new IpcWarnInfo();
			}

			public Builder ipc_id(String ipc_id) {
				_internal.ipc_id = ipc_id;
				return this;
			}

			public Builder sensor_id(String sensor_id) {
				_internal.sensor_id = sensor_id;
				return this;
			}

			public Builder alarm_type(EAlarmType alarm_type) {
				_internal.alarm_type = alarm_type;
				return this;
			}

			public Builder warn_msg(String warn_msg) {
				_internal.warn_msg = warn_msg;
				return this;
			}

			public Builder ipc_name(String ipc_name) {
				_internal.ipc_name = ipc_name;
				return this;
			}

			public Builder sensor_name(String sensor_name) {
				_internal.sensor_name = sensor_name;
				return this;
			}

			public Builder address_id(String address_id) {
				_internal.address_id = address_id;
				return this;
			}

			public Builder address_name(String address_name) {
				_internal.address_name = address_name;
				return this;
			}

			public Builder record_id(String record_id) {
				_internal.record_id = record_id;
				return this;
			}

			public Builder warn_msg_muti(ArrayList<String> multi_warn) {
				_internal.warn_msg_muti = multi_warn;
				return this;
			}

			public Builder sensor_type(int sensor_type) {
				_internal.setSensor_type(sensor_type);
				return this;
			}

			public Builder child_dev_name(String child_dev_name) {
				_internal.child_dev_name = child_dev_name;
				return this;
			}

			public Builder child_dev_number(int child_dev_number) {
				_internal.setChild_dev_number(child_dev_number);
				return this;
			}

			public IpcWarnInfo build() {
				return _internal;
			}
		}
	}

	// IPC视频超时信息
	public static final class IpcRtpTimeout implements Serializable, Cloneable {
		public String ipc_id;
		public String content;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_id(this.ipc_id);
			builder.content(this.content);
			return builder;
		}

		public static final class Builder {
			IpcRtpTimeout _internal;

			public Builder() {
				_internal = new IpcRtpTimeout();
			}

			public Builder ipc_id(String ipc_id) {
				_internal.ipc_id = ipc_id;
				return this;
			}

			public Builder content(String content) {
				_internal.content = content;
				return this;
			}

			public IpcRtpTimeout build() {
				return _internal;
			}
		}
	}

	// 地址下公告信息
	public static final class AddressNotice implements Serializable, Cloneable {
		public String address_id;
		public String title;
		public String content;
		protected int type;
		private boolean has_type;

		public AddressNotice() {
			has_type = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public int getType() {
			return this.type;
		}

		public void setType(int value) {
			this.type = value;
			this.has_type = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.title(this.title);
			builder.content(this.content);
			builder.address_id(this.address_id);
			if (this.has_type) {
				builder.type(this.type);
			}
			return builder;
		}

		public static final class Builder {
			AddressNotice _internal;

			public Builder() {
				_internal = new AddressNotice();
			}

			public Builder address_id(String address_id) {
				_internal.address_id = address_id;
				return this;
			}

			public Builder title(String title) {
				_internal.title = title;
				return this;
			}

			public Builder content(String content) {
				_internal.content = content;
				return this;
			}

			public Builder type(int type) {
				_internal.setType(type);
				return this;
			}

			public AddressNotice build() {
				return _internal;
			}
		}
	}

	// IPC在线状态信息
	public static final class IpcOnlineStatus implements Serializable,
			Cloneable {
		public String ipc_uuid;
		public String production_id;
		/**
		 * isOnline defaults to false both when the device reported offline and when the field was
		 * never filled. Only newBuilder can tell the two apart, through has_isOnline.
		 */
		protected boolean isOnline;
		private boolean has_isOnline;
		public String ipc_name;
		public ErrorCode res;
		public String ErrDesc;

		public IpcOnlineStatus() {
			has_isOnline = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public boolean getIsOnline() {
			return this.isOnline;
		}

		public void setIsOnline(boolean value) {
			this.isOnline = value;
			this.has_isOnline = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(this.ipc_uuid);
			builder.ipc_name(this.ipc_name);
			if (this.has_isOnline) {
				builder.isOnline(this.isOnline);
			}
			builder.production_id(this.production_id);
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			return builder;
		}

		public static final class Builder {
			IpcOnlineStatus _internal;

			public Builder() {
				_internal = new IpcOnlineStatus();
			}

			public Builder ipc_uuid(String ipc_uuid) {
				_internal.ipc_uuid = ipc_uuid;
				return this;
			}

			public Builder isOnline(boolean isOnline) {
				_internal.setIsOnline(isOnline);
				return this;
			}

			public Builder production_id(String production_id) {
				_internal.production_id = production_id;
				return this;
			}

			public Builder res(ErrorCode res) {
				_internal.res = res;
				return this;
			}

			public Builder ErrDesc(String ErrDesc) {
				_internal.ErrDesc = ErrDesc;
				return this;
			}

			public Builder ipc_name(String ipc_name) {
				_internal.ipc_name = ipc_name;
				return this;
			}

			public IpcOnlineStatus build() {
				return _internal;
			}
		}
	}

	// 服务事件列表信息
	public static final class ReServiceEventlist implements Serializable,
			Cloneable {
		public ArrayList<ServiceEventinfo> ServiceEvents;
		/**
		 * limit and offset are flagged separately, so a reply may carry one without the other. A 0
		 * from getLimit or getOffset does not show that the value was sent.
		 */
		protected int limit;
		private boolean has_limit;
		protected int offset;
		private boolean has_offset;
		public ErrorCode res;
		public String ErrDesc;

		public ReServiceEventlist() {
			has_limit = false;
			has_offset = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public int getLimit() {
			return this.limit;
		}

		public void setLimit(int value) {
			this.limit = value;
			this.has_limit = true;
		}

		public int getOffset() {
			return this.offset;
		}

		public void setOffset(int value) {
			this.offset = value;
			this.has_offset = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// ServiceEvents must be non-null. The list is copied, but the ServiceEventinfo entries
			// are shared.
			builder.ServiceEvents((ArrayList<ServiceEventinfo>) this.ServiceEvents
					.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			if (this.has_limit) {
				builder.limit(this.limit);
			}
			if (this.has_offset) {
				builder.offset(this.offset);
			}
			return builder;
		}

		public static final class Builder {
			ReServiceEventlist _internal;

			public Builder() {
				_internal = new ReServiceEventlist();
			}

			public Builder ServiceEvents(
					ArrayList<ServiceEventinfo> ServiceEvents) {
				_internal.ServiceEvents = ServiceEvents;
				return this;
			}

			public Builder res(ErrorCode res) {
				_internal.res = res;
				return this;
			}

			public Builder ErrDesc(String ErrDesc) {
				_internal.ErrDesc = ErrDesc;
				return this;
			}

			public Builder limit(int limit) {
				_internal.setLimit(limit);
				return this;
			}

			public Builder offset(int offset) {
				_internal.setOffset(offset);
				return this;
			}

			public ReServiceEventlist build() {
				return _internal;
			}
		}
	}

	// 服务事件信息
	public static final class ServiceEventinfo implements Serializable,
			Cloneable {
		public String EventType;
		public String eventid;
		public String event_time;
		/**
		 * isdeal follows the same has_ pattern, so a false from getIsdeal may mean either "not
		 * dealt with" or "never set".
		 */
		protected boolean isdeal;
		private boolean has_isdeal;
		public String event_content;

		public ServiceEventinfo() {
			has_isdeal = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public boolean getIsdeal() {
			return this.isdeal;
		}

		public void setIsdeal(boolean value) {
			this.isdeal = value;
			this.has_isdeal = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.event_time(this.event_time);
			builder.EventType(this.EventType);
			if (this.has_isdeal) {
				builder.isdeal(this.isdeal);
			}
			builder.eventid(this.eventid);
			builder.event_content(this.event_content);
			return builder;
		}

		public static final class Builder {
			ServiceEventinfo _internal;

			public Builder() {
				_internal = new ServiceEventinfo();
			}

			public Builder EventType(String EventType) {
				_internal.EventType = EventType;
				return this;
			}

			public Builder event_time(String event_time) {
				_internal.event_time = event_time;
				return this;
			}

			public Builder isdeal(boolean isdeal) {
				_internal.setIsdeal(isdeal);
				return this;
			}

			public Builder eventid(String eventid) {
				_internal.eventid = eventid;
				return this;
			}

			public Builder event_content(String event_content) {
				_internal.event_content = event_content;
				return this;
			}

			public ServiceEventinfo build() {
				return _internal;
			}
		}
	}

	// 设备下事件列表信息
	public static final class ReDeviceEventlist implements Serializable,
			Cloneable {
		public ArrayList<DeviceEventinfo> DeviceEvents;
		protected int limit;
		private boolean has_limit;
		protected int offset;
		private boolean has_offset;
		public ErrorCode res;
		public String ErrDesc;

		public ReDeviceEventlist() {
			has_limit = false;
			has_offset = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public int getLimit() {
			return this.limit;
		}

		public void setLimit(int value) {
			this.limit = value;
			this.has_limit = true;
		}

		public int getOffset() {
			return this.offset;
		}

		public void setOffset(int value) {
			this.offset = value;
			this.has_offset = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// DeviceEvents must be non-null. The list is copied, but the DeviceEventinfo entries
			// are shared.
			builder.DeviceEvents((ArrayList<DeviceEventinfo>) this.DeviceEvents
					.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			if (this.has_limit) {
				builder.limit(this.limit);
			}
			if (this.has_offset) {
				builder.offset(this.offset);
			}
			return builder;
		}

		public static final class Builder {
			ReDeviceEventlist _internal;

			public Builder() {
				_internal = new ReDeviceEventlist();
			}

			public Builder DeviceEvents(
					ArrayList<DeviceEventinfo> DeviceEvents) {
				_internal.DeviceEvents = DeviceEvents;
				return this;
			}

			public Builder res(ErrorCode res) {
				_internal.res = res;
				return this;
			}

			public Builder ErrDesc(String ErrDesc) {
				_internal.ErrDesc = ErrDesc;
				return this;
			}

			public Builder limit(int limit) {
				_internal.setLimit(limit);
				return this;
			}

			public Builder offset(int offset) {
				_internal.setOffset(offset);
				return this;
			}

			public ReDeviceEventlist build() {
				return _internal;
			}
		}
	}

	// 设备下事件信息
	public static final class DeviceEventinfo implements Serializable,
			Cloneable {
		public EAlarmType EventType;
		public String eventid;
		public String event_time;
		protected boolean isdeal;
		private boolean has_isdeal;
		public String event_msg;// 完整描述
		public ESensorType SensorType;
		public String ipc_id;
		public String ipc_name;
		public String sensor_name;
		public String fingerprint_name;
		public String sensor_id;

		public DeviceEventinfo() {
			has_isdeal = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public boolean getIsdeal() {
			return this.isdeal;
		}

		public void setIsdeal(boolean value) {
			this.isdeal = value;
			this.has_isdeal = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.SensorType(this.SensorType);
			builder.ipc_id(this.ipc_id);
			builder.ipc_name(this.ipc_name);
			builder.event_time(this.event_time);
			builder.EventType(this.EventType);
			if (this.has_isdeal) {
				builder.isdeal(this.isdeal);
			}
			builder.eventid(this.eventid);
			builder.fingerprint_name(this.fingerprint_name);
			builder.sensor_name(this.sensor_name);
			builder.sensor_id(this.sensor_id);
			builder.event_msg(this.event_msg);
			return builder;
		}

		public static final class Builder {
			DeviceEventinfo _internal;

			public Builder() {
				_internal = new DeviceEventinfo();
			}

			public Builder EventType(EAlarmType EventType) {
				_internal.EventType = EventType;
				return this;
			}

			public Builder event_time(String event_time) {
				_internal.event_time = event_time;
				return this;
			}

			public Builder isdeal(boolean isdeal) {
				_internal.setIsdeal(isdeal);
				return this;
			}

			public Builder eventid(String eventid) {
				_internal.eventid = eventid;
				return this;
			}

			public Builder event_msg(String event_msg) {
				_internal.event_msg = event_msg;
				return this;
			}

			public Builder SensorType(ESensorType SensorType) {
				_internal.SensorType = SensorType;
				return this;
			}

			public Builder ipc_id(String ipc_id) {
				_internal.ipc_id = ipc_id;
				return this;
			}

			public Builder ipc_name(String ipc_name) {
				_internal.ipc_name = ipc_name;
				return this;
			}

			public Builder sensor_name(String sensor_name) {
				_internal.sensor_name = sensor_name;
				return this;
			}

			public Builder fingerprint_name(String fingerprint_name) {
				_internal.fingerprint_name = fingerprint_name;
				return this;
			}

			public Builder sensor_id(String sensor_id) {
				_internal.sensor_id = sensor_id;
				return this;
			}

			public DeviceEventinfo build() {
				return _internal;
			}
		}
	}

	// 更新结果
	public enum EUpdateResult {

		/**
		 * The int passed to each constant is the code that fromInt looks up, and the codes start
		 * at 1. Declaration order fixes defaultValue, so moving another constant to the front
		 * changes it.
		 */
		E_Update_Success(1),
		// 结果成功
		E_Update_Download_Fail(2),
		// 下载失败
		E_Update_FileSys_Invalid(3),
		// 文件系统异常
		E_Update_kernel_Invalid(4),
		// 内核异常
		E_Update_App_Invalid(5),
		// app更新失败
		;

		private final int value;
		public static final EUpdateResult defaultValue;
		/**
		 * Enum constants are constructed before this field is initialized, so the constructor must
		 * not use _map. The map is filled in the static block below, which runs after this
		 * initializer.
		 */
		private static Map<Integer, EUpdateResult> _map = new HashMap<Integer, EUpdateResult>();
		static {
			// defaultValue is whichever constant is declared first, currently E_Update_Success.
			defaultValue = values()[0];
			// Each code must be unique. A duplicate value would make the later constant replace
			// the earlier one in the map, so fromInt could never return the earlier one.
			for (EUpdateResult v : values()) {
				_map.put(v.value(), v);
			}
		}

		private EUpdateResult(int value) {
			this.value = value;
		}

		/**
		 * This is the declared code, not ordinal(). E_Update_Success has value 1 but ordinal 0,
		 * and E_Update_App_Invalid has value 5 but ordinal 4.
		 */
		public int value() {
			return value;
		}

		/**
		 * Returns null for any code that is not listed. For example, fromInt(3) gives
		 * E_Update_FileSys_Invalid, while fromInt(0) or fromInt(6) gives null, so callers need a
		 * null check before using the result.
		 */
		public static EUpdateResult fromInt(int aValue) {
			return _map.get(aValue);
		}
	}

}
