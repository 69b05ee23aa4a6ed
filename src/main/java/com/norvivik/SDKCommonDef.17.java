package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the shared enums and data classes exchanged with the SDK. Each enum keeps its own integer
 * codes, and those codes overlap across enums, so a bare integer only has meaning together with
 * its enum type.
 */
public class SDKCommonDef {
    /**
     * Each constant carries the integer code used by the SDK, and fromInt maps a code back to its
     * constant. The other enums in this file follow the same pattern.
     */
    public enum EStreamType{
		E_STR_MAIN_1080P(0x001), 					/*!< 1080p */
		E_STR_SUB_720P(0x002), 						/*!< 720p */
		E_STR_SUB_D1(0x003), 						/*!< d1 */
		E_STR_SUB_CIF(0x004), 						/*!< cif */
		E_STR_NOTYPE(0x005), 						/*!< reserved */
		E_STR_VGA(0x006), 							/*!< vga */
		E_STR_SUB_H265_720P(0x007);					/*!< 720p 265*/
		
		private final int value;        
        /**
         * The lookup map is filled in the static block, not in the constructor. Java runs enum
         * constructors before the enum's own static fields are set, so a constructor cannot
         * register itself here.
         */
        private static Map<Integer, EStreamType> _map  = new HashMap<Integer, EStreamType>();
	    public final static EStreamType defaultValue;
	    static {
	  	    EStreamType[] allEnumValues = EStreamType.values();
	  	    for(EStreamType item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    // defaultValue is only a constant for callers to fall back on; nothing in this enum
	  	    // returns it for an unknown code.
	  	    defaultValue = E_STR_MAIN_1080P;	
	    }
       
	    /**
	     * Returns null for any code with no constant, such as fromInt(0) or fromInt(8). It never
	     * falls back to defaultValue, so callers must handle null themselves.
	     */
	    public static EStreamType fromInt(int key) {
	  	    return _map.get(key);
	    }
	    EStreamType(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
    }
    /// 图像翻转类型
    public enum EImageReverseType{
        /**
         * Codes run from 1 to 4. The default is E_vertical, not E_normal, and fromInt(0) gives
         * null.
         */
        E_vertical(0x001),                              ///< 上下翻转
        E_level(0x002),                                 ///< 左右翻转
        E_vertical_and_level(0x003),                    ///< 上下翻转和左右翻转
        E_normal(0x004);                                ///< 正常模式
        
        private final int value;        
        private static Map<Integer, EImageReverseType> _map  = new HashMap<Integer, EImageReverseType>();
        public final static EImageReverseType defaultValue;
        static {
            EImageReverseType[] allEnumValues = EImageReverseType.values();
            for(EImageReverseType item:allEnumValues){
                _map.put(item.value, item);
            }
            defaultValue = E_vertical;
        }
        public static EImageReverseType fromInt(int key) {
            return _map.get(key);
        }
        EImageReverseType(final int _value) {
            value = _value;
        }
        public final int value(){
            return value;
        }
    }
	
	/**
	 * Nothing keeps srv_msg_count equal to message_objects.size(); the two are set separately.
	 */
	public static final class AJBPushMessage implements Serializable{
		public int srv_msg_count;	//push message count
		public ArrayList<AJBPushMessageObject> message_objects;
	}
	
	public static final class AJBPushMessageObject implements Serializable{
		public String message_name;	//server push message name
		/**
		 * Declared as Object, so serializing an AJBPushMessageObject throws
		 * NotSerializableException if the value held here is not Serializable.
		 */
		public Object message_object;
	}
	
	/**
	 * Primitive fields are protected and paired with private has_ flags, so a value that was never
	 * set can be told apart from an explicit false or 0.
	 */
	public static final class IpcInfomation implements Serializable,Cloneable{
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
	    public String address_id;				//账户家的id号
        public String address_name;				//家的别名
        public String ipc_serial_number;		//主控设备序列号
        public String name;						///名称
        /**
         * Writing these protected fields directly, from this package or a subclass, skips the has_
         * flag, and newBuilder will then drop the value.
         */
        protected boolean join_against;			//布防/撤防状态
        protected boolean online;				//在线/离线
        protected boolean safe_status;			//安全/报警
        public ArrayList<AppSensorInfo> sensors;//各传感器设备信息
        public String ipc_id;					//端点侦
        public String lan_ip;					//lan地址
        public String mac;						//mac地址
        public String register_time;			//注册时间
        public String device_type;				//设备类型
        public String production_date;			//生产时间
        public String other_info;				//其他信息
        public String broker_ip;				//服务器ip
        protected int broker_port;				//服务器端口
        public String broker_queue_name;		//session name
        public String wan_ip;					//wan地址
        public String broker_conoptions;		//配置信息
        public String recentlyopen;				//最新时间
        protected int address_type;				//服务器类型
        public String Img_Url;					//图片地址
        public String ipc_version;				//主控设备版本
        public String ipc_factory;				//主控设备厂商
        public EStreamType ss_type;				//码流类型
        protected boolean openMotionDetection;	//是否开启有动静检测标志
        protected boolean voice_prompt_active;	//语音播放标志
        protected boolean level_up;				//ipc 主动上报
		protected boolean ipc_seeflashing;		//协助查找主控
        protected boolean hasTF;				//是否有TF卡
        public String TimeZoneName;				//时区名称
        protected int TimeZoneOffset;			//时区偏移量
        protected boolean videoswitch_status;	//摄像头开关
        protected int switchLevel;				//摄像头侦测灵敏度
        public  String updateUrl;				//升级url
        public byte[] ipc_wifi;					//主控wifi强度
        public String ipc_osd;
        public EImageReverseType reversetype;	//翻转类型
        public ArrayList<EStreamType> supported_streamtype;
        public ESensorType sensor_type;
        protected boolean tf_record_forever;	//录像
        protected int delay_defence_times;		//布防值
        public String app_factory;				//app 型号 
        public String start_defence_time;		//开始布防时间
        protected boolean support_sensor_upgrade;//设备是否可以升级
        protected int ipc_tf_status;			//TF卡状态
        public String ipc_meterials_code;		//物料编号
        
        /**
         * The flags only ever become true; no method here resets a field to unset.
         */
        private boolean has_join_against = false;
        private boolean has_online = false;
        private boolean has_safe_status = false;
        private boolean has_broker_port = false;
        private boolean has_address_type = false;
        private boolean has_openMotionDetection = false;
        private boolean has_voice_prompt_active = false;
        private boolean has_level_up = false;
        private boolean has_ipc_seeflashing = false;
        private boolean has_hasTF = false;
        private boolean has_TimeZoneOffset = false;
        private boolean has_videoswitch_status = false;
        private boolean has_switchLevel = false;
        private boolean has_tf_record_forever = false;
        private boolean has_delay_defence_times = false;
        private boolean has_support_sensor_upgrade = false;
        private boolean has_ipc_tf_status = false;
		
	    /**
	     * Getters return false or 0 for a field that was never set. Only newBuilder reads the has_
	     * flags, and no method exposes them.
	     */
	    public boolean getJoin_against() {
	      return join_against;
	    }
	    public void setJoin_against(boolean value) {
	      this.join_against = value;
	      this.has_join_against = true;
	    }
	    public boolean getOnline() {
	      return online;
	    }
	    public void setOnline(boolean value) {
	      this.online = value;
	      this.has_online = true;
	    }
	    public boolean getSafe_status() {
	      return safe_status;
	    }
	    public void setSafe_status(boolean value) {
	      this.safe_status = value;
	      this.has_safe_status = true;
	    }
	    public int getBroker_port() {
	      return broker_port;
	    }
	    public void setBroker_port(int value) {
	      this.broker_port = value;
	      this.has_broker_port = true;
	    }
	    public int getAddress_type() {
	      return address_type;
	    }
	    public void setAddress_type(int value) {
	      this.address_type = value;
	      this.has_address_type = true;
	    }
	    public boolean getOpenMotionDetection() {
	    	return openMotionDetection;
	    }
	    public void setOpenMotionDetection(boolean value) {
	    	this.openMotionDetection = value;
	    	this.has_openMotionDetection = true;
	    }
	    public boolean getVoice_prompt_active() {
	    	return voice_prompt_active;
	    }
	    public void setVoice_prompt_active(boolean value) {
	    	this.voice_prompt_active = value;
	    	this.has_voice_prompt_active = true;
	    }
	    public boolean getLevel_up() {
	    	return level_up;
	    }
	    public void setLevel_up(boolean value) {
	    	this.level_up = value;
	    	this.has_level_up = true;
	    }
	    public boolean getIpc_seeflashing() {
	    	return ipc_seeflashing;
	    }
	    public void setIpc_seeflashing(boolean value) {
	    	this.ipc_seeflashing = value;
	    	this.has_ipc_seeflashing = true;
	    }
	    public boolean getHasTF() {
	    	return hasTF;
	    }
	    public void setHasTF(boolean value) {
	    	this.hasTF = value;
	    	this.has_hasTF = true;
	    }
	    public int getTimeZoneOffset() {
	    	return TimeZoneOffset;
	    }
	    public void setTimeZoneOffset(int value) {
	    	this.TimeZoneOffset = value;
	    	this.has_TimeZoneOffset = true;
	    }
	    public boolean getVideoswitch_status() {
	    	return videoswitch_status;
	    }
	    public void setVideoswitch_status(boolean value) {
	    	this.videoswitch_status = value;
	    	this.has_videoswitch_status = true;
	    }
	    public int getSwitchLevel() {
	    	return switchLevel;
	    }
	    public void setSwitchLevel(int value) {
	    	this.switchLevel = value;
	    	this.has_switchLevel = true;
	    }
	    public boolean getTf_record_forever() {
	    	return tf_record_forever;
	    }
	    public void setTf_record_forever(boolean value) {
	    	tf_record_forever = value;
	    	has_tf_record_forever = true;
	    }
	    public int getDelay_defence_times() {
	    	return delay_defence_times;
	    }
	    public void setDelay_defence_times(int value) {
	    	delay_defence_times = value;
	    	has_delay_defence_times = true;
	    }
	    public boolean getSupport_sensor_upgrade() {
	    	return support_sensor_upgrade;
	    }
	    public void setSupport_sensor_upgrade(boolean value) {
	    	support_sensor_upgrade = value;
	    	has_support_sensor_upgrade = true;
	    }
	    public int getIpc_tf_status() {
	    	return ipc_tf_status;
	    }
	    public void setIpc_tf_status(int value) {
	    	ipc_tf_status = value;
	    	has_ipc_tf_status = true;
	    }
	    
	    // Builder pre-filled with a copy of this object's values; optional
	    // primitives are copied only when they were explicitly set.
	    public Builder newBuilder() {
	    	Builder builder = new Builder();
	    	builder.address_name(address_name);
	    	builder.address_id(address_id);
	    	builder.ipc_serial_number(ipc_serial_number);
	    	builder.name(name);
	    	// Unset primitives are skipped, so their has_ flag stays false in the new object and a
	    	// later newBuilder again treats them as unset.
	    	if (has_join_against) {
	    		builder.join_against(join_against);
	    	}
	    	if (has_online) {
	    		builder.online(online);
	    	}
	    	if (has_safe_status) {
	    		builder.safe_status(safe_status);
	    	}
	    	// sensors must be non-null here, or clone() throws NullPointerException.
	    	// ArrayList.clone copies the list, but the AppSensorInfo elements are shared with this
	    	// object.
	    	builder.sensors((ArrayList) sensors.clone());
	    	builder.ipc_id(ipc_id);
	    	builder.lan_ip(lan_ip);
	    	builder.mac(mac);
	    	builder.register_time(register_time);
	    	builder.device_type(device_type);
	    	builder.production_date(production_date);
	    	builder.other_info(other_info);
	    	builder.broker_ip(broker_ip);
	    	if (has_broker_port) {
	    		builder.broker_port(broker_port);
	    	}
	    	builder.broker_queue_name(broker_queue_name);
	    	builder.wan_ip(wan_ip);
	    	builder.broker_conoptions(broker_conoptions);
	    	builder.recentlyopen(recentlyopen);
	    	if (has_address_type) {
	    		builder.address_type(address_type);
	    	}
	    	builder.Img_Url(Img_Url);
	    	builder.ipc_version(ipc_version);
	    	builder.ipc_factory(ipc_factory);
	    	builder.ss_type(ss_type);
	    	if (has_openMotionDetection) {
	    		builder.openMotionDetection(openMotionDetection);
	    	}
	    	if (has_voice_prompt_active) {
	    		builder.voice_prompt_active(voice_prompt_active);
	    	}
	    	if (has_level_up) {
	    		builder.level_up(level_up);
	    	}
	    	if (has_ipc_seeflashing) {
	    		builder.ipc_seeflashing(ipc_seeflashing);
	    	}
	    	if (has_hasTF) {
	    		builder.hasTF(hasTF);
	    	}
	    	builder.TimeZoneName(TimeZoneName);
	    	if (has_TimeZoneOffset) {
	    		builder.TimeZoneOffset(TimeZoneOffset);
	    	}
	    	if (has_videoswitch_status) {
	    		builder.videoswitch_status(videoswitch_status);
	    	}
	    	if (has_switchLevel) {
	    		builder.switchLevel(switchLevel);
	    	}
	    	builder.updateUrl(updateUrl);
	    	// The byte array is passed by reference, so changing its contents through either
	    	// object affects both.
	    	builder.ipc_wifi(ipc_wifi);
	    	builder.ipc_osd(ipc_osd);
	    	builder.reversetype(reversetype);
	    	// Same as sensors: the list must be non-null, and only the list is copied, not its
	    	// elements.
	    	builder.supported_streamtype((ArrayList) supported_streamtype.clone());
	    	builder.sensor_type(sensor_type);
	    	if (has_tf_record_forever) {
	    		builder.tf_record_forever(tf_record_forever);
	    	}
	    	if (has_delay_defence_times) {
	    		builder.delay_defence_times(delay_defence_times);
	    	}
	    	builder.app_factory(app_factory);
	    	builder.start_defence_time(start_defence_time);
	    	if (has_support_sensor_upgrade) {
	    		builder.support_sensor_upgrade(support_sensor_upgrade);
	    	}
	    	builder.ipc_meterials_code(ipc_meterials_code);
	    	if (has_ipc_tf_status) {
	    		builder.ipc_tf_status(ipc_tf_status);
	    	}
	    	return builder;
	    }

	    public static final class Builder {
	    	
			IpcInfomation _internal = new IpcInfomation();;
			/**
			 * Every call returns the same instance the builder has been writing into. Builder
			 * calls made after build() therefore change the already returned object, so use a new
			 * Builder for each independent object.
			 */
			public  IpcInfomation build() {
				return _internal;
			}
			
			public Builder address_id(String value)
			{
				_internal.address_id = value;
				return this;
			}
			
			public Builder address_name(String value)
			{
				_internal.address_name = value;
				return this;
			}
			
			public Builder ipc_serial_number(String value)
			{
				_internal.ipc_serial_number = value;
				return this;
			}
			
			public Builder name(String value)
			{
				_internal.name = value;
				return this;
			}
			
			/**
			 * Builder methods for primitive fields go through the object's setters so the matching
			 * has_ flag is set. String and reference fields are assigned directly and have no
			 * flag.
			 */
			public Builder join_against(boolean value)
			{
				_internal.setJoin_against(value);;
				return this;
			}
			
			public Builder online(boolean value)
			{
				_internal.setOnline(value);
				return this;
			}
			
			public Builder safe_status(boolean value)
			{
				_internal.setSafe_status(value);
				return this;
			}
			
			/**
			 * Stores the caller's list itself; later changes to that list show up in the built
			 * object.
			 */
			public Builder sensors(ArrayList<AppSensorInfo> value)
			{
				_internal.sensors = value;
				return this;
			}
			
			public Builder ipc_id(String value)
			{
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder lan_ip(String value)
			{
				_internal.lan_ip = value;
				return this;
			}
			
			public Builder mac(String value)
			{
				_internal.mac = value;
				return this;
			}
			
			public Builder register_time(String value)
			{
				_internal.register_time = value;
				return this;
			}
			
			public Builder device_type(String value)
			{
				_internal.device_type = value;
				return this;
			}
			
			public Builder production_date(String value)
			{
				_internal.production_date = value;
				return this;
			}
			
			public Builder other_info(String value)
			{
				_internal.other_info = value;
				return this;
			}
			
			public Builder broker_ip(String value)
			{
				_internal.broker_ip = value;
				return this;
			}
		
			public Builder broker_port(int value)
			{
				_internal.setBroker_port(value);
				return this;
			}
			
			public Builder broker_queue_name(String value)
			{
				_internal.broker_queue_name = value;
				return this;
			}
			
			public Builder wan_ip(String value)
			{
				_internal.wan_ip = value;
				return this;
			}
		
			public Builder broker_conoptions(String value)
			{
				_internal.broker_conoptions = value;
				return this;
			}
			
			public Builder recentlyopen(String value)
			{
				_internal.recentlyopen = value;
				return this;
			}
			
			public Builder address_type(int value)
			{
				_internal.setAddress_type(value);
				return this;
			}
			
			public Builder Img_Url(String value)
			{
				_internal.Img_Url = value;
				return this;
			}
			
			public Builder ipc_version(String value)
			{
				_internal.ipc_version = value;
				return this;
			}
			
			public Builder ipc_factory(String value)
			{
				_internal.ipc_factory = value;
				return this;
			}
			
			public Builder ss_type(EStreamType value)
			{
				_internal.ss_type = value;
				return this;
			}
			
			public Builder openMotionDetection(boolean value) {
				_internal.setOpenMotionDetection(value);
				return this;
			}
		    
			public Builder voice_prompt_active(boolean value) {
				_internal.setVoice_prompt_active(value);
				return this;
			}
			
			public Builder level_up(boolean value) {
				_internal.setLevel_up(value);
				return this;
			}
			
			public Builder ipc_seeflashing(boolean value) {
				_internal.setIpc_seeflashing(value);
				return this;
			}
			
			public Builder hasTF(boolean value) {
				_internal.setHasTF(value);
				return this;
			}
			
			public Builder TimeZoneName(String value) {
				_internal.TimeZoneName = value;
				return this;
			}
			
			public Builder TimeZoneOffset(int value) {
				_internal.setTimeZoneOffset(value);
				return this;
			}
			
			public Builder videoswitch_status(boolean value) {
				_internal.setVideoswitch_status(value);
				return this;
			}
			
			public Builder switchLevel(int value) {
				_internal.setSwitchLevel(value);
				return this;
			}
			
			public Builder updateUrl(String value) {
				_internal.updateUrl = value;
				return this;
			}
			
			public Builder ipc_wifi(byte[] value) {
				_internal.ipc_wifi = value;
				return this;
			}
			
			public Builder ipc_osd(String value) {
				_internal.ipc_osd = value;
				return this;
			}
			
			public Builder reversetype(EImageReverseType value) {
				_internal.reversetype = value;
				return this;
			}
			
	        public Builder supported_streamtype(ArrayList<EStreamType> value)
	        {
	            _internal.supported_streamtype = value;
	            return this;
	        }
	        
			public Builder sensor_type(ESensorType value) {
				_internal.sensor_type = value;
				return this;
			}
			
			public Builder tf_record_forever(boolean value) {
				_internal.setTf_record_forever(value);
				return this;
			}
			
			public Builder delay_defence_times(int value) {
				_internal.setDelay_defence_times(value);
				return this;
			}

			public Builder app_factory(String value) {
				_internal.app_factory = value;
				return this;
			}
			
			public Builder start_defence_time(String value) {
				_internal.start_defence_time = value;
				return this;
			}
			
			public Builder support_sensor_upgrade(boolean value) {
				_internal.setSupport_sensor_upgrade(value);
				return this;
			}
			
			public Builder ipc_meterials_code(String value) {
				_internal.ipc_meterials_code = value;
				return this;
			}
			
			public Builder ipc_tf_status(int value) {
				_internal.setIpc_tf_status(value);
				return this;
			}
	    }   
	}
	
	/**
	 * Per the constant comments, 0 is success, positive codes come back from the server, and the
	 * negative codes -1 to -3 describe local conditions before or around the request. 99999 stands
	 * for an unknown error.
	 */
	public enum ThirdErrorCode{
		THIRD_ERR_UNKNOWN(99999),//未知错误
		THIRD_ERR_OK(0),///OK
		
		///服务器返回错误码
		THIRD_ERR_MESSAGE_FIELD_INCORRECT(1),///消息字段不正确
		THIRD_ERR_AUTH_ID_CHECKOUT_FIELD(2),///auth id校验错误
		THIRD_ERR_METHOD_NOT_FOUND(3),///无法找到对应 method
		THIRD_ERR_CLIENT_ID_NOT_ALLOWED(4),///client-id 不允许
		THIRD_ERR_PARTIAL_FAILD(5),///部分失败
		THIRD_ERR_USER_OFFLINE(10),///用户离线
		THIRD_ERR_IPC_OFFLINE(11),///端点侦离线
		THIRD_ERR_IPC_TIMEOUT(12),///端点侦返回超时
		THIRD_ERR_IPC_RETURN_ERR(13),///端点侦返回错误
		THIRD_ERR_REGISTER_ACCOUNT_OR_PASSWD_EMPTY(14),///认证用户名或密码为空
		THIRD_ERR_REGISTER_APP_TYPE_INCORRECT(15),///认证 app type 不正确
		THIRD_ERR_REGISTER_APP_FACTORY_EMPTY(16),///认证 app factory 为空
		THIRD_ERR_REGISTER_ALREADY_REGISTERED(17),///认证已经认证
		THIRD_ERR_UPDATE_LATEST_VERSION(18),///最新版本
		THIRD_ERR_UPDATE_UPGRADING(19),///正在升级中
		THIRD_ERR_UPDATE_PARAM_INVALID(20),///升级包参数无效
		THIRD_ERR_ACCOUNT_NOT_EXIST(21),///账号不存在
		THIRD_ERR_ACCOUNT_NOT_HOME_OWNER(22),///账号并非为主人
		THIRD_ERR_HTTP_REQUEST_METHOD_NON_POST(23),///HTTP 请求的 METHOD 不是 POST
		THIRD_ERR_SERVER_ERROR(50),///服务器错误
		THIRD_ERR_SERVER_IS_BUSY(51),///服务器繁忙
		
		THIRD_ERR_HAS_NOT_CONNECT_SERVICE(-1),///未连接服务
		THIRD_ERR_HAS_NOT_LOGIN(-2),///用户未登录
		THIRD_ERR_HTTP_REQUEST_FAILED(-3);///HTTP请求失败
		
		private final int value;        
        private static Map<Integer, ThirdErrorCode> _map  = new HashMap<Integer, ThirdErrorCode>();
	    public final static ThirdErrorCode defaultValue;
	    static {
	  	    ThirdErrorCode[] allEnumValues = ThirdErrorCode.values();
	  	    for(ThirdErrorCode item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    defaultValue = THIRD_ERR_UNKNOWN;	
	    }
       
	    /**
	     * An unlisted code such as 6 or 24 gives null, not THIRD_ERR_UNKNOWN; map null to
	     * defaultValue where an error code is needed.
	     */
	    public static ThirdErrorCode fromInt(int key) {
	  	    return _map.get(key);
	    }
	    ThirdErrorCode(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
	}
	
	/**
	 * Codes run contiguously from 0x000 to 0x012, that is 0 to 18, so for example fromInt(18)
	 * gives E_PTZ_STOP. 0 maps to E_PTZ_RESERVE, which is also the default.
	 */
	public enum EPTZCommand{
		E_PTZ_RESERVE(0x000),				/* Reserve */
		E_PTZ_PAN_RIGHT(0x001),				/* PAN RIGHT */
		E_PTZ_PAN_LEFT(0x002),				/* PAN LEFT */
		E_PTZ_TILT_UP(0x003),				/* TILT UP */
		E_PTZ_TILT_DOWN(0x004),				/* TILT DOWN */
		E_PTZ_ZOOM_TELE(0x005),				/* ZOOM TELE */
		E_PTZ_ZOOM_WIDE(0x006),				/* ZOOM WIDE */
		E_PTZ_FOCUS_FAR(0x007),				/* FOCUS FAR */
		E_PTZ_FOCUS_NEAR(0x008),			/* FOCUS NEAR */
		E_PTZ_IRIS_OPEN(0x009),				/* OPEN IRIS */
		E_PTZ_IRIS_CLOSE(0x00a),			/* CLOSE IRIS */
		E_PTZ_PAN_RIGHT_TILT_UP(0x00b),
		E_PTZ_PAN_LEFT_TILT_UP(0x00c),
		E_PTZ_PAN_RIGHT_TILT_DOWN(0x00d),
		E_PTZ_PAN_LEFT_TILT_DOWN(0x00e),
		E_PTZ_SET_PRESET(0x00f),
		E_PTZ_CLEAR_PRESET(0x010),
		E_PTZ_GOTO_PRESET(0x011),
		E_PTZ_STOP(0x012);
		
		private final int value;        
        private static Map<Integer, EPTZCommand> _map  = new HashMap<Integer, EPTZCommand>();
	    public final static EPTZCommand defaultValue;
	    static {
	  	    EPTZCommand[] allEnumValues = EPTZCommand.values();
	  	    for(EPTZCommand item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    defaultValue = E_PTZ_RESERVE;	
	    }
       
	    public static EPTZCommand fromInt(int key) {
	  	    return _map.get(key);
	    }
	    EPTZCommand(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
	}
	
	/**
	 * Sunday is 0 and Saturday is 6. This differs from java.time.DayOfWeek, which numbers Monday 1
	 * to Sunday 7, and both types share this simple name, so a file using both must qualify one of
	 * them.
	 */
	public enum DayOfWeek{
		SUN(0x000),							/*日*/
		MON(0x001),							/*一*/
		TUE(0x002),							/*二*/
		WED(0x003),							/*三*/
		THU(0x004),							/*四*/
		FRI(0x005),							/*五*/
		SAT(0x006);							/*六*/
		private final int value;        
        private static Map<Integer, DayOfWeek> _map  = new HashMap<Integer, DayOfWeek>();
	    public final static DayOfWeek defaultValue;
	    static {
	  	    DayOfWeek[] allEnumValues = DayOfWeek.values();
	  	    for(DayOfWeek item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    defaultValue = SUN;	
	    }
       
	    public static DayOfWeek fromInt(int key) {
	  	    return _map.get(key);
	    }
	    DayOfWeek(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
	}
	
	/**
	 * Codes start at 1, so fromInt(0) gives null rather than Only_one.
	 */
	public enum Periodic{
		Only_one(0x001),					/*!<单次定时*/			
		Every_day(0x002),					/*!<每天定时*/
		Every_week(0x003);					/*!<每周定时*/
		private final int value;        
        private static Map<Integer, Periodic> _map  = new HashMap<Integer, Periodic>();
	    public final static Periodic defaultValue;
	    static {
	  	    Periodic[] allEnumValues = Periodic.values();
	  	    for(Periodic item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    defaultValue = Only_one;	
	    }
       
	    public static Periodic fromInt(int key) {
	  	    return _map.get(key);
	    }
	    Periodic(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
	}
	
	///< 空气质量预警等级
	public enum AirQualityLevel{
		/**
		 * Codes rise with severity, from 1 for excellent to 6 for serious, so comparing value()
		 * orders the levels.
		 */
		AIR_QUALITY_LEVEL_EXCELLENT(0x001),				/*优*/
		AIR_QUALITY_LEVEL_FINE(0x002),					/*良*/
		AIR_QUALITY_LEVEL_LIGHT(0x003),					/*轻度污染*/
		AIR_QUALITY_LEVEL_MODERATE(0x004),				/*中度污染*/
		AIR_QUALITY_LEVEL_HIGH(0x005),					/*高度污染*/
		AIR_QUALITY_LEVEL_SERIOUS(0x006);				/*严重污染*/
		private final int value;        
        private static Map<Integer, AirQualityLevel> _map  = new HashMap<Integer, AirQualityLevel>();
	    public final static AirQualityLevel defaultValue;
	    static {
	  	    AirQualityLevel[] allEnumValues = AirQualityLevel.values();
	  	    for(AirQualityLevel item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    defaultValue = AIR_QUALITY_LEVEL_EXCELLENT;	
	    }
       
	    public static AirQualityLevel fromInt(int key) {
	  	    return _map.get(key);
	    }
	    AirQualityLevel(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
	}
	
	/**
	 * Code 0 is no encryption, and E_NONE is also the default.
	 */
	public enum IpcEncryptType{
		E_NONE(0x000),			//无加密
		E_WEP(0x001),			//WEP 
		E_WPA(0x002);			//WPA
		private final int value;        
        private static Map<Integer, IpcEncryptType> _map  = new HashMap<Integer, IpcEncryptType>();
	    public final static IpcEncryptType defaultValue;
	    static {
	  	    IpcEncryptType[] allEnumValues = IpcEncryptType.values();
	  	    for(IpcEncryptType item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    defaultValue = E_NONE;	
	    }
       
	    public static IpcEncryptType fromInt(int key) {
	  	    return _map.get(key);
	    }
	    IpcEncryptType(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
	}

}
