package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holder for SDK message types. Each type has public fields for references and strings, and
 * primitives guarded by has_ flags. Its Builder fills one instance, and newBuilder starts a
 * builder from an existing instance.
 */
public class SDKCommonDef {

	public static final class AllIpcUpdate implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public ArrayList<IpcInfomation> ipc_vs;
		public ArrayList<IpcInfomation> ipc_vs_err;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			AllIpcUpdate _internal = new AllIpcUpdate();

			/**
			 * build() returns the builder's own instance, not a copy. A setter called on the
			 * builder after build() changes the object already returned, and a second build()
			 * returns that same object.
			 */
			public AllIpcUpdate build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_vs(ArrayList<IpcInfomation> value) {
				_internal.ipc_vs = value;
				return this;
			}

			public Builder ipc_vs_err(ArrayList<IpcInfomation> value) {
				_internal.ipc_vs_err = value;
				return this;
			}

		}

		/**
		 * Returns a builder preloaded with this object's values. The builder wraps a fresh
		 * instance, so its setters leave this object unchanged, except through list elements both
		 * objects share.
		 */
		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			// clone() is called on both lists, so ipc_vs and ipc_vs_err must be non-null before
			// newBuilder runs. The copy is shallow: the builder gets new ArrayList objects, but
			// the IpcInfomation elements inside them are shared with this instance.
			builder.ipc_vs((ArrayList<IpcInfomation>) ipc_vs.clone());
			builder.ipc_vs_err((ArrayList<IpcInfomation>) ipc_vs_err.clone());
			return builder;
		}
	}

	public static final class appDownloadIpcFile implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_uuid;
		public String file_id;
		public String time_stamp;
		public String rtsp_url;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			appDownloadIpcFile _internal = new appDownloadIpcFile();

			public appDownloadIpcFile build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_uuid(String value) {
				_internal.ipc_uuid = value;
				return this;
			}

			public Builder file_id(String value) {
				_internal.file_id = value;
				return this;
			}

			public Builder time_stamp(String value) {
				_internal.time_stamp = value;
				return this;
			}

			public Builder rtsp_url(String value) {
				_internal.rtsp_url = value;
				return this;
			}

		}

		/**
		 * Every field here is a reference or a string, so all of them are copied without flag
		 * checks. Strings cannot change, so sharing them needs no copy.
		 */
		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			builder.file_id(file_id);
			builder.time_stamp(time_stamp);
			builder.rtsp_url(rtsp_url);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class appGetIpcFileMonthInfo implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_uuid;
		public ArrayList<String> get_month;
		public ArrayList<String> has_record_days;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			appGetIpcFileMonthInfo _internal = new appGetIpcFileMonthInfo();

			public appGetIpcFileMonthInfo build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_uuid(String value) {
				_internal.ipc_uuid = value;
				return this;
			}

			public Builder get_month(ArrayList<String> value) {
				_internal.get_month = value;
				return this;
			}

			public Builder has_record_days(ArrayList<String> value) {
				_internal.has_record_days = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			// get_month and has_record_days must both be non-null, since clone() is called on
			// them. The new lists hold the same String elements.
			builder.get_month((ArrayList<String>) get_month.clone());
			builder.has_record_days((ArrayList<String>) has_record_days.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	/**
	 * limit, offset and allnum are optional ints. Each keeps a has_ flag so that "never set" can
	 * be told apart from a set value of zero.
	 */
	public static final class appGetIpcFileInfo implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_uuid;
		public String get_day;
		/**
		 * Presence flag for limit. It is private and has no getter, so newBuilder is the only
		 * place that reads it.
		 */
		private boolean has_limit = false;
		protected int limit;

		public int getLimit() {
			return limit;
		}

		/**
		 * Only this setter marks limit as present. Assigning the protected field directly from the
		 * same package leaves has_limit false, and newBuilder then drops the value.
		 */
		public void setLimit(int value) {
			limit = value;
			has_limit = true;
		}

		private boolean has_offset = false;
		protected int offset;

		public int getOffset() {
			return offset;
		}

		public void setOffset(int value) {
			offset = value;
			has_offset = true;
		}

		private boolean has_allnum = false;
		protected int allnum;

		public int getAllnum() {
			return allnum;
		}

		public void setAllnum(int value) {
			allnum = value;
			has_allnum = true;
		}

		public ArrayList<IpcFile> ipcfiles;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			appGetIpcFileInfo _internal = new appGetIpcFileInfo();

			public appGetIpcFileInfo build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_uuid(String value) {
				_internal.ipc_uuid = value;
				return this;
			}

			public Builder get_day(String value) {
				_internal.get_day = value;
				return this;
			}

			public Builder limit(int value) {
				_internal.setLimit(value);
				return this;
			}

			public Builder offset(int value) {
				_internal.setOffset(value);
				return this;
			}

			public Builder allnum(int value) {
				_internal.setAllnum(value);
				return this;
			}

			public Builder ipcfiles(ArrayList<IpcFile> value) {
				_internal.ipcfiles = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			builder.get_day(get_day);
			// clone() is called on ipcfiles, so the list must be non-null here. The list is
			// copied; the IpcFile elements in it are not.
			builder.ipcfiles((ArrayList<IpcFile>) ipcfiles.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			// The has_ flags decide whether an optional number is copied. An unset limit stays
			// unset in the copy, but an explicit setLimit(0) is carried over, even though getLimit
			// returns 0 in both cases.
			if (has_limit)
				builder.limit(limit);
			if (has_offset)
				builder.offset(offset);
			if (has_allnum)
				builder.allnum(allnum);
			return builder;
		}
	}

	/**
	 * sensor_type and child_dev_number are optional and flag-tracked. alarm_type and the string
	 * fields are null when never set.
	 */
	public static final class HardwareWarnInfo implements Serializable, Cloneable {
		public EAlarmType alarm_type;
		public String ipc_id;
		public String ipc_name;
		public String sensor_id;
		public String sensor_name;
		public String address_id;
		public String address_name;
		public String warn_msg;
		public String record_id;
		private boolean has_sensor_type = false;
		protected int sensor_type;

		public int getSensor_type() {
			return sensor_type;
		}

		public void setSensor_type(int value) {
			sensor_type = value;
			has_sensor_type = true;
		}

		private boolean has_child_dev_number = false;
		protected int child_dev_number;

		public int getChild_dev_number() {
			return child_dev_number;
		}

		public void setChild_dev_number(int value) {
			child_dev_number = value;
			has_child_dev_number = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			HardwareWarnInfo _internal = new HardwareWarnInfo();

			public HardwareWarnInfo build() {
				return _internal;
			}

			public Builder alarm_type(EAlarmType value) {
				_internal.alarm_type = value;
				return this;
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ipc_name(String value) {
				_internal.ipc_name = value;
				return this;
			}

			public Builder sensor_id(String value) {
				_internal.sensor_id = value;
				return this;
			}

			public Builder sensor_type(int value) {
				_internal.setSensor_type(value);
				return this;
			}

			public Builder sensor_name(String value) {
				_internal.sensor_name = value;
				return this;
			}

			public Builder address_id(String value) {
				_internal.address_id = value;
				return this;
			}

			public Builder address_name(String value) {
				_internal.address_name = value;
				return this;
			}

			public Builder warn_msg(String value) {
				_internal.warn_msg = value;
				return this;
			}

			public Builder record_id(String value) {
				_internal.record_id = value;
				return this;
			}

			public Builder child_dev_number(int value) {
				_internal.setChild_dev_number(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.alarm_type(alarm_type);
			builder.ipc_id(ipc_id);
			builder.ipc_name(ipc_name);
			builder.sensor_id(sensor_id);
			builder.sensor_name(sensor_name);
			builder.address_id(address_id);
			builder.address_name(address_name);
			builder.warn_msg(warn_msg);
			builder.record_id(record_id);
			// An unset sensor_type or child_dev_number stays unset in the copy instead of turning
			// into an explicit 0.
			if (has_sensor_type)
				builder.sensor_type(sensor_type);
			if (has_child_dev_number)
				builder.child_dev_number(child_dev_number);
			return builder;
		}
	}

	/**
	 * getIsOnline returns false both when isOnline was set to false and when it was never set.
	 * Only has_isOnline tells the two apart.
	 */
	public static final class SensorOnlineStatus implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String sensor_uuid;
		public String sensor_name;
		private boolean has_isOnline = false;
		protected boolean isOnline;

		public boolean getIsOnline() {
			return isOnline;
		}

		public void setIsOnline(boolean value) {
			isOnline = value;
			has_isOnline = true;
		}

		private boolean has_child_dev_number = false;
		protected int child_dev_number;

		public int getChild_dev_number() {
			return child_dev_number;
		}

		public void setChild_dev_number(int value) {
			child_dev_number = value;
			has_child_dev_number = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			SensorOnlineStatus _internal = new SensorOnlineStatus();

			public SensorOnlineStatus build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder sensor_uuid(String value) {
				_internal.sensor_uuid = value;
				return this;
			}

			public Builder sensor_name(String value) {
				_internal.sensor_name = value;
				return this;
			}

			public Builder isOnline(boolean value) {
				_internal.setIsOnline(value);
				return this;
			}

			public Builder child_dev_number(int value) {
				_internal.setChild_dev_number(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.sensor_uuid(sensor_uuid);
			builder.sensor_name(sensor_name);
			// isOnline and child_dev_number are copied only when set, so "unknown" does not become
			// an explicit false or 0 in the copy.
			if (has_isOnline)
				builder.isOnline(isOnline);
			if (has_child_dev_number)
				builder.child_dev_number(child_dev_number);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class refreshIpcIsOnline implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_productionid;
		private boolean has_isOnline = false;
		protected boolean isOnline;

		public boolean getIsOnline() {
			return isOnline;
		}

		public void setIsOnline(boolean value) {
			isOnline = value;
			has_isOnline = true;
		}

		public String ipc_factory;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			refreshIpcIsOnline _internal = new refreshIpcIsOnline();

			public refreshIpcIsOnline build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_productionid(String value) {
				_internal.ipc_productionid = value;
				return this;
			}

			public Builder isOnline(boolean value) {
				_internal.setIsOnline(value);
				return this;
			}

			public Builder ipc_factory(String value) {
				_internal.ipc_factory = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_productionid(ipc_productionid);
			// An isOnline that was never set is left unset in the copy.
			if (has_isOnline)
				builder.isOnline(isOnline);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			builder.ipc_factory(ipc_factory);
			return builder;
		}
	}

	public static final class GetIpcInfo implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_id;
		public IpcInfomation ipcinfo;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			GetIpcInfo _internal = new GetIpcInfo();

			public GetIpcInfo build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ipcinfo(IpcInfomation value) {
				_internal.ipcinfo = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// The IpcInfomation reference is passed on as is. The object built from this builder
			// and this object point at the same ipcinfo.
			builder.ipcinfo(ipcinfo);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class IPCmotionSwitch implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_id;
		/**
		 * getIsactive cannot tell an explicit false from "never set". has_isactive keeps that
		 * difference, and only newBuilder reads it.
		 */
		private boolean has_isactive = false;
		protected boolean isactive;

		public boolean getIsactive() {
			return isactive;
		}

		public void setIsactive(boolean value) {
			isactive = value;
			has_isactive = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			IPCmotionSwitch _internal = new IPCmotionSwitch();

			public IPCmotionSwitch build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder isactive(boolean value) {
				_internal.setIsactive(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// Copy isactive only when it was set, so a missing value stays missing.
			if (has_isactive)
				builder.isactive(isactive);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class GetSmsAuthCode implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String sms_error;
		public String mobile;
		/**
		 * app_type and is_world are optional. Each has a presence flag so that 0 and false can be
		 * sent as real values.
		 */
		private boolean has_app_type = false;
		protected int app_type;

		public int getApp_type() {
			return app_type;
		}

		public void setApp_type(int value) {
			app_type = value;
			has_app_type = true;
		}

		public String app_factory;
		private boolean has_is_world = false;
		protected boolean is_world;

		public boolean getIs_world() {
			return is_world;
		}

		public void setIs_world(boolean value) {
			is_world = value;
			has_is_world = true;
		}

		public String area_code;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			GetSmsAuthCode _internal = new GetSmsAuthCode();

			public GetSmsAuthCode build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder sms_error(String value) {
				_internal.sms_error = value;
				return this;
			}

			public Builder mobile(String value) {
				_internal.mobile = value;
				return this;
			}

			public Builder app_type(int value) {
				_internal.setApp_type(value);
				return this;
			}

			public Builder app_factory(String value) {
				_internal.app_factory = value;
				return this;
			}

			public Builder is_world(boolean value) {
				_internal.setIs_world(value);
				return this;
			}

			public Builder area_code(String value) {
				_internal.area_code = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.mobile(mobile);
			// app_type and is_world pass through their flag checks, while the reference fields are
			// copied as they are, null included.
			if (has_app_type)
				builder.app_type(app_type);
			builder.sms_error(sms_error);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			builder.area_code(area_code);
			if (has_is_world)
				builder.is_world(is_world);
			builder.app_factory(app_factory);
			return builder;
		}
	}

	public static final class AppServerNoticeMsg implements Serializable, Cloneable {
		/**
		 * msg_type is optional. Reading it before setMsg_type gives 0, the same as an explicit 0.
		 */
		private boolean has_msg_type = false;
		protected int msg_type;

		public int getMsg_type() {
			return msg_type;
		}

		public void setMsg_type(int value) {
			msg_type = value;
			has_msg_type = true;
		}

		public String msg_value;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			AppServerNoticeMsg _internal = new AppServerNoticeMsg();

			public AppServerNoticeMsg build() {
				return _internal;
			}

			public Builder msg_type(int value) {
				_internal.setMsg_type(value);
				return this;
			}

			public Builder msg_value(String value) {
				_internal.msg_value = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// An unset msg_type stays unset in the copy.
			if (has_msg_type)
				builder.msg_type(msg_type);
			builder.msg_value(msg_value);
			return builder;
		}
	}

	public static final class IpcPromptSwitch implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_id;
		/**
		 * voice_prompt_active keeps a presence flag so that a false read from an unset field is
		 * not taken as a request to turn the prompt off.
		 */
		private boolean has_voice_prompt_active = false;
		protected boolean voice_prompt_active;

		public boolean getVoice_prompt_active() {
			return voice_prompt_active;
		}

		public void setVoice_prompt_active(boolean value) {
			voice_prompt_active = value;
			has_voice_prompt_active = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			IpcPromptSwitch _internal = new IpcPromptSwitch();

			public IpcPromptSwitch build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder voice_prompt_active(boolean value) {
				_internal.setVoice_prompt_active(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// The flag is copied only when it was set.
			if (has_voice_prompt_active)
				builder.voice_prompt_active(voice_prompt_active);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class AddressOpPoint implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String address_id;
		public String op_point_id;
		public Address_OpPointInfomation op_pointinfo;
		public String home_name;
		/**
		 * Value and flag are declared in the opposite order from the other types. Field order here
		 * has no effect on behavior.
		 */
		protected boolean video_authority;
		private boolean has_video_authority = false;

		public boolean getVideo_authority() {
			return video_authority;
		}

		public void setVideo_authority(boolean value) {
			video_authority = value;
			has_video_authority = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			AddressOpPoint _internal = new AddressOpPoint();

			public AddressOpPoint build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder address_id(String value) {
				_internal.address_id = value;
				return this;
			}

			public Builder op_point_id(String value) {
				_internal.op_point_id = value;
				return this;
			}

			public Builder op_pointinfo(Address_OpPointInfomation value) {
				_internal.op_pointinfo = value;
				return this;
			}

			public Builder home_name(String value) {
				_internal.home_name = value;
				return this;
			}

			public Builder video_authority(boolean value) {
				_internal.setVideo_authority(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.address_id(address_id);
			builder.op_point_id(op_point_id);
			// op_pointinfo is shared by reference with the new object, not copied, so changes to
			// its fields show in both.
			builder.op_pointinfo(op_pointinfo);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			// video_authority is copied only when it was set, so an unset value stays unset
			// instead of becoming false.
			if (has_video_authority)
				builder.video_authority(video_authority);
			builder.home_name(home_name);
			return builder;
		}
	}

	/**
	 * Plain pair of strings with no optional primitives, so newBuilder copies both fields without
	 * checks.
	 */
	public static final class Address_OpPointInfomation implements Serializable, Cloneable {
		public String op_point_id;
		public String op_point_name;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			Address_OpPointInfomation _internal = new Address_OpPointInfomation();

			public Address_OpPointInfomation build() {
				return _internal;
			}

			public Builder op_point_id(String value) {
				_internal.op_point_id = value;
				return this;
			}

			public Builder op_point_name(String value) {
				_internal.op_point_name = value;
				return this;
			}

		}

		/**
		 * Both fields are strings, so the builder's instance shares nothing that can change.
		 */
		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.op_point_id(op_point_id);
			builder.op_point_name(op_point_name);
			return builder;
		}
	}

}
