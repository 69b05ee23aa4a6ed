package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds nested data classes that share one pattern: public fields, a chained Builder, a newBuilder
 * step that copies values into a fresh builder, and a shallow clone.
 */
public class SDKCommonDef {

	/**
	 * Rooms of one address together with a result code and error text.
	 */
	public static final class GetAllRoom_01 implements Cloneable, Serializable {
		public String address_id;
		public java.util.ArrayList<RoomEntity> allrooms;
		public ErrorCode 		     res;
		public String                ErrDesc;

		public Builder newBuilder() {
			Builder result = new Builder();
			result.address_id(address_id);
			// ArrayList.clone makes a shallow copy. Adding or removing rooms in the builder leaves
			// this object's list alone, but the RoomEntity elements are shared. allrooms must be
			// non-null here, or this call throws NullPointerException.
			result.allrooms((ArrayList<RoomEntity>) allrooms.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		/**
		 * Fills one GetAllRoom_01 created together with the builder. Each setter returns the
		 * builder so calls can be chained.
		 */
		public static final class Builder {
			GetAllRoom_01 _internal = new GetAllRoom_01();

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public Builder allrooms(ArrayList<RoomEntity> v) {
				// Stores the caller's list itself, so later changes the caller makes to that list
				// show in the built object.
				_internal.allrooms = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetAllRoom_01 build() {
				// Returns the same instance the builder has been filling, not a copy. A setter
				// called after build() changes the object already handed out, and two build()
				// calls return one object.
				return _internal;
			}

		}


		/**
		 * Object.clone copies each field as it stands. Lists and entities are shared with the
		 * original, and the presence flags are copied along with their values. Since the class is
		 * Cloneable, this call does not throw the declared exception.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}
	/**
	 * Same layout and copy rules as GetAllRoom_01, holding scenes instead of rooms.
	 */
	public static final class GetAllScence_01 implements Cloneable, Serializable {
		public java.util.ArrayList<ScenceEntity> allscence;
		public String address_id;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			// allscence must be non-null. The copy is shallow, so the ScenceEntity elements are
			// shared.
			result.allscence((ArrayList<ScenceEntity>) allscence.clone());
			result.address_id(address_id);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetAllScence_01 _internal = new GetAllScence_01();

			public Builder allscence(ArrayList<ScenceEntity> v) {
				_internal.allscence = v;
				return this;
			}

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetAllScence_01 build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	/**
	 * Four int fields here carry presence flags: limit, offset, selAlarmtype and listType. Write
	 * them through their setters rather than the fields, so that newBuilder keeps them.
	 */
	public static final class ReAlarmEventList_02 implements Cloneable, Serializable {
		public java.util.ArrayList<AlarmEventinfo> AlarmEvents;
		protected int limit;
		protected int offset;
		protected int selAlarmtype;
		public String begintime;
		public String endtime;
		protected int listType;
		public String address_id;

		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			// AlarmEvents must be non-null. Only the list is new; the AlarmEventinfo elements,
			// strings and res are passed by reference.
			result.AlarmEvents((ArrayList<AlarmEventinfo>) AlarmEvents.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			// Optional ints are copied only when their setter has run on this object. An unset
			// field therefore stays unset in the builder's object rather than becoming an explicit
			// 0.
			if (has_limit)
				result.limit(limit);
			if (has_offset)
				result.offset(offset);
			if (has_selAlarmtype)
				result.selAlarmtype(selAlarmtype);
			result.begintime(begintime);
			result.endtime(endtime);
			if (has_listType)
				result.listType(listType);
			result.address_id(address_id);
			return result;

		}


		public static final class Builder {
			ReAlarmEventList_02 _internal = new ReAlarmEventList_02();

			public Builder AlarmEvents(ArrayList<AlarmEventinfo> v) {
				_internal.AlarmEvents = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public Builder limit(int v) {
				_internal.setLimit(v);
				return this;
			}

			public Builder offset(int v) {
				_internal.setOffset(v);
				return this;
			}

			public Builder selAlarmtype(int v) {
				_internal.setSelAlarmtype(v);
				return this;
			}

			public Builder begintime(String v) {
				_internal.begintime = v;
				return this;
			}

			public Builder endtime(String v) {
				_internal.endtime = v;
				return this;
			}

			public Builder listType(int v) {
				_internal.setListType(v);
				return this;
			}

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public ReAlarmEventList_02 build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * Presence flag for limit, raised only by setLimit. Because limit is protected, code in
		 * this package or a subclass can write the field directly and skip the flag, and
		 * newBuilder then drops the value. Passing 0 through the setter still counts as present.
		 */
		private boolean has_limit = false;

		public int getLimit() {
			return limit;
		}

		/**
		 * The flag is raised and never cleared, so once set the field cannot return to absent on
		 * this object.
		 */
		public void setLimit(int v) {
			this.has_limit = true;
			limit = v;
		}



		private boolean has_offset = false;

		public int getOffset() {
			return offset;
		}

		public void setOffset(int v) {
			this.has_offset = true;
			offset = v;
		}



		private boolean has_selAlarmtype = false;

		public int getSelAlarmtype() {
			return selAlarmtype;
		}

		public void setSelAlarmtype(int v) {
			this.has_selAlarmtype = true;
			selAlarmtype = v;
		}



		private boolean has_listType = false;

		public int getListType() {
			return listType;
		}

		public void setListType(int v) {
			this.has_listType = true;
			listType = v;
		}


	}

	public static final class AddScence_01 implements Cloneable, Serializable {
		public String clientid;
		public String userid;
		public String address_id;
		public ScenceEntity myscence;

		public ErrorCode 		res;
		public String           ErrDesc;


		public Builder newBuilder() {
			Builder result = new Builder();
			result.clientid(clientid);
			result.userid(userid);
			// The builder's object and this one share a single ScenceEntity; no copy is made.
			result.myscence(myscence);
			result.address_id(address_id);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			AddScence_01 _internal = new AddScence_01();

			public Builder clientid(String v) {
				_internal.clientid = v;
				return this;
			}

			public Builder userid(String v) {
				_internal.userid = v;
				return this;
			}

			public Builder myscence(ScenceEntity v) {
				_internal.myscence = v;
				return this;
			}

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public AddScence_01 build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	/**
	 * app_type is the only optional field with a presence flag; the string fields are always
	 * copied, null included.
	 */
	public static final class AppSendSms implements Cloneable, Serializable {
		public String mobile;
		protected int app_type;
		public String area_code;
		public String app_factory;
		public String sms_template;
		public String sms_error;

		public ErrorCode 		res;
		public String           ErrDesc;

		public Builder newBuilder() {
			Builder result = new Builder();
			result.mobile(mobile);
			if (has_app_type)
				result.app_type(app_type);
			result.area_code(area_code);
			result.app_factory(app_factory);
			result.sms_template(sms_template);
			result.sms_error(sms_error);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			AppSendSms _internal = new AppSendSms();

			public Builder mobile(String v) {
				_internal.mobile = v;
				return this;
			}

			public Builder app_type(int v) {
				_internal.setApp_type(v);
				return this;
			}

			public Builder area_code(String v) {
				_internal.area_code = v;
				return this;
			}

			public Builder app_factory(String v) {
				_internal.app_factory = v;
				return this;
			}

			public Builder sms_template(String v) {
				_internal.sms_template = v;
				return this;
			}

			public Builder sms_error(String v) {
				_internal.sms_error = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public AppSendSms build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		private boolean has_app_type = false;

		public int getApp_type() {
			return app_type;
		}

		public void setApp_type(int v) {
			this.has_app_type = true;
			app_type = v;
		}


	}

	public static final class GetLockFingerPrint implements Cloneable, Serializable {
		public String sensor_mac;
		public java.util.ArrayList<FingerPrintScence> FPScences;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.sensor_mac(sensor_mac);
			// FPScences must be non-null. The new list holds the same FingerPrintScence objects.
			result.FPScences((ArrayList<FingerPrintScence>) FPScences.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetLockFingerPrint _internal = new GetLockFingerPrint();

			public Builder sensor_mac(String v) {
				_internal.sensor_mac = v;
				return this;
			}

			public Builder FPScences(ArrayList<FingerPrintScence> v) {
				_internal.FPScences = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetLockFingerPrint build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class AppIPCVideoSwitch implements Cloneable, Serializable {
		public String ipc_id;
		/**
		 * A boolean with a presence flag. False written through the setter counts as present,
		 * while the default false counts as absent.
		 */
		protected boolean videoswitch_status;

		public ErrorCode 		res;
		public String           ErrDesc;

		public Builder newBuilder() {
			Builder result = new Builder();
			result.ipc_id(ipc_id);
			if (has_videoswitch_status)
				result.videoswitch_status(videoswitch_status);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			AppIPCVideoSwitch _internal = new AppIPCVideoSwitch();

			public Builder ipc_id(String v) {
				_internal.ipc_id = v;
				return this;
			}

			public Builder videoswitch_status(boolean v) {
				_internal.setVideoswitch_status(v);
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public AppIPCVideoSwitch build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		private boolean has_videoswitch_status = false;

		/**
		 * Returns false both when the value was set to false and when it was never set. Only the
		 * private flag tells the two apart.
		 */
		public boolean getVideoswitch_status() {
			return videoswitch_status;
		}

		public void setVideoswitch_status(boolean v) {
			this.has_videoswitch_status = true;
			videoswitch_status = v;
		}


	}

	public static final class GetLinkageScenceAlarm implements Cloneable, Serializable {
		public String scence_id;
		public java.util.ArrayList<LinkageScenceAlarm> ipc_linkagescences;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.scence_id(scence_id);
			result.ipc_linkagescences(
					(ArrayList<LinkageScenceAlarm>) ipc_linkagescences.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetLinkageScenceAlarm _internal = new GetLinkageScenceAlarm();

			public Builder scence_id(String v) {
				_internal.scence_id = v;
				return this;
			}

			public Builder ipc_linkagescences(ArrayList<LinkageScenceAlarm> v) {
				_internal.ipc_linkagescences = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetLinkageScenceAlarm build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class HomeReSetSensors implements Cloneable, Serializable {
		public String ipc_id;
		public String roomid;
		public AppSensorInfo sensor;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.ipc_id(ipc_id);
			// sensor is passed by reference, so both objects point at one AppSensorInfo.
			result.sensor(sensor);
			result.roomid(roomid);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			HomeReSetSensors _internal = new HomeReSetSensors();

			public Builder ipc_id(String v) {
				_internal.ipc_id = v;
				return this;
			}

			public Builder sensor(AppSensorInfo v) {
				_internal.sensor = v;
				return this;
			}

			public Builder roomid(String v) {
				_internal.roomid = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public HomeReSetSensors build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class HomeDeviceStatus implements Cloneable, Serializable {
		public String home_id;
		public java.util.ArrayList<DeviceEntity> device;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.home_id(home_id);
			// device must be non-null. The new list holds the same DeviceEntity objects.
			result.device((ArrayList<DeviceEntity>) device.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			HomeDeviceStatus _internal = new HomeDeviceStatus();

			public Builder home_id(String v) {
				_internal.home_id = v;
				return this;
			}

			public Builder device(ArrayList<DeviceEntity> v) {
				_internal.device = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public HomeDeviceStatus build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class GetHomeAllSensor implements Cloneable, Serializable {
		public String home_id;
		public java.util.ArrayList<AppSensorInfo> sensors;

		public ErrorCode 		res;
		public String           ErrDesc;

		public Builder newBuilder() {
			Builder result = new Builder();
			result.home_id(home_id);
			// sensors must be non-null. The new list holds the same AppSensorInfo objects.
			result.sensors((ArrayList<AppSensorInfo>) sensors.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetHomeAllSensor _internal = new GetHomeAllSensor();

			public Builder home_id(String v) {
				_internal.home_id = v;
				return this;
			}

			public Builder sensors(ArrayList<AppSensorInfo> v) {
				_internal.sensors = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetHomeAllSensor build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class GetRoomDevice implements Cloneable, Serializable {
		public String roomid;
		public RoomEntity roominfo;

		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.roomid(roomid);
			// roominfo is shared by reference; the RoomEntity is not copied.
			result.roominfo(roominfo);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetRoomDevice _internal = new GetRoomDevice();

			public Builder roomid(String v) {
				_internal.roomid = v;
				return this;
			}

			public Builder roominfo(RoomEntity v) {
				_internal.roominfo = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetRoomDevice build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class UserAddHome implements Cloneable, Serializable {
		public String address_id;
		public String name;
		protected int address_type;
		public String address_mobile;
		public String address_addr;
		public AddressInfo address;

		public ErrorCode 		res;
		public String           ErrDesc;


		public Builder newBuilder() {
			Builder result = new Builder();
			result.address_id(address_id);
			result.name(name);
			result.res(res);
			result.ErrDesc(ErrDesc);
			// address_type is copied only if setAddress_type ran. The other fields are always
			// copied, null included.
			if (has_address_type)
				result.address_type(address_type);
			result.address_mobile(address_mobile);
			result.address_addr(address_addr);
			// address is shared with the builder's object, not copied.
			result.address(address);
			return result;

		}


		public static final class Builder {
			UserAddHome _internal = new UserAddHome();

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public Builder name(String v) {
				_internal.name = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public Builder address_type(int v) {
				_internal.setAddress_type(v);
				return this;
			}

			public Builder address_mobile(String v) {
				_internal.address_mobile = v;
				return this;
			}

			public Builder address_addr(String v) {
				_internal.address_addr = v;
				return this;
			}

			public Builder address(AddressInfo v) {
				_internal.address = v;
				return this;
			}

			public UserAddHome build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		private boolean has_address_type = false;

		public int getAddress_type() {
			return address_type;
		}

		public void setAddress_type(int v) {
			this.has_address_type = true;
			address_type = v;
		}


	}

	public static final class GetIpcAirQuality implements Cloneable, Serializable {
		public String home_id;
		public java.util.ArrayList<IpcSensorData> QualityLevel;
		public ErrorCode 		res;
		public String           ErrDesc;
		public String ipc_id;
		public String begin_time;
		public String end_time;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.home_id(home_id);
			result.QualityLevel(
					(ArrayList<IpcSensorData>) QualityLevel.clone());
			result.begin_time(begin_time);
			result.end_time(end_time);
			result.res(res);
			result.ErrDesc(ErrDesc);
			result.ipc_id(ipc_id);
			return result;

		}

		public static final class Builder {
			GetIpcAirQuality _internal = new GetIpcAirQuality();

			public Builder home_id(String v) {
				_internal.home_id = v;
				return this;
			}

			public Builder QualityLevel(ArrayList<IpcSensorData> v) {
				_internal.QualityLevel = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public Builder ipc_id(String v) {
				_internal.ipc_id = v;
				return this;
			}

			public Builder begin_time(String v) {
				_internal.begin_time = v;
				return this;
			}

			public Builder end_time(String v) {
				_internal.end_time = v;
				return this;
			}

			public GetIpcAirQuality build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	/**
	 * Unlike the other classes here, this one has no res or ErrDesc, so a builder made from it
	 * carries values only.
	 */
	public static final class IpcSensorValue implements Cloneable, Serializable {
		public String ipc_id;
		public String ipc_name;
		protected int sensor_type;
		public String sensor_name;
		public String timestamp;
		public String sensor_id;
		public java.util.ArrayList<PropertyValue> values;
		public String sensor_mac;


		public Builder newBuilder() {
			Builder result = new Builder();
			result.ipc_id(ipc_id);
			result.ipc_name(ipc_name);
			if (has_sensor_type)
				result.sensor_type(sensor_type);
			result.sensor_name(sensor_name);
			result.sensor_id(sensor_id);
			result.timestamp(timestamp);
			// values must be non-null. The new list holds the same PropertyValue objects.
			result.values((ArrayList<PropertyValue>) values.clone());
			result.sensor_mac(sensor_mac);
			return result;

		}


		public static final class Builder {
			IpcSensorValue _internal = new IpcSensorValue();

			public Builder ipc_id(String v) {
				_internal.ipc_id = v;
				return this;
			}

			public Builder ipc_name(String v) {
				_internal.ipc_name = v;
				return this;
			}

			public Builder sensor_type(int v) {
				_internal.setSensor_type(v);
				return this;
			}

			public Builder sensor_name(String v) {
				_internal.sensor_name = v;
				return this;
			}

			public Builder sensor_id(String v) {
				_internal.sensor_id = v;
				return this;
			}

			public Builder timestamp(String v) {
				_internal.timestamp = v;
				return this;
			}

			public Builder values(ArrayList<PropertyValue> v) {
				_internal.values = v;
				return this;
			}

			public Builder sensor_mac(String v) {
				_internal.sensor_mac = v;
				return this;
			}

			public IpcSensorValue build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * Presence flag for sensor_type, raised only by setSensor_type. A sensor_type of 0 set
		 * through the setter is kept by newBuilder, while a never-set one is left out.
		 */
		private boolean has_sensor_type = false;

		public int getSensor_type() {
			return sensor_type;
		}

		public void setSensor_type(int v) {
			this.has_sensor_type = true;
			sensor_type = v;
		}


	}
}
