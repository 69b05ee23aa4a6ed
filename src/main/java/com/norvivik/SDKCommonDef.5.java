package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the data classes and enums shared by the SDK. Every data class follows one pattern.
 * Reference fields are public. Each int or boolean field has a setter that also raises a private
 * has_ flag. newBuilder copies a primitive only when its flag is raised.
 */
public class SDKCommonDef {

	/**
	 * Login parameters
	 * 
	 * mobile Phone number
	 * 
	 * email Email account
	 * 
	 * pwd Password
	 * 
	 * broker_ip MQ server connection IP address
	 * 
	 * broker_port MQ server connection port
	 * 
	 * broker_queuename MQ consumer queue
	 * 
	 * broker_connection_options MQ connection options
	 * 
	 * clientid Client id
	 * 
	 * res Error code
	 * 
	 * ErrDesc Error description
	 * 
	 * ostype Terminal OS: android(1), ios iphone(2), ios ipad(3)
	 */
	public static final class HomeUserLogin implements Serializable, Cloneable {

		public String mobile;
		public String email;
		public String pwd;

		public String broker_ip;
		public String broker_port;
		public String broker_queuename;
		public String broker_connection_options;

		public boolean getIs_push() {
			return is_push;
		}

		/**
		 * Records whether setIs_push was ever called, so newBuilder can tell an explicit false
		 * from a field left at its default. getIs_push ignores this flag and returns false in both
		 * cases.
		 */
		private boolean has_is_push;

		public void setIs_push(boolean value) {
			this.is_push = value;
			this.has_is_push = true;
		}

		protected boolean is_push;

		public String userid;
		public String clientid;
		public ErrorCode res;
		public String ErrDesc;
		public TerminalOSType ostype;

		public String device_id;

		/**
		 * Returns 0 until setApp_type is called. Whether a 0 was set on purpose is visible only
		 * through has_app_type, which newBuilder reads.
		 */
		public int getApp_type() {
			return app_type;
		}

		public void setApp_type(int value) {
			this.app_type = value;
			this.has_app_type = true;
		}

		protected int app_type;
		private boolean has_app_type;

		public int getLang_type() {
			return lang_type;
		}

		public void setLang_type(int value) {
			this.lang_type = value;
			this.has_lang_type = true;
		}

		protected int lang_type;
		private boolean has_lang_type;

		public int getApp_area_type() {
			return app_area_type;
		}

		public void setApp_area_type(int value) {
			this.app_area_type = value;
			this.has_app_area_type = true;
		}

		protected int app_area_type;
		private boolean has_app_area_type;

		public int getIsChildAccount() {
			return isChildAccount;
		}

		public void setIsChildAccount(int value) {
			this.isChildAccount = value;
			this.has_isChildAccount = true;
		}

		protected int isChildAccount;
		private boolean has_isChildAccount;

		public String user_picurl; // avatar
		public String upload_picurl;
		public String main_userid;
		public String main_usermobile;
		public String app_factory;
		public String username;
		public String pull_url;
		public String pull_url2;
		public String pull_url_safe;
		public String user_addr;

		public LangType language;
		public String time_zone;

		public int getTime_zone_offset() {
			return time_zone_offset;
		}

		public void setTime_zone_offset(int value) {
			this.time_zone_offset = value;
			this.has_time_zone_offset = true;
		}

		protected int time_zone_offset;
		private boolean has_time_zone_offset;

		public String login_refuse_time;

		public int getRights() {
			return rights;
		}

		public void setRights(int value) {
			this.rights = value;
			this.has_rights = true;
		}

		protected int rights;
		private boolean has_rights;

		/**
		 * This is a shallow field-by-field copy, so the has_ flags carry over along with the
		 * values. All other fields are Strings or enums, so the two objects cannot affect each
		 * other through them.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of HomeUserLogin
		 */
		public Builder newBuilder() {
			// The builder starts from a fresh HomeUserLogin, so its has_ flags are raised only by
			// the guarded copies below. A primitive never set on this object stays unset on the
			// copy. Reference fields are copied unconditionally, null included.
			Builder _builder = new Builder();
			_builder.email(this.email);
			_builder.mobile(this.mobile);
			_builder.pwd(this.pwd);
			_builder.broker_ip(this.broker_ip);
			_builder.broker_port(this.broker_port);
			_builder.broker_queuename(this.broker_queuename);
			_builder.broker_connection_options(this.broker_connection_options);
			// is_push is copied only when it was set, so an unset flag stays unset on the
			// builder's entity instead of becoming an explicit false.
			if (has_is_push) {
				_builder.is_push(this.is_push);
			}
			_builder.userid(this.userid);
			_builder.clientid(this.clientid);
			_builder.res(this.res);
			_builder.ErrDesc(this.ErrDesc);
			_builder.ostype(this.ostype);
			_builder.device_id(this.device_id);
			if (has_app_type) {
				_builder.app_type(this.app_type);
			}
			if (has_lang_type) {
				_builder.lang_type(this.lang_type);
			}
			if (has_app_area_type) {
				_builder.app_area_type(this.app_area_type);
			}
			if (has_isChildAccount) {
				_builder.isChildAccount(this.isChildAccount);
			}
			_builder.user_picurl(this.user_picurl);
			_builder.upload_picurl(this.upload_picurl);
			_builder.main_userid(this.main_userid);
			_builder.main_usermobile(this.main_usermobile);
			_builder.app_factory(this.app_factory);
			_builder.username(this.username);
			_builder.pull_url(this.pull_url);
			_builder.pull_url2(this.pull_url2);
			_builder.pull_url_safe(this.pull_url_safe);
			_builder.user_addr(this.user_addr);
			_builder.language(this.language);
			_builder.time_zone(this.time_zone);
			if (has_time_zone_offset) {
				_builder.time_zone_offset(this.time_zone_offset);
			}
			_builder.login_refuse_time(this.login_refuse_time);
			if (has_rights) {
				_builder.rights(this.rights);
			}
			return _builder;
		}

		/**
		 * Builder of HomeUserLogin
		 */
		public static final class Builder {
			/**
			 * Each Builder owns one instance, created here, and every setter writes straight into
			 * it. Primitive setters go through the entity's own setters so that the has_ flags are
			 * raised.
			 */
			HomeUserLogin _internal = new HomeUserLogin();

			public Builder email(String _value) {
				_internal.email = _value;
				return this;
			}

			public Builder mobile(String _value) {
				_internal.mobile = _value;
				return this;
			}

			public Builder pwd(String _value) {
				_internal.pwd = _value;
				return this;
			}

			public Builder broker_ip(String _value) {
				_internal.broker_ip = _value;
				return this;
			}

			public Builder broker_port(String _value) {
				_internal.broker_port = _value;
				return this;
			}

			public Builder broker_queuename(String _value) {
				_internal.broker_queuename = _value;
				return this;
			}

			public Builder broker_connection_options(String _value) {
				_internal.broker_connection_options = _value;
				return this;
			}

			public Builder is_push(boolean _value) {
				_internal.setIs_push(_value);
				return this;
			}

			public Builder userid(String _value) {
				_internal.userid = _value;
				return this;
			}

			public Builder clientid(String _value) {
				_internal.clientid = _value;
				return this;
			}

			public Builder res(ErrorCode _value) {
				_internal.res = _value;
				return this;
			}

			public Builder ErrDesc(String _value) {
				_internal.ErrDesc = _value;
				return this;
			}

			public Builder ostype(TerminalOSType _value) {
				_internal.ostype = _value;
				return this;
			}

			public Builder device_id(String _value) {
				_internal.device_id = _value;
				return this;
			}

			public Builder app_type(int _value) {
				_internal.setApp_type(_value);
				return this;
			}

			public Builder lang_type(int _value) {
				_internal.setLang_type(_value);
				return this;
			}

			public Builder app_area_type(int _value) {
				_internal.setApp_area_type(_value);
				return this;
			}

			public Builder isChildAccount(int _value) {
				_internal.setIsChildAccount(_value);
				return this;
			}

			public Builder user_picurl(String _value) {
				_internal.user_picurl = _value;
				return this;
			}

			public Builder upload_picurl(String _value) {
				_internal.upload_picurl = _value;
				return this;
			}

			public Builder main_userid(String _value) {
				_internal.main_userid = _value;
				return this;
			}

			public Builder main_usermobile(String _value) {
				_internal.main_usermobile = _value;
				return this;
			}

			public Builder app_factory(String _value) {
				_internal.app_factory = _value;
				return this;
			}

			public Builder username(String _value) {
				_internal.username = _value;
				return this;
			}

			public Builder pull_url(String _value) {
				_internal.pull_url = _value;
				return this;
			}

			public Builder pull_url2(String _value) {
				_internal.pull_url2 = _value;
				return this;
			}

			public Builder pull_url_safe(String _value) {
				_internal.pull_url_safe = _value;
				return this;
			}

			public Builder user_addr(String _value) {
				_internal.user_addr = _value;
				return this;
			}

			public Builder language(LangType _value) {
				_internal.language = _value;
				return this;
			}

			public Builder time_zone(String _value) {
				_internal.time_zone = _value;
				return this;
			}

			public Builder time_zone_offset(int _value) {
				_internal.setTime_zone_offset(_value);
				return this;
			}

			public Builder login_refuse_time(String _value) {
				_internal.login_refuse_time = _value;
				return this;
			}

			public Builder rights(int _value) {
				_internal.setRights(_value);
				return this;
			}

			/**
			 * build returns the builder's one instance, not a copy. Calling build twice gives the
			 * same object, and setters called on the builder after build still change the entity
			 * already handed out.
			 */
			public HomeUserLogin build() {
				return _internal;
			}
		}
	}

	/**
	 * Scene parameters
	 */
	public static final class ScenceEntity implements Serializable, Cloneable {

		/**
		 * This class follows the same pattern as HomeUserLogin. Each int or boolean field has a
		 * has_ flag that newBuilder checks before copying it.
		 */
		public int getScence_type() {
			return scence_type;
		}

		public void setScence_type(int value) {
			this.scence_type = value;
			this.has_scence_type = true;
		}

		protected int scence_type;
		private boolean has_scence_type;

		// scene control information
		public String scence_info;

		public int getScence_value() {
			return scence_value;
		}

		public void setScence_value(int value) {
			this.scence_value = value;
			this.has_scence_value = true;
		}

		protected int scence_value;
		private boolean has_scence_value;

		public String scence_userid;

		public int getScence_code() {
			return scence_code;
		}

		public void setScence_code(int value) {
			this.scence_code = value;
			this.has_scence_code = true;
		}

		protected int scence_code;
		private boolean has_scence_code;

		/**
		 * Alarm linkage scenes
		 */
		public ArrayList<LinkageScenceAlarm> ipc_linkagescences;

		// ipc information
		public ArrayList<IpcInfomation> ipc_infos;

		// is open period
		public boolean getIs_open_time() {
			return is_open_time;
		}

		public void setIs_open_time(boolean value) {
			this.is_open_time = value;
			this.has_is_open_time = true;
		}

		protected boolean is_open_time;
		private boolean has_is_open_time;

		// Scene identifier
		public String scence_id;

		public String open_time;

		public String scence_name;

		public String address_id;

		public ArrayList<ScenceTask> task;

		/**
		 * This is a shallow copy. The ArrayList fields are shared with the original, so adding to
		 * a list through the clone also changes the original.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of ScenceEntity
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.scence_id(this.scence_id);
			_builder.scence_name(this.scence_name);
			if (has_scence_type) {
				_builder.scence_type(this.scence_type);
			}
			if (has_scence_value) {
				_builder.scence_value(this.scence_value);
			}
			_builder.scence_info(this.scence_info);
			_builder.scence_userid(this.scence_userid);
			if (has_scence_code) {
				_builder.scence_code(this.scence_code);
			}
			// The three list fields must be non-null here, or calling clone() on them throws
			// NullPointerException. ArrayList.clone copies only the list itself, so the builder's
			// entity and this one hold the same LinkageScenceAlarm, IpcInfomation and ScenceTask
			// objects.
			_builder.ipc_linkagescences((ArrayList<LinkageScenceAlarm>) this.ipc_linkagescences.clone());
			_builder.ipc_infos((ArrayList<IpcInfomation>) this.ipc_infos.clone());
			_builder.open_time(this.open_time);
			if (has_is_open_time) {
				_builder.is_open_time(this.is_open_time);
			}
			_builder.address_id(this.address_id);
			_builder.task((ArrayList<ScenceTask>) this.task.clone());
			return _builder;
		}

		/**
		 * Builder of ScenceEntity
		 */
		public static final class Builder {
			ScenceEntity _internal = new ScenceEntity();

			public Builder scence_type(int _value) {
				_internal.setScence_type(_value);
				return this;
			}

			public Builder scence_info(String _value) {
				_internal.scence_info = _value;
				return this;
			}

			public Builder scence_value(int _value) {
				_internal.setScence_value(_value);
				return this;
			}

			public Builder scence_userid(String _value) {
				_internal.scence_userid = _value;
				return this;
			}

			public Builder scence_code(int _value) {
				_internal.setScence_code(_value);
				return this;
			}

			/**
			 * The list is stored as given, not copied. Later changes the caller makes to it show
			 * up in the built entity.
			 */
			public Builder ipc_linkagescences(ArrayList<LinkageScenceAlarm> _value) {
				_internal.ipc_linkagescences = _value;
				return this;
			}

			public Builder ipc_infos(ArrayList<IpcInfomation> _value) {
				_internal.ipc_infos = _value;
				return this;
			}

			public Builder is_open_time(boolean _value) {
				_internal.setIs_open_time(_value);
				return this;
			}

			public Builder scence_id(String _value) {
				_internal.scence_id = _value;
				return this;
			}

			public Builder open_time(String _value) {
				_internal.open_time = _value;
				return this;
			}

			public Builder scence_name(String _value) {
				_internal.scence_name = _value;
				return this;
			}

			public Builder address_id(String _value) {
				_internal.address_id = _value;
				return this;
			}

			public Builder task(ArrayList<ScenceTask> _value) {
				_internal.task = _value;
				return this;
			}

			public ScenceEntity build() {
				return _internal;
			}
		}
	}

	/**
	 * Room parameters
	 */
	public static final class RoomEntity implements Serializable, Cloneable {

		public int getRoomtype() {
			return roomtype;
		}

		public void setRoomtype(int value) {
			this.roomtype = value;
			this.has_roomtype = true;
		}

		protected int roomtype;
		private boolean has_roomtype;

		public ArrayList<DeviceEntity> alldevice; // device
		public String roomid;
		public String roomname; // Room name
		public String picurl; // image
		public String address_id;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of RoomEntity
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.roomid(this.roomid);
			_builder.roomname(this.roomname);
			_builder.picurl(this.picurl);
			if (has_roomtype) {
				_builder.roomtype(this.roomtype);
			}
			// alldevice must be non-null here, or clone() throws NullPointerException. The copied
			// list holds the same DeviceEntity objects, so editing a device through the builder's
			// entity also changes this room's device.
			_builder.alldevice((ArrayList<DeviceEntity>) this.alldevice.clone());
			_builder.address_id(this.address_id);
			return _builder;
		}

		/**
		 * Builder of RoomEntity
		 */
		public static final class Builder {
			RoomEntity _internal = new RoomEntity();

			public Builder roomtype(int _value) {
				_internal.setRoomtype(_value);
				return this;
			}

			public Builder alldevice(ArrayList<DeviceEntity> _value) {
				_internal.alldevice = _value;
				return this;
			}

			public Builder roomid(String _value) {
				_internal.roomid = _value;
				return this;
			}

			public Builder roomname(String _value) {
				_internal.roomname = _value;
				return this;
			}

			public Builder picurl(String _value) {
				_internal.picurl = _value;
				return this;
			}

			public Builder address_id(String _value) {
				_internal.address_id = _value;
				return this;
			}

			public RoomEntity build() {
				return _internal;
			}
		}
	}

	/**
	 * Device parameters
	 */
	public static final class DeviceEntity implements Serializable, Cloneable {

		public int getDevice_type() {
			return device_type;
		}

		public void setDevice_type(int value) {
			this.device_type = value;
			this.has_device_type = true;
		}

		protected int device_type;
		private boolean has_device_type;

		public int getDevice_status() {
			return device_status;
		}

		public void setDevice_status(int value) {
			this.device_status = value;
			this.has_device_status = true;
		}

		protected int device_status;
		private boolean has_device_status;

		public String device_id;
		public String device_name; // Device name

		public boolean getIsipc() {
			return isipc;
		}

		public void setIsipc(boolean value) {
			this.isipc = value;
			this.has_isipc = true;
		}

		protected boolean isipc;
		private boolean has_isipc;

		public String ipc_id;

		public int getDevice_status_type() {
			return device_status_type;
		}

		public void setDevice_status_type(int value) {
			this.device_status_type = value;
			this.has_device_status_type = true;
		}

		protected int device_status_type;
		private boolean has_device_status_type;

		public ArrayList<SensorChildEntity> Device_child;

		public String sensor_mac;

		public String ipc_production_id;

		public String countdown_start_time;

		public int getCountdown_duration() {
			return countdown_duration;
		}

		public void setCountdown_duration(int value) {
			this.countdown_duration = value;
			this.has_countdown_duration = true;
		}

		protected int countdown_duration;
		private boolean has_countdown_duration;

		public int getDevice_cfg() {
			return device_cfg;
		}

		public void setDevice_cfg(int value) {
			this.device_cfg = value;
			this.has_device_cfg = true;
		}

		protected int device_cfg;
		private boolean has_device_cfg;

		public int getSensor_app_type() {
			return sensor_app_type;
		}

		public void setSensor_app_type(int value) {
			this.sensor_app_type = value;
			this.has_sensor_app_type = true;
		}

		protected int sensor_app_type;
		private boolean has_sensor_app_type;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of DeviceEntity
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.device_id(this.device_id);
			_builder.device_name(this.device_name);
			if (has_device_type) {
				_builder.device_type(this.device_type);
			}
			if (has_device_status) {
				_builder.device_status(this.device_status);
			}
			if (has_isipc) {
				_builder.isipc(this.isipc);
			}
			_builder.ipc_id(this.ipc_id);
			if (has_device_status_type) {
				_builder.device_status_type(this.device_status_type);
			}
			// Device_child must be non-null here, or clone() throws NullPointerException. The
			// clone is shallow, so both entities share the SensorChildEntity elements.
			_builder.Device_child((ArrayList<SensorChildEntity>) this.Device_child.clone());
			_builder.sensor_mac(this.sensor_mac);
			_builder.ipc_production_id(this.ipc_production_id);
			_builder.countdown_start_time(this.countdown_start_time);
			if (has_countdown_duration) {
				_builder.countdown_duration(this.countdown_duration);
			}
			if (has_device_cfg) {
				_builder.device_cfg(this.device_cfg);
			}
			if (has_sensor_app_type) {
				_builder.sensor_app_type(this.sensor_app_type);
			}
			return _builder;
		}

		/**
		 * Builder of DeviceEntity
		 */
		public static final class Builder {
			DeviceEntity _internal = new DeviceEntity();

			public Builder device_type(int _value) {
				_internal.setDevice_type(_value);
				return this;
			}

			public Builder device_status(int _value) {
				_internal.setDevice_status(_value);
				return this;
			}

			public Builder device_id(String _value) {
				_internal.device_id = _value;
				return this;
			}

			public Builder device_name(String _value) {
				_internal.device_name = _value;
				return this;
			}

			public Builder isipc(boolean _value) {
				_internal.setIsipc(_value);
				return this;
			}

			public Builder ipc_id(String _value) {
				_internal.ipc_id = _value;
				return this;
			}

			public Builder device_status_type(int _value) {
				_internal.setDevice_status_type(_value);
				return this;
			}

			public Builder Device_child(ArrayList<SensorChildEntity> _value) {
				_internal.Device_child = _value;
				return this;
			}

			public Builder sensor_mac(String _value) {
				_internal.sensor_mac = _value;
				return this;
			}

			public Builder ipc_production_id(String _value) {
				_internal.ipc_production_id = _value;
				return this;
			}

			public Builder countdown_start_time(String _value) {
				_internal.countdown_start_time = _value;
				return this;
			}

			public Builder countdown_duration(int _value) {
				_internal.setCountdown_duration(_value);
				return this;
			}

			public Builder device_cfg(int _value) {
				_internal.setDevice_cfg(_value);
				return this;
			}

			public Builder sensor_app_type(int _value) {
				_internal.setSensor_app_type(_value);
				return this;
			}

			public DeviceEntity build() {
				return _internal;
			}
		}
	}

    /**
     * Account parameters
     */
    public static final class AccountEntity implements Serializable, Cloneable {

		public String usermobile;
		public String userid;
		public String username;
		public String userpicurl;

		public int getAccounttype() {
			return accounttype;
		}

		public void setAccounttype(int value) {
			this.accounttype = value;
			this.has_accounttype = true;
		}

		protected int accounttype;
		private boolean has_accounttype;

		public String password;
		public ArrayList<String> addr_uuids;

		public int getRights() {
			return rights;
		}

		public void setRights(int value) {
			this.rights = value;
			this.has_rights = true;
		}

		protected int rights;
		private boolean has_rights;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of AccountEntity
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.usermobile(this.usermobile);
			_builder.userid(this.userid);
			_builder.username(this.username);
			_builder.userpicurl(this.userpicurl);
			if (has_accounttype) {
				_builder.accounttype(this.accounttype);
			}
			_builder.password(this.password);
			// addr_uuids must be non-null here, or clone() throws NullPointerException. Adding to
			// or removing from one list does not affect the other, and the String elements cannot
			// change.
			_builder.addr_uuids((ArrayList<String>) this.addr_uuids.clone());
			if (has_rights) {
				_builder.rights(this.rights);
			}
			return _builder;
		}

		/**
		 * Builder of AccountEntity
		 */
		public static final class Builder {
			AccountEntity _internal = new AccountEntity();

			public Builder usermobile(String _value) {
				_internal.usermobile = _value;
				return this;
			}

			public Builder userid(String _value) {
				_internal.userid = _value;
				return this;
			}

			public Builder username(String _value) {
				_internal.username = _value;
				return this;
			}

			public Builder userpicurl(String _value) {
				_internal.userpicurl = _value;
				return this;
			}

			public Builder accounttype(int _value) {
				_internal.setAccounttype(_value);
				return this;
			}

			public Builder password(String _value) {
				_internal.password = _value;
				return this;
			}

			public Builder addr_uuids(ArrayList<String> _value) {
				_internal.addr_uuids = _value;
				return this;
			}

			public Builder rights(int _value) {
				_internal.setRights(_value);
				return this;
			}

			public AccountEntity build() {
				return _internal;
			}
		}
	}

	/**
	 * Every field here is a reference type, so there are no has_ flags, and newBuilder copies each
	 * field as it stands, null included.
	 */
	public static final class EditHomeUserInfo implements Serializable, Cloneable {

		public String clientid;
		public String userid;
		public String user_picurl; // avatar
		public ErrorCode res;
		public String ErrDesc;
		public String user_name;
		public String user_addr;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of EditHomeUserInfo
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.clientid(this.clientid);
			_builder.userid(this.userid);
			_builder.user_picurl(this.user_picurl);
			_builder.res(this.res);
			_builder.ErrDesc(this.ErrDesc);
			_builder.user_name(this.user_name);
			_builder.user_addr(this.user_addr);
			return _builder;
		}

		/**
		 * Builder of EditHomeUserInfo
		 */
		public static final class Builder {
			EditHomeUserInfo _internal = new EditHomeUserInfo();

			public Builder clientid(String _value) {
				_internal.clientid = _value;
				return this;
			}

			public Builder userid(String _value) {
				_internal.userid = _value;
				return this;
			}

			public Builder user_picurl(String _value) {
				_internal.user_picurl = _value;
				return this;
			}

			public Builder res(ErrorCode _value) {
				_internal.res = _value;
				return this;
			}

			public Builder ErrDesc(String _value) {
				_internal.ErrDesc = _value;
				return this;
			}

			public Builder user_name(String _value) {
				_internal.user_name = _value;
				return this;
			}

			public Builder user_addr(String _value) {
				_internal.user_addr = _value;
				return this;
			}

			public EditHomeUserInfo build() {
				return _internal;
			}
		}
	}

	/**
	 * Language codes with their int values: Lang_chs 1, Lang_eng 2, Lang_tha 3.
	 */
	public enum LangType {
		Lang_chs(1), Lang_eng(2), Lang_tha(3);

		private final int value;
		/**
		 * Nothing in this enum applies defaultValue automatically. Callers must substitute it
		 * themselves when fromInt returns null.
		 */
		public final static LangType defaultValue = Lang_chs;
		/**
		 * This is the reverse lookup from value() to a constant, filled once by the static block
		 * below. Enum constants are created before this block runs, so values() already returns
		 * all three.
		 */
		private static Map<Integer, LangType> _map = new HashMap<Integer, LangType>();
		static {
			for (LangType _item : LangType.values())
				_map.put(_item.value(), _item);
		}

		LangType(int _value) {
			value = _value;
		}

		public int value() {
			return value;
		}

		static public LangType fromInt(int i) {

			// Returns null for any int that has no constant, for example 0 or 4. It does not fall
			// back to defaultValue. For example, fromInt(3) gives Lang_tha.
			return _map.get(i);
		}
	}

	/**
	 * Terminal OS codes matching the ostype field of HomeUserLogin: Android 1, Ios 2 for iphone,
	 * Ios_hd 3 for ipad.
	 */
	public enum TerminalOSType {
		Android(1), Ios(2), Ios_hd(3);

		private final int value;
		public final static TerminalOSType defaultValue = Android;
		/**
		 * This is the reverse lookup from value() to a constant. Two constants with the same value
		 * would leave only the later one reachable through fromInt.
		 */
		private static Map<Integer, TerminalOSType> _map = new HashMap<Integer, TerminalOSType>();
		static {
			for (TerminalOSType _item : TerminalOSType.values())
				_map.put(_item.value(), _item);
		}

		TerminalOSType(int _value) {
			value = _value;
		}

		public int value() {
			return value;
		}

		static public TerminalOSType fromInt(int i) {

			// The same rule as LangType applies here. An unknown code such as 0 gives null, not
			// defaultValue. For example, fromInt(2) gives Ios.
			return _map.get(i);
		}
	}

   
}
