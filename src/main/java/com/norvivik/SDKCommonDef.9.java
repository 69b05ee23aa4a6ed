package com.norvivik;

import java.util.ArrayList;

/**
 * Each message type below pairs its primitive fields with a private has_ flag and a Builder that
 * fills a single instance; newBuilder() turns an existing message back into a Builder.
 */
public class SDKCommonDef {

	/**
	 * 布防信息（联动信息）
	 */
	public static final class LinkageScenceAlarm implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			// Object.clone() makes a shallow copy, so strings, the enum and ErrorCode references
			// are shared with the copy, and the has_ flags are copied with the values.
			return super.clone();
		}
		
		public String enddate;
		// scence_uuid
		public String scence_uuid;
		protected int req_seq;
		/**
		 * The has_ flags record whether a primitive was set through its setter. Without them
		 * newBuilder() could not tell an unset field from one set to 0 or false.
		 */
		private boolean has_req_seq = false;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// sensor_id
		public String sensor_id;
		// startruntimer
		public String startruntimer;
		// stopruntimer
		public String stopruntimer;
		// runstatus
		protected boolean runstatus;
		private boolean has_runstatus = false;
		// err_resp
		public ErrorCode err_resp;
		// err_desc
		public String err_desc;
		// ipc_factory
		public String ipc_factory;
		// ipc_uuid	
		public String ipc_uuid;
		// alarm_type
		public EAlarmType alarm_type;
		// defence_status
		protected int defence_status;
		private boolean has_defence_status = false;
		// begdate
		public String begdate;

		/**
		 * This returns 0 when the field was never set; the has_ flag is private and no accessor
		 * exposes it, so callers cannot tell the two cases apart.
		 */
		public int getDefence_status() {
			return defence_status;
		}
		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		public boolean getRunstatus() {
			return runstatus;
		}

		/**
		 * This copies into a fresh instance. Primitives are copied only when flagged, so the
		 * copy's has_ flags match the source's. Reference fields are copied as they are, null
		 * included.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.scence_uuid(scence_uuid);
			builder.sensor_id(sensor_id);
			builder.startruntimer(startruntimer);
			builder.stopruntimer(stopruntimer);
			if (has_runstatus) {
				builder.runstatus(runstatus);
			}
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			builder.ipc_factory(ipc_factory);
			builder.ipc_uuid(ipc_uuid);
			builder.alarm_type(alarm_type);
			if (has_defence_status) {
				builder.defence_status(defence_status);
			}
			builder.begdate(begdate);
			builder.enddate(enddate);
			return builder;
	}

		/**
		 * Any call marks the field as present, even with 0, so newBuilder() will carry it over.
		 */
		public void setDefence_status(int defence_status) {
			this.defence_status = defence_status;
			has_defence_status = true;
		}

		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}
		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public void setRunstatus(boolean runstatus) {
			this.runstatus = runstatus;
			has_runstatus = true;
		}

		/**
		 * The Builder creates its instance once, and every method writes straight into it.
		 */
		public static final class Builder {
			LinkageScenceAlarm _internal = new LinkageScenceAlarm();

			public Builder alarm_type(EAlarmType alarm_type) {
				_internal.alarm_type = alarm_type;
				return this;
			}
			public Builder begdate(String begdate) {
				_internal.begdate = begdate;
				return this;
			}
			/**
			 * This returns the Builder's own instance, not a copy. Calling build() twice gives the
			 * same object, and Builder calls made after build() still change it.
			 */
			public LinkageScenceAlarm build() {
				return _internal;
			}
			public Builder defence_status(int defence_status) {
				// This goes through the setter so has_defence_status becomes true. A direct field
				// assignment would leave the flag false, and a later newBuilder() would drop the
				// value.
				_internal.setDefence_status(defence_status);
				return this;
	}

			public Builder enddate(String enddate) {
				_internal.enddate = enddate;
				return this;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder ipc_factory(String ipc_factory) {
				_internal.ipc_factory = ipc_factory;
				return this;
			}
			public Builder ipc_uuid(String ipc_uuid) {
				_internal.ipc_uuid = ipc_uuid;
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder runstatus(boolean runstatus) {
				_internal.setRunstatus(runstatus);
				return this;
			}
			public Builder scence_uuid(String scence_uuid) {
				_internal.scence_uuid = scence_uuid;
				return this;
			}
			public Builder sensor_id(String sensor_id) {
				_internal.sensor_id = sensor_id;
				return this;
			}
			public Builder startruntimer(String startruntimer) {
				_internal.startruntimer = startruntimer;
				return this;
			}
			public Builder stopruntimer(String stopruntimer) {
				_internal.stopruntimer = stopruntimer;
				return this;
			}
		}
	}
	
	/**
	 * 打开联动
	 */
	public static final class IPCOpenScence implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// ipc_failscences
		public java.util.ArrayList<IpcScenceInfomation> ipc_failscences;
		// msg_from
		protected int msg_from;
		private boolean has_msg_from = false;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		// scence_uuid
		public String scence_uuid;
		// task_id
		protected int task_id;
		private boolean has_task_id = false;
		// userid
		public String userid;

		public int getMsg_from() {
			return msg_from;
		}

		public int getProduction_id() {
			return production_id;
		}
		
		public int getReq_seq() {
			return req_seq;
		}

		public int getTask_id() {
			return task_id;
		}

		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.scence_uuid(scence_uuid);
			// ArrayList.clone() is shallow: the new list holds the same IpcScenceInfomation
			// elements. ipc_failscences must be non-null here, or the call throws
			// NullPointerException.
			builder.ipc_failscences((java.util.ArrayList<IpcScenceInfomation>)ipc_failscences.clone());
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			builder.userid(userid);
			if (has_task_id) {
				builder.task_id(task_id);
			}
			if (has_msg_from) {
				builder.msg_from(msg_from);
			}
			return builder;
	}
		
		public void setMsg_from(int msg_from) {
			this.msg_from = msg_from;
			has_msg_from = true;
		}

		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public void setTask_id(int task_id) {
			this.task_id = task_id;
			has_task_id = true;
		}

		public static final class Builder {
			IPCOpenScence _internal = new IPCOpenScence();

			public IPCOpenScence build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder ipc_failscences(java.util.ArrayList<IpcScenceInfomation> ipc_failscences) {
				// This stores the list reference as given, so later changes to the caller's list
				// show up in the built message.
				_internal.ipc_failscences = ipc_failscences;
				return this;
			}
			public Builder msg_from(int msg_from) {
				_internal.setMsg_from(msg_from);
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder scence_uuid(String scence_uuid) {
				_internal.scence_uuid = scence_uuid;
				return this;
			}
			public Builder task_id(int task_id) {
				// Routed through setTask_id so the has_task_id flag is kept.
				_internal.setTask_id(task_id);
				return this;
			}
			public Builder userid(String userid) {
				_internal.userid = userid;
				return this;
			}
		}
	}

	/**
	 * 设备控制
	 */
	public static final class DeviceControl implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// act_type
		protected int act_type;
		private boolean has_act_type = false;
		// act_value
		protected int act_value;
		private boolean has_act_value = false;
		// device_type
		protected int device_type;
		private boolean has_device_type = false;
		// cfg_value
		protected int cfg_value;
		private boolean has_cfg_value = false;
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// ipc_uuid
		public String ipc_uuid;
		// is_ipc
		protected boolean is_ipc;
		private boolean has_is_ipc = false;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq	
		protected int req_seq;
		private boolean has_req_seq = false;
		// sensor_id
		public String sensor_id;

		public int getAct_type() {
			return act_type;
		}

		public int getAct_value() {
			return act_value;
		}

		public int getCfg_value() {
			return cfg_value;
		}

		public int getDevice_type() {
			return device_type;
		}
		
		/**
		 * This returns false both when is_ipc was never set and when it was set to false.
		 */
		public boolean getIs_ipc() {
			return is_ipc;
		}

		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * Seven primitives are optional here; each is copied only when its has_ flag is set.
		 * sensor_id, ipc_uuid and the error fields are always copied, null or not.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.sensor_id(sensor_id);
			if (has_act_type) {
				builder.act_type(act_type);
			}
			if (has_act_value) {
				builder.act_value(act_value);
			}
			if (has_is_ipc) {
				builder.is_ipc(is_ipc);
			}
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			if (has_device_type) {
				builder.device_type(device_type);
			}
			builder.ipc_uuid(ipc_uuid);
			if (has_cfg_value) {
				builder.cfg_value(cfg_value);
			}
			return builder;
	}

		public void setAct_type(int act_type) {
			this.act_type = act_type;
			has_act_type = true;
		}

		public void setAct_value(int act_value) {
			this.act_value = act_value;
			has_act_value = true;
		}

		public void setCfg_value(int cfg_value) {
			this.cfg_value = cfg_value;
			has_cfg_value = true;
		}

		public void setDevice_type(int device_type) {
			this.device_type = device_type;
			has_device_type = true;
		}
		
		public void setIs_ipc(boolean is_ipc) {
			this.is_ipc = is_ipc;
			has_is_ipc = true;
		}

		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			/**
			 * Every primitive setter below goes through the outer setter so the has_ flags stay in
			 * step with the values.
			 */
			DeviceControl _internal = new DeviceControl();

			public Builder act_type(int act_type) {
				_internal.setAct_type(act_type);
				return this;
			}
			public Builder act_value(int act_value) {
				_internal.setAct_value(act_value);
				return this;
			}
			public DeviceControl build() {
				return _internal;
			}
			public Builder cfg_value(int cfg_value) {
				_internal.setCfg_value(cfg_value);
				return this;
			}
			public Builder device_type(int device_type) {
				_internal.setDevice_type(device_type);
				return this;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder ipc_uuid(String ipc_uuid) {
				_internal.ipc_uuid = ipc_uuid;
				return this;
			}
			public Builder is_ipc(boolean is_ipc) {
				_internal.setIs_ipc(is_ipc);
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder sensor_id(String sensor_id) {
				_internal.sensor_id = sensor_id;
				return this;
			}
		}
	}
	
	/**
	 * 多设备控制
	 */
	public static final class MutiDeviceControl implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;

		/**
		 * The DeviceControl elements are mutable objects. A list clone copies only the references,
		 * so edits to an element show up in both messages.
		 */
		public ArrayList<SDKCommonDef.DeviceControl> control_data;
		
		// production_id		
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		
		public int getProduction_id() {
			return production_id;
		}
		
		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * The copied Builder gets its own list, but that list holds the same DeviceControl
		 * objects.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			// control_data must be non-null before newBuilder() is called, or the clone call
			// throws NullPointerException.
			builder.control_data((java.util.ArrayList<DeviceControl>)control_data.clone());
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			return builder;
		}
		
		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}
		
		public static final class Builder {
			MutiDeviceControl _internal = new MutiDeviceControl();
			
			public MutiDeviceControl build() {
				return _internal;
			}

			public Builder control_data(java.util.ArrayList<DeviceControl> control_data) {
				// This keeps the caller's list itself rather than a copy.
				_internal.control_data = control_data;
				return this;
			}
			
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
		}
	}
	
	/**
	 * 停止下载文件
	 */
	public static final class stopDownloadIpcFile implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// file_id
		public String file_id;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		// rtsp_url
		public String rtsp_url;
		
		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * Only req_seq and production_id are optional. The String fields are shared by reference,
		 * which is enough because String is immutable.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.file_id(file_id);
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			builder.rtsp_url(rtsp_url);
			return builder;
	}
		
		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			stopDownloadIpcFile _internal = new stopDownloadIpcFile();

			public stopDownloadIpcFile build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder file_id(String file_id) {
				_internal.file_id = file_id;
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder rtsp_url(String rtsp_url) {
				_internal.rtsp_url = rtsp_url;
				return this;
			}
		}
	}
	
	/**
	 * 下载录像文件
	 */
	public static final class DownloadIpcFile implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// file_id
		public String file_id;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		// rtsp_url
		public String rtsp_url;
		// time_stamp
		public String time_stamp;
		
		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * This follows the same rule as stopDownloadIpcFile, with time_stamp also copied as is.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.file_id(file_id);
			builder.rtsp_url(rtsp_url);
			builder.time_stamp(time_stamp);
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			return builder;
	}
		
		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			DownloadIpcFile _internal = new DownloadIpcFile();

			public DownloadIpcFile build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder file_id(String file_id) {
				_internal.file_id = file_id;
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder rtsp_url(String rtsp_url) {
				_internal.rtsp_url = rtsp_url;
				return this;
			}
			public Builder time_stamp(String time_stamp) {
				_internal.time_stamp = time_stamp;
				return this;
			}
		}
	}
	
	/**
	 * 根据日期获取键【年月日】相对应的录像列表
	 */
	public static final class GetIpcDayFileInfo implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// get_day
		public String get_day;
		// ipcfiles
		public ArrayList<IpcFile> ipcfiles;
		// limit
		protected int limit;
		/**
		 * limit, offset and allnum each keep their own flag, so a value of 0 that was set
		 * explicitly survives newBuilder().
		 */
		private boolean has_limit = false;
		// offset
		protected int offset;
		private boolean has_offset = false;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq	
		protected int req_seq;
		private boolean has_req_seq = false;
		// allnum
		protected int allnum;
		private boolean has_allnum = false;
		
		/**
		 * This returns 0 until setAllnum or the Builder's allnum is called.
		 */
		public int getAllnum(){
			return allnum;
		}
		
		public int getLimit() {
			return limit;
		}

		public int getOffset() {
			return offset;
		}

		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * ipcfiles must be non-null here. The clone gives the copy its own list of the same
		 * IpcFile elements, while get_day and the error fields are shared.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.get_day(get_day);
			// An empty list clones to a separate empty list; only null fails.
			builder.ipcfiles((java.util.ArrayList<IpcFile>)ipcfiles.clone());
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			if (has_limit) {
				builder.limit(limit);
			}
			if (has_offset) {
				builder.offset(offset);
			}
			if (has_allnum) {
				builder.allnum(allnum);
			}
			return builder;
		}
		
		public void setAllnum(int allnum) {
			this.allnum = allnum;
			has_allnum = true;
		}
		
		public void setLimit(int limit) {
			this.limit = limit;
			has_limit = true;
		}

		public void setOffset(int offset) {
			this.offset = offset;
			has_offset = true;
		}

		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			GetIpcDayFileInfo _internal = new GetIpcDayFileInfo();

			public Builder allnum(int allnum) {
				_internal.setAllnum(allnum);
				return this;
			}
			public GetIpcDayFileInfo build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder get_day(String get_day) {
				_internal.get_day = get_day;
				return this;
			}
			/**
			 * This stores the reference without copying, unlike newBuilder(), which clones.
			 */
			public Builder ipcfiles(ArrayList<IpcFile> ipcfiles) {
				_internal.ipcfiles = ipcfiles;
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
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
		}
	}
	
	/**
	 * 根据月份获取日期
	 */
	public static final class GetIpcMonthFileInfo implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// get_month
		public ArrayList<String> get_month;
		// has_record_days
		public ArrayList<String> has_record_days;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		
		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * Both lists are cloned, so each must be non-null. Their elements are Strings, so the
		 * shallow copy leaves the two messages independent even when the lists are later changed.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			// get_month is cloned before has_record_days. If get_month is null, the exception
			// occurs before the second list is read.
			builder.get_month((java.util.ArrayList<String>)get_month.clone());
			builder.has_record_days((java.util.ArrayList<String>)has_record_days.clone());
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			return builder;
	}
		
		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			GetIpcMonthFileInfo _internal = new GetIpcMonthFileInfo();

			public GetIpcMonthFileInfo build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			/**
			 * This assigns the list reference directly; the message and the caller then share one
			 * list until newBuilder() clones it.
			 */
			public Builder get_month(java.util.ArrayList<String> get_month) {
				_internal.get_month = get_month;
				return this;
			}
			public Builder has_record_days(java.util.ArrayList<String> has_record_days) {
				_internal.has_record_days = has_record_days;
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
		}
	}
}
