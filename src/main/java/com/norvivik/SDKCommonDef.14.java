package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the message types shared across the SDK. Each type follows one pattern: public reference
 * fields where null means unset, primitive fields paired with a private has_ flag, a Builder that
 * writes into one instance, and newBuilder() to copy an instance back into a builder.
 */
public class SDKCommonDef {

	/**
	 * Each constant carries a distinct code from 1 to 7, so the lookup map below holds exactly one
	 * entry per constant.
	 */
	public enum EStreamType {
		E_STR_MAIN_1080P(1),
		E_STR_SUB_720P(2),
		E_STR_SUB_D1(3),
		E_STR_SUB_CIF(4),
		E_STR_NOTYPE(5),
		E_STR_VGA(6),
		E_STR_SUB_H265_720P(7),
		;

		private final int value;

		EStreamType(int val) {
			this.value = val;
		}

		public int value() {
			return value;
		}

		/**
		 * Returns null for any code outside 1..7, for example fromInt(0) or fromInt(8). It does
		 * not fall back to defaultValue, so callers must handle null.
		 */
		public static EStreamType fromInt(int value) {
			return _map.get(value);
		}

		/**
		 * The static block below fills this map after all constants exist. The constructor must
		 * not touch _map, because _map is still null while the constants are being built.
		 */
		private static Map<Integer, EStreamType> _map = new HashMap<Integer, EStreamType>();
		static {
			for (EStreamType value : EStreamType.values()) {
				_map.put(value.value, value);
			}
		}

		/**
		 * This is code 1. It is only applied where a caller chooses to use it.
		 */
		static public final EStreamType defaultValue = E_STR_MAIN_1080P;
	}

	/**
	 * Carries the query fields (limit, offset, selAlarmtype, begintime, endtime, listType) and the
	 * result fields (AlarmEvents, res, ErrDesc) in one object.
	 */
	public static final class ReAlarmEventList implements Serializable,
			Cloneable {

		public ReAlarmEventList() {
		}

		public static final class Builder {
			/**
			 * The builder fills a single instance, and build() returns that same instance. Calling
			 * build() twice gives the same object, and any setter called after build() changes an
			 * object already handed out.
			 */
			ReAlarmEventList _internal = new ReAlarmEventList();

			public Builder() {
			}

			public Builder AlarmEvents(ArrayList<AlarmEventinfo> value) {
				_internal.AlarmEvents = value;
				return this;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			/**
			 * Primitive values go through the instance setter so the matching has_ flag is raised.
			 * Reference fields are assigned directly.
			 */
			public Builder limit(int value) {
				_internal.setLimit(value);
				return this;
			}

			public Builder offset(int value) {
				_internal.setOffset(value);
				return this;
			}

			public Builder selAlarmtype(int value) {
				_internal.setSelAlarmtype(value);
				return this;
			}

			public Builder begintime(String value) {
				_internal.begintime = value;
				return this;
			}

			public Builder endtime(String value) {
				_internal.endtime = value;
				return this;
			}

			public Builder listType(int value) {
				_internal.setListType(value);
				return this;
			}

			public ReAlarmEventList build() {
				return _internal;
			}

		}

		/**
		 * Raises has_limit even when value is 0, so newBuilder() carries an explicit 0 over.
		 */
		public void setLimit(int value) {
			this.limit = value;
			has_limit = true;
		}

		/**
		 * Returns 0 when limit was never set. has_limit is private, so outside this class an unset
		 * limit looks the same as an explicit 0.
		 */
		public int getLimit() {
			return limit;
		}

		public void setOffset(int value) {
			this.offset = value;
			has_offset = true;
		}

		public int getOffset() {
			return offset;
		}

		public void setSelAlarmtype(int value) {
			this.selAlarmtype = value;
			has_selAlarmtype = true;
		}

		public int getSelAlarmtype() {
			return selAlarmtype;
		}

		public void setListType(int value) {
			this.listType = value;
			has_listType = true;
		}

		public int getListType() {
			return listType;
		}

		/**
		 * Object.clone() copies field by field, including the has_ flags. The clone shares the
		 * AlarmEvents list and its elements with this object. It does not throw, because the class
		 * implements Cloneable.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * AlarmEvents must be non-null, since clone() is called on it and a null list throws
		 * NullPointerException. The copied list is a new ArrayList, so adding or removing in the
		 * copy leaves this list alone, but the AlarmEventinfo elements are shared.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.ReAlarmEventList.Builder();
			builder.AlarmEvents((ArrayList) this.AlarmEvents.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			// Only primitives that were set are copied, so the copy keeps "unset" instead of
			// turning a default 0 into a set 0.
			if (has_limit) {
				builder.limit(this.limit);
			}
			if (has_offset) {
				builder.offset(this.offset);
			}
			if (has_selAlarmtype) {
				builder.selAlarmtype(this.selAlarmtype);
			}
			builder.begintime(this.begintime);
			builder.endtime(this.endtime);
			if (has_listType) {
				builder.listType(this.listType);
			}

			return builder;
		}

		/**
		 * An int cannot be null, so each primitive needs a has_ flag to record whether it was ever
		 * assigned.
		 */
		private boolean has_limit = false;
		protected int limit;
		private boolean has_offset = false;
		protected int offset;
		private boolean has_selAlarmtype = false;
		protected int selAlarmtype;
		public ArrayList<AlarmEventinfo> AlarmEvents;
		public ErrorCode res;
		public String ErrDesc;
		public String begintime;
		public String endtime;
		private boolean has_listType = false;
		protected int listType;
	}

	/**
	 * Alarmtype (the enum) and alarm_type (the int) are separate fields. They are set and copied
	 * independently, and nothing here keeps them consistent.
	 */
	public static final class AlarmEventinfo implements Serializable,
			Cloneable {

		public AlarmEventinfo() {
		}

		public static final class Builder {
			AlarmEventinfo _internal = new AlarmEventinfo();

			public Builder() {
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ipc_name(String value) {
				_internal.ipc_name = value;
				return this;
			}

			public Builder Alarmtype(EAlarmType value) {
				_internal.Alarmtype = value;
				return this;
			}

			public Builder alarm_time(String value) {
				_internal.alarm_time = value;
				return this;
			}

			public Builder isdeal(boolean value) {
				_internal.setIsdeal(value);
				return this;
			}

			public Builder PictureUrl(String value) {
				_internal.PictureUrl = value;
				return this;
			}

			public Builder VideoUrl(String value) {
				_internal.VideoUrl = value;
				return this;
			}

			public Builder eventid(String value) {
				_internal.eventid = value;
				return this;
			}

			public Builder hasrecord(int value) {
				_internal.setHasrecord(value);
				return this;
			}

			public Builder alarmid(String value) {
				_internal.alarmid = value;
				return this;
			}

			public Builder alarm_addrid(String value) {
				_internal.alarm_addrid = value;
				return this;
			}

			public Builder alarm_type(int value) {
				_internal.setAlarm_type(value);
				return this;
			}

			public Builder video_download_url(String value) {
				_internal.video_download_url = value;
				return this;
			}

			public Builder sensor_type(ESensorType value) {
				_internal.sensor_type = value;
				return this;
			}

			public Builder fingerprint_name(String value) {
				_internal.fingerprint_name = value;
				return this;
			}

			public Builder sensor_name(String value) {
				_internal.sensor_name = value;
				return this;
			}

			public Builder child_dev_number(int value) {
				_internal.setChild_dev_number(value);
				return this;
			}

			public Builder ipc_name2(String value) {
				_internal.ipc_name2 = value;
				return this;
			}

			public Builder sensor_type2(ESensorType value) {
				_internal.sensor_type2 = value;
				return this;
			}

			public Builder child_dev_name(String value) {
				_internal.child_dev_name = value;
				return this;
			}

			public AlarmEventinfo build() {
				return _internal;
			}

		}

		public void setIsdeal(boolean value) {
			this.isdeal = value;
			has_isdeal = true;
		}

		public boolean getIsdeal() {
			return isdeal;
		}

		public void setHasrecord(int value) {
			this.hasrecord = value;
			has_hasrecord = true;
		}

		public int getHasrecord() {
			return hasrecord;
		}

		public void setAlarm_type(int value) {
			this.alarm_type = value;
			has_alarm_type = true;
		}

		public int getAlarm_type() {
			return alarm_type;
		}

		public void setChild_dev_number(int value) {
			this.child_dev_number = value;
			has_child_dev_number = true;
		}

		public int getChild_dev_number() {
			return child_dev_number;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * This type has no list fields, so the copy never throws on null fields. References,
		 * including null, are passed over as they are.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.AlarmEventinfo.Builder();
			builder.ipc_id(this.ipc_id);
			builder.ipc_name(this.ipc_name);
			builder.Alarmtype(this.Alarmtype);
			builder.alarm_time(this.alarm_time);
			// Copied only if set, so an isdeal that was never assigned stays unset instead of
			// becoming false.
			if (has_isdeal) {
				builder.isdeal(this.isdeal);
			}
			builder.PictureUrl(this.PictureUrl);
			builder.VideoUrl(this.VideoUrl);
			builder.eventid(this.eventid);
			if (has_hasrecord) {
				builder.hasrecord(this.hasrecord);
			}
			builder.alarmid(this.alarmid);
			builder.alarm_addrid(this.alarm_addrid);
			if (has_alarm_type) {
				builder.alarm_type(this.alarm_type);
			}
			builder.video_download_url(this.video_download_url);
			builder.sensor_type(this.sensor_type);
			builder.fingerprint_name(this.fingerprint_name);
			builder.sensor_name(this.sensor_name);
			if (has_child_dev_number) {
				builder.child_dev_number(this.child_dev_number);
			}
			builder.ipc_name2(this.ipc_name2);
			builder.sensor_type2(this.sensor_type2);
			builder.child_dev_name(this.child_dev_name);

			return builder;
		}

		public String ipc_id;
		public String ipc_name;
		public EAlarmType Alarmtype;
		public String alarm_time;
		/**
		 * isdeal defaults to false, and has_isdeal is what tells "never set" apart from an
		 * explicit false.
		 */
		private boolean has_isdeal = false;
		protected boolean isdeal;
		public String PictureUrl;
		public String VideoUrl;
		public String eventid;
		private boolean has_hasrecord = false;
		protected int hasrecord;
		public String alarmid;
		public String alarm_addrid;
		private boolean has_alarm_type = false;
		protected int alarm_type;
		public String video_download_url;
		public ESensorType sensor_type;
		public String fingerprint_name;
		public String sensor_name;
		private boolean has_child_dev_number = false;
		protected int child_dev_number;
		public String ipc_name2;
		public ESensorType sensor_type2;
		public String child_dev_name;
	}

	public static final class GetIpcImg implements Serializable, Cloneable {

		public GetIpcImg() {
		}

		public static final class Builder {
			GetIpcImg _internal = new GetIpcImg();

			public Builder() {
			}

			public Builder ipc_ids(ArrayList<String> value) {
				_internal.ipc_ids = value;
				return this;
			}

			public Builder Ipcs(ArrayList<IpcInfomation> value) {
				_internal.Ipcs = value;
				return this;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public GetIpcImg build() {
				return _internal;
			}

		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * ipc_ids and Ipcs must both be non-null, or the clone() call throws NullPointerException.
		 * For example, an instance built with only ipc_ids set fails here. Both lists are copied
		 * shallowly.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.GetIpcImg.Builder();
			builder.ipc_ids((ArrayList) this.ipc_ids.clone());
			builder.Ipcs((ArrayList) this.Ipcs.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);

			return builder;
		}

		public ArrayList<String> ipc_ids;
		public ArrayList<IpcInfomation> Ipcs;
		public ErrorCode res;
		public String ErrDesc;
	}

	public static final class ReqStartTalkIpc implements Serializable,
			Cloneable {

		public ReqStartTalkIpc() {
		}

		public static final class Builder {
			ReqStartTalkIpc _internal = new ReqStartTalkIpc();

			public Builder() {
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder app_support_codecs(ArrayList<CodecInfo> value) {
				_internal.app_support_codecs = value;
				return this;
			}

			public Builder app_ssrc(int value) {
				_internal.setApp_ssrc(value);
				return this;
			}

			public Builder streamexchange_ip(String value) {
				_internal.streamexchange_ip = value;
				return this;
			}

			public Builder streamexchange_port(int value) {
				_internal.setStreamexchange_port(value);
				return this;
			}

			public Builder ipc_sel_codec(CodecInfo value) {
				_internal.ipc_sel_codec = value;
				return this;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder app_mac(String value) {
				_internal.app_mac = value;
				return this;
			}

			public Builder codec(String value) {
				_internal.codec = value;
				return this;
			}

			public Builder server_host(String value) {
				_internal.server_host = value;
				return this;
			}

			public Builder tcp_port(String value) {
				_internal.tcp_port = value;
				return this;
			}

			public Builder rtp_port(String value) {
				_internal.rtp_port = value;
				return this;
			}

			public Builder rtcp_port(String value) {
				_internal.rtcp_port = value;
				return this;
			}

			public Builder start_upload(int value) {
				_internal.setStart_upload(value);
				return this;
			}

			public ReqStartTalkIpc build() {
				return _internal;
			}

		}

		public void setApp_ssrc(int value) {
			this.app_ssrc = value;
			has_app_ssrc = true;
		}

		public int getApp_ssrc() {
			return app_ssrc;
		}

		public void setStreamexchange_port(int value) {
			this.streamexchange_port = value;
			has_streamexchange_port = true;
		}

		public int getStreamexchange_port() {
			return streamexchange_port;
		}

		public void setStart_upload(int value) {
			this.start_upload = value;
			has_start_upload = true;
		}

		public int getStart_upload() {
			return start_upload;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * app_support_codecs must be non-null before this is called. ipc_sel_codec is passed by
		 * reference, so the copy and the original share that CodecInfo.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.ReqStartTalkIpc.Builder();
			builder.ipc_id(this.ipc_id);
			builder.app_support_codecs((ArrayList) this.app_support_codecs
					.clone());
			if (has_app_ssrc) {
				builder.app_ssrc(this.app_ssrc);
			}
			builder.streamexchange_ip(this.streamexchange_ip);
			// Copied only when set, so an unset port stays unset in the copy and does not become
			// 0.
			if (has_streamexchange_port) {
				builder.streamexchange_port(this.streamexchange_port);
			}
			builder.ipc_sel_codec(this.ipc_sel_codec);
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			builder.app_mac(this.app_mac);
			builder.codec(this.codec);
			builder.server_host(this.server_host);
			builder.tcp_port(this.tcp_port);
			builder.rtp_port(this.rtp_port);
			builder.rtcp_port(this.rtcp_port);
			if (has_start_upload) {
				builder.start_upload(this.start_upload);
			}

			return builder;
		}

		private boolean has_app_ssrc = false;
		protected int app_ssrc;
		public String streamexchange_ip;
		private boolean has_streamexchange_port = false;
		protected int streamexchange_port;
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_id;
		public ArrayList<CodecInfo> app_support_codecs;
		public CodecInfo ipc_sel_codec;
		public String app_mac;
		public String codec;
		public String server_host;
		/**
		 * tcp_port, rtp_port and rtcp_port are kept as Strings and are never parsed here. This is
		 * unlike streamexchange_port, which is an int with a has_ flag.
		 */
		public String tcp_port;
		public String rtp_port;
		public String rtcp_port;
		private boolean has_start_upload = false;
		protected int start_upload;
	}

	public static final class QueryRecord implements Serializable, Cloneable {

		public QueryRecord() {
		}

		public static final class Builder {
			QueryRecord _internal = new QueryRecord();

			public Builder() {
			}

			public Builder records(ArrayList<RecordInfo> value) {
				_internal.records = value;
				return this;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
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

			public QueryRecord build() {
				return _internal;
			}

		}

		public void setLimit(int value) {
			this.limit = value;
			has_limit = true;
		}

		public int getLimit() {
			return limit;
		}

		public void setOffset(int value) {
			this.offset = value;
			has_offset = true;
		}

		public int getOffset() {
			return offset;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * records must be non-null, since clone() is called on it. The elements are shared with
		 * the copy.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.QueryRecord.Builder();
			builder.records((ArrayList) this.records.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			if (has_limit) {
				builder.limit(this.limit);
			}
			if (has_offset) {
				builder.offset(this.offset);
			}

			return builder;
		}

		public ArrayList<RecordInfo> records;
		public ErrorCode res;
		public String ErrDesc;
		private boolean has_limit = false;
		protected int limit;
		private boolean has_offset = false;
		protected int offset;
	}

	public static final class ChangeWatchIpc implements Serializable, Cloneable {

		public ChangeWatchIpc() {
		}

		public static final class Builder {
			ChangeWatchIpc _internal = new ChangeWatchIpc();

			public Builder() {
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ss_type(EStreamType value) {
				_internal.ss_type = value;
				return this;
			}

			public Builder url_address(String value) {
				_internal.url_address = value;
				return this;
			}

			public Builder url_address_rtsp(String value) {
				_internal.url_address_rtsp = value;
				return this;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public ChangeWatchIpc build() {
				return _internal;
			}

		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * Every field is a reference, so this copy is a plain reference copy and passes nulls
		 * through without throwing.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.ChangeWatchIpc.Builder();
			builder.ipc_id(this.ipc_id);
			builder.ss_type(this.ss_type);
			builder.url_address(this.url_address);
			builder.url_address_rtsp(this.url_address_rtsp);
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);

			return builder;
		}

		public String ipc_id;
		public EStreamType ss_type;
		public String url_address;
		public String url_address_rtsp;
		public ErrorCode res;
		public String ErrDesc;
	}

	public static final class ReqWatchIpc implements Serializable, Cloneable {

		public ReqWatchIpc() {
		}

		public static final class Builder {
			ReqWatchIpc _internal = new ReqWatchIpc();

			public Builder() {
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ss_type(EStreamType value) {
				_internal.ss_type = value;
				return this;
			}

			public Builder url_address(String value) {
				_internal.url_address = value;
				return this;
			}

			public Builder url_address_rtsp(String value) {
				_internal.url_address_rtsp = value;
				return this;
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

			public ReqWatchIpc build() {
				return _internal;
			}

		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * Like the copy above, this passes every field, including address_id, by reference, and a
		 * null field stays null.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.ReqWatchIpc.Builder();
			builder.ipc_id(this.ipc_id);
			builder.ss_type(this.ss_type);
			builder.url_address(this.url_address);
			builder.url_address_rtsp(this.url_address_rtsp);
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			builder.address_id(this.address_id);

			return builder;
		}

		/**
		 * 摄像机ID
		 */
		public String ipc_id;
		/**
		 * 请求的流类型
		 */
		public EStreamType ss_type;
		/**
		 * 切换的合格的地址
		 */
		public String url_address;
		public String url_address_rtsp;
		public ErrorCode res;
		public String ErrDesc;
		public String address_id;
	}

	public static final class AddressSetAgainst implements Serializable,
			Cloneable {

		public AddressSetAgainst() {
		}

		public static final class Builder {
			AddressSetAgainst _internal = new AddressSetAgainst();

			public Builder() {
			}

			public Builder address_id(String value) {
				_internal.address_id = value;
				return this;
			}

			public Builder safe_status(boolean value) {
				_internal.setSafe_status(value);
				return this;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder unsecess_ipcs(ArrayList<IpcInfomation> value) {
				_internal.unsecess_ipcs = value;
				return this;
			}

			public Builder address_type(int value) {
				_internal.setAddress_type(value);
				return this;
			}

			public Builder defense_delay(int value) {
				_internal.setDefense_delay(value);
				return this;
			}

			public Builder start_defence_time(String value) {
				_internal.start_defence_time = value;
				return this;
			}

			public AddressSetAgainst build() {
				return _internal;
			}

		}

		public void setSafe_status(boolean value) {
			this.safe_status = value;
			has_safe_status = true;
		}

		public boolean getSafe_status() {
			return safe_status;
		}

		public void setAddress_type(int value) {
			this.address_type = value;
			has_address_type = true;
		}

		public int getAddress_type() {
			return address_type;
		}

		public void setDefense_delay(int value) {
			this.defense_delay = value;
			has_defense_delay = true;
		}

		public int getDefense_delay() {
			return defense_delay;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * unsecess_ipcs must be non-null, or clone() throws NullPointerException. The list copy is
		 * shallow.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.AddressSetAgainst.Builder();
			builder.address_id(this.address_id);
			// safe_status is copied only if it was set. Otherwise the copy would read as disarmed
			// (false) rather than unset.
			if (has_safe_status) {
				builder.safe_status(this.safe_status);
			}
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			builder.unsecess_ipcs((ArrayList) this.unsecess_ipcs.clone());
			if (has_address_type) {
				builder.address_type(this.address_type);
			}
			if (has_defense_delay) {
				builder.defense_delay(this.defense_delay);
			}
			builder.start_defence_time(this.start_defence_time);

			return builder;
		}

		/**
		 * 地址ID
		 */
		public String address_id;
		/**
		 * This flag tells "never set" apart from an explicit false, which the comment below
		 * defines as disarmed.
		 */
		private boolean has_safe_status = false;
		/**
		 * 地址设防状态:
		 * true代表已经设防
		 * false代表已经撤防
		 */
		protected boolean safe_status;
		public ErrorCode res;
		public String ErrDesc;
		public ArrayList<IpcInfomation> unsecess_ipcs;
		private boolean has_address_type = false;
		protected int address_type;
		/**
		 * defense_delay reads 0 when unset. Only has_defense_delay tells that apart from an
		 * explicit delay of 0.
		 */
		private boolean has_defense_delay = false;
		protected int defense_delay;
		public String start_defence_time;
	}
}
