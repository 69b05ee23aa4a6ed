package com.norvivik;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * SDK通用定义文件
 */
public class SDKCommonDef {

	// 客户端语言类型
	public enum LangType {
		Lang_chs(1), // 中文
		Lang_eng(2), // 英文
		Lang_tha(3); // 泰文

		/**
		 * This field must stay above the static block. If it were declared below it, the block
		 * would run while the map is still null and throw. The map is filled once during class
		 * initialization and only read afterwards.
		 */
		private static Map<Integer, LangType> _map = new HashMap<Integer, LangType>();
		static {
			for (LangType err : LangType.values())
				_map.put(err.value, err);
		}
		/**
		 * Only a fallback for callers to pick. No code here returns it for them.
		 */
		public static final LangType defaultValue = Lang_chs;

		/**
		 * Returns null for a number with no constant, e.g. 0 or 4. defaultValue is never applied
		 * here.
		 */
		public static LangType fromInt(int i) {
			return _map.get(i);
		}

		/**
		 * This is the wire number, not the ordinal. Lang_eng has ordinal 1 but value 2, so store
		 * and send value(), never ordinal().
		 */
		private final int value;

		LangType(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}
	
	// 客户端系统类型
	public enum TerminalOSType {
		Android(1),
		Ios(2),
		Ios_hd(3);

		/**
		 * Same lookup rules as LangType: values must be unique, and fromInt gives null for an
		 * unknown number, e.g. 4.
		 */
		private static Map<Integer, TerminalOSType> _map = new HashMap<Integer, TerminalOSType>();
		static {
			for (TerminalOSType err : TerminalOSType.values())
				_map.put(err.value, err);
		}
		public static final TerminalOSType defaultValue = Android;

		public static TerminalOSType fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		TerminalOSType(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}
	
	
	// 版本升级信息
	public static final class VersionInfo implements Serializable {
		public int error_code;
		public int soft_os_type;
		public int soft_upgrade_type;
		public String soft_name;
		public String soft_version;
		public String soft_os_version;
		public String soft_dowload_url;
		public String soft_file_md5;
		public String soft_note;
		
		/**
		 * Leaves the ints at 0 and the strings null until a caller fills the public fields.
		 */
		public VersionInfo() {
		}
	}
	
	
	// 服务端错误码
	public enum ErrorCode {
		/**
		 * Declared first but numbered 99999, so ordinal 0 is ERR_UNKNOWN while the code 0 is
		 * ERR_OK.
		 */
		ERR_UNKNOWN(99999), // 未知错误

		// 通用错误
		ERR_OK(0), // 成功
		ERR_NULL_PTR(9001), // 空指针
		ERR_REQ_SEQ_ERROR(9002), // 请求序号不对

		// 应用服错误
		ERR_EMAIL_ALREADY_REGISTER(1), // 用户邮箱已经注册
		ERR_MOBILE_ALREADY_REGISTER(2), // 用户手机号已经注册
		ERR_LOGIN_ACCOUNT_NOTEXIST(3), // 账号不存在
		ERR_LOGIN_PWD_ERROR(4), // 密码不对
		ERR_SHOPS_ALREADY_MAX(5), // 绑定商店达到最大数目
		ERR_BIND_SHOP_NOTEXIST(6), // 绑定的商店不存在
		ERR_BIND_IPC_NOTEXIST(7), // 绑定的IPC不存在
		ERR_BIND_SENSOR_NOTEXIST(8), // 绑定的感应器不存在
		ERR_MSG_FORMAT_ERROR(9), // 信息格式错误
		ERR_SERVER_ERROR(10), // 服务错误
		ERR_USER_OFFLINE(12), // 目标用户不在线
		ERR_DEFENCE_FAILURE(13), // 布防失败
		ERR_FIND_IPC_FAIL(14), // 查找IPC失败
		ERR_FIND_SENSOR_FAIL(15), // 查找传感器失败
		ERR_LISTEN_FAIL(16), // 侦听失败
		ERR_PERMISSION_DENIED(17), // 无权限操作
		ERR_IPC_ISBIND(18), // IPC已经绑定
		ERR_IPC_SERVER_TIMEOUT(19), // IPC服务响应超时
		ERR_USER_NOTEXIST(20), // 用户不存在
		ERR_IPC_PUSHSTREAM_ERROR(21), // IPC推流错误
		ERR_IPC_STOPSTREAM_ERROR(22), // IPC停止推流错误
		ERR_RTSPURL_FORMAT_ERROR(23), // 传递给IPC的RTSP流地址格式错误
		ERR_IPC_BUSY(24), // IPC正忙
		ERR_IPC_CODEC_NOT_SUPPORT(25), // IPC不支持该编码
		ERR_IPC_UPLOAD_PICTURE_FAIL(26), // IPC上传图片失败
		ERR_IPC_HAS_TALKING(27), // 设备正在对讲中
		ERR_OUTDEFENCE_FAILURE(28), // 撤防失败，可能IPC未布防
		ERR_PLEASE_RETRY(29), // 请重试
		ERR_IPC_UNLINE(30), // IPC不在线
		ERR_IPC_HASNOT_VERSIONINFO(31), // IPC没有版本信息
		ERR_HAS_BEEN_INVITED(32), // 已被邀请
		ERR_ADD_SERSOR_FAIL(33), // 添加传感器失败
		ERR_DELETE_SERSOR_FAIL(34), // 删除传感器失败
		ERR_SHOP_ALREADY_EXISTS(35), // 商店已经存在
		ERR_SHOP_HASNO_IPC(36), // 商店下没有IPC
		ERR_ERROR_VERIFICATION_CODE(37), // 验证码错误
		ERR_IPC_TIMEOUT(38), //所有IPC不在线或不能远程访问 
		ERR_AUTHCODE_TIMEOUT(39), //二维码动态授权超时，需重新生成绑定二维码
		ERR_AUTHCODE_ERROR(40), //绑定二维码编码错误，可能未生成，或已扫描
		ERR_REDOWNLOAD_FILE(41), //重新下载
		ERR_TFFILE_NOTEXIST(42), //该TF卡录像文件不存在
		ERR_LOGIN_FAILED_TOO_MUCH (43) ,//该用户当天登录次数超过最大
		ERR_NO_ADVERTISEMENT (44) ,
		ERR_LOGIN_FORBIDDEN (45) ,//禁止登录
		ERR_HOME_APPLIANCE_EXIST(46), //家电已经存在
		ERR_SENSOR_OFFLINE (47) ,//设备不在线
		ERR_SENSOR_MAC_UNVALID(48), // 无效mac
		ERR_LOCKFINGER_OPEN_TYPE_NOT_SUPPORT (49) ,//锁不支持当前开锁方式
		ERR_SCHEDULE_TASK_COUNT_LIMIT  (50)   ,//定时场景个数超过限制
		ERR_PARAMETER_UNVALID  (51)  , //参数错误
		ERR_MULTILINK_DEVICE_LIMIT  (52), //设备个数超过最大值
		ERR_MULTILINK_GROUP_LIMIT  (53), //联动组数超过最大值
		ERR_MULTILINK_FAILED  (54), //联动失败
		ERR_VIDIO_DATA_EXCEPTION  (55), //视频数据异常

		// ipc服错误
		ERR_ALREADY_EXIST_LIVESTREAM(200), // 直播已经存在
		ERR_IPC_LIVESTREAM_NOT_EXIST(201), // 直播不存在
		ERR_IPCINFO_LOSS(202), // IPC信息不全
		ERR_RTSP_URL_NOT_EXIST(203), // 不存在RTSP URL
		ERR_STREAM_CODE_CHANGE_SAME(204), // 码流切换一样
		ERR_IPC_PUSHSTREAM_NOT_EXIST(205), // 不存在IPC-推流任务
		ERR_IPC_PUSHSTREAM_NOT_READY(206), // 推流任务还未就绪
		ERR_SERSOR_ISBIND(207), //传感器已被绑定
		ERR_SERSOR_IS_NOT_BIND(208), //传感器未被绑定

		
		//OP反馈客户端的错误码
		ERR_TALK_FAILED  (300)  , //发起对讲操作失败 
		ERR_SCENCE_TOOMANYDEV  (301)  ,
		ERR_IPC_ClOSED  (302)  ,                 //设备自己关闭了该功能
		ERR_UPDATESERVER_LINKERROR  (303)  ,
		ERR_UPDATEERROR  (304)  ,
		ERR_ICP_NOT_SUPPORT_SENSOR_UPGRADE  (305)  ,///< IPC不支持传感器升级
		ERR_SENSOR_VERSION_IS_LATEST  (306)  , //传感器已经是最新版本
		ERR_SENSOR_NOT_SUPPORT_UPGRADE  (307)  ,//传感器不支持升级
		ERR_IPC_SENSOR_IS_UPGRADING  (308)  , //另一个传感器正在升级
		
		// sap错误
		ERR_ALLOC_SUCCEED(2000), // 分配成功
		ERR_ALLOC_FAILED(2001), // 分配失败

		// DB错误
		ERR_DB_ACCESS(2200), // 服务器DB错误

		// 多媒体服务错误
		ERR_STREAM_EXCHANGE_STREAM_NOTEXIST(3000), // 流交换-流不存在
		ERR_SEND_QPID_MESSAGE_FAILED(3001), // 发送QPID消息失败
		ERR_RUN_OUT_OF_SSRC(3002), // 媒体发送的SSRC用完了
		ERR_INFRARED_REPEATER_LEARNING_CONTROL_KEY_NOTEXIST(3100), // 控制键值不存在
		ERR_INFRARED_REPEATER_LEARNING_ALREADY_ENTER_STUDY(3101), // 已经进入学习中
		ERR_INFRARED_REPEATER_LEARNING_STUDY_KEY_FAILED(3102), // 学习键值失败
		ERR_INFRARED_REPEATER_LEARNING_ADD_APPLIANCE_OVER_LIMIT(3103), // 当前网关下添加的家电健值已经超过限制
		ERR_WIRE_COMMUNICATION_FAILED(3104), // 有线通信错误
		ERR_IR_BUSY (3105) , //IR设备忙
		ERR_IR_OUT_SPACE (3106) , //IR设备存储满
		ERR_IR_STUDY_NOSAVE (3107) , //IR没有进入保存状态需要重新学习
		ERR_IR_NOTEXIST (3108) ,//ir未学习或者删除
		ERR_INFRARED_REPEATER_LEARNING_UNLINE(3109), // 远程设备不在线
		
		// 消息错误
		ERR_MESSAGE_FIELD_INCORRECT(9000), // 字段不正确

		// 连接错误
		ERR_TIME_OUT(10000), // 连接超时
		ERR_NET_BREAK(10001), // 链接被关闭
		ERR_PARSE_CONFIG(10002), // 解析配置文件错误
		ERR_TARGET_EXISTED(10004), // 要创建的目标已经存在
		ERR_TF_CARD_NOT_EXIST(10005), // TF卡不存在
		ERR_TF_CARD_NEED_FORMAT(10006), // TF卡需要格式化
		ERR_TF_CARD_FORMAT_FAIL(10007), // TF卡格式化失败
		ERR_TF_CARD_EXCEPTION(10008), // TF卡异常
		ERR_SENSOR_REACH_MAX(10009), // 传感器设备达到最大，不能再添加
		ERR_CONTROL_DEVICE_FAIL(10010), // 控制设备失败
		ERR_OPEN_SCENCE_FAIL(10011), // 打开场景失败
		ERR_ADD_SCENCE_FAIL(100012), // 添加场景失败
		ERR_DEL_SCENCE_FAIL(100013), // 删除场景失败
		ERR_ADD_FPSCENCE_FAIL(100014), // 添加指纹场景下发指令失败
		ERR_EDIT_SCENCE_FAIL(100015), // 编辑场景失败
		ERR_ALREADY_EXIST_FPSCENCE(100016), // 已经存在该指纹场景
		ERR_ADD_SCENCE_OVER_LIMIT(100017), // 添加场景数量超过限制
		ERR_ADD_SCENCELINK_FAIL(100100), //添加场景联动失败
		ERR_IPC_OUTOFNUM(100200), //IPC存储已满，不能再添加
		ERR_IPC_OUTOF_LOCKNUM(100201), //IPC存储已满，不能锁定抓拍



				// 运维服务错误
		ERR_OP_POINT_NOTEXIST(20000), // 用户不存在操作点
		ERR_SMS_SEND_FAIL(20001), // 短信发送失败
		ERR_OP_POINT_INVALID(20002), // 操作点不具备有效性
		ERR_ALARM_NOTFOUND(20003), // 警情不存在
		ERR_SHOP_NOTFOUND(20004), // 店铺不存在
		ERR_IPC_NOTFOUND(20005), // IPC不存在
		ERR_LEASE_INFO_NOTFOUND(20006), // 租赁信息不存在
		ERR_PREVIEW_PERMISSION_DENIED(20007), // 访问直播权限不够
		ERR_ADDRESS_ALREADY_ALLOC(20008), // 地址已经分配

		ERR_WIFI_SCAN(20010), // WIFI扫描失败
		ERR_WIFI_AP_NO_EXSIT(20011), // WIFI AP不存在
		ERR_IPC_RESTART(20012), // IPC需要重启

		ERR_IPC_IS_UPGRADING(20013), // IPC正在升级中
		ERR_UPGRADE_PARAM_INVALID(20014), // 升级参数无效
		ERR_IPC_VERSION_IS_LATEST(20015), // IPC版本已是最新
		ERR_SAP_IS_UPGRADING(20016), // SAP正在升级中
		ERR_SAP_SENSOR_IS_UPGRADING(20017), // Sensor正在升级中

		// 内管错误
		ERR_OLD_USER_NOTEXIST(30000), // 老系统用户不存在
		ERR_USER_NOTEXIST_SHOP(30001), // 该账号下面不存在店铺
		ERR_ADDRESS_NOTFOUND(30002), // 地址不存在
		ERR_OP_POINT_APPROVED_NO_PASS(30003), // 操作点资质审核不通过
		ERR_OP_POINT_ARREARS(30004), // 操作点欠费暂停服务
		ERR_UNABLE_DELETE_MYSELF(30005), // 不能删除自己
		ERR_UNABLE_ADD_MYSELF(30006), // 不能添加自己为下级
		
		//PTZ错误
		ERR_PTZ_CONTROL_FAILED  (40000)  ,
		ERR_PRESET_NOT_EXIST  (40001)  ,
		ERR_PTZ_REACH_THE_EDGE  (40002)  ,
		ERR_PTZ_STEP_TOO_SMALL  (40003)  ,
		ERR_PRESET_TOO_MUCH  (40004)  ,
		
		//设备启动错误
		ERR_SENSOR_LINK_LIMIT32  (50000)  ,//连接设备数量超过上限32个，增加设备失败
		ERR_SENSOR_NO_RESPONSE  (50001)  ,//设备配置没有响应
		ERR_HTTP_RECEIVE_TIMEOUT (50002),//接收http超时

		// sdk错误
		ERR_HAS_NOT_CONNECT_SERVICE(-1), // 未连接服务
		ERR_HAS_NOT_LOGIN(-2), // 还未登录
		ERR_HTTP_REQUEST_FAILED(-3); // HTTP请求失败

		/**
		 * Every value must stay unique. put overwrites, so a repeated number would make fromInt
		 * return only the constant declared later.
		 */
		private static Map<Integer, ErrorCode> _map = new HashMap<Integer, ErrorCode>();
		static {
			for (ErrorCode err : ErrorCode.values())
				_map.put(err.value, err);
		}
		/**
		 * fromInt never yields this for an unknown number; it yields null.
		 */
		public static final ErrorCode defaultValue = ERR_UNKNOWN;

		/**
		 * Returns null, not defaultValue, for a code with no constant, such as 11 or any other
		 * unlisted server code. Callers must fall back to ERR_UNKNOWN themselves.
		 */
		public static ErrorCode fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		ErrorCode(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	// 服务器类型
	public enum EServerType {
		E_SERVERTYPE_APP(1), // APP注册中心
		E_SERVERTYPE_IPC(2), // IPC服务器
		E_SERVERTYPE_RMS(3), // RMS服务器
		E_SERVERTYPE_VideoMedia(4), // 视频流服务器
		E_SERVERTYPE_TalkMedia(5), // 对讲流服务器
		E_SERVERTYPE_Nginx_Msg_Gateway(6), // 使用nginx消息网关
		E_SERVERTYPE_Nginx_Push(7), // 使用nginx消息推送
		E_SERVERTYPE_Nginx_Rtmp_Gateway(8), // 使用nginx rtmp网关
		E_SERVERTYPE_Rtsp(9), // 后台推流RTSP地址
		E_SERVERTYPE_IPC_HTTP(10), // IPC HTTP 管理
		E_SERVERTYPE_OP(11), // 运维服务
		E_SERVERTYPE_File_Transfer(12), // 获取文件传输URL
		E_SERVERTYPE_OP_TEST(13), // 运维测试服务
		E_SERVERTYPE_Push(14); // app获取push推送消息地址

		/**
		 * Same lookup rules as LangType: values must be unique, and fromInt gives null for 0 or
		 * anything above 14.
		 */
		private static Map<Integer, EServerType> _map = new HashMap<Integer, EServerType>();
		static {
			for (EServerType err : EServerType.values())
				_map.put(err.value, err);
		}
		public static final EServerType defaultValue = E_SERVERTYPE_APP;

		public static EServerType fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		EServerType(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	// 查询队列信息请求类型
	public enum EServerInfoRequestType {
		E_QUEUEID_MY(1), // 查询本队列信息
		E_QUEUEID_THEIR(2); // 查询对方队列信息

		/**
		 * Same lookup rules as LangType: fromInt gives null for any number other than 1 or 2.
		 */
		private static Map<Integer, EServerInfoRequestType> _map = new HashMap<Integer, EServerInfoRequestType>();
		static {
			for (EServerInfoRequestType err : EServerInfoRequestType.values())
				_map.put(err.value, err);
		}
		public static final EServerInfoRequestType defaultValue = E_QUEUEID_MY;

		public static EServerInfoRequestType fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		EServerInfoRequestType(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum EAction {
		/**
		 * Value 0 is also defaultValue, so a field left at 0 decodes to this reserved entry rather
		 * than to a real action.
		 */
		E_ACTION_RESERVE(0), // 预留
		E_ACTION_ON(1), // 打开
		E_ACTION_OFF(2), // 关闭
		E_ACTION_STOP(3), // 停止
		E_ACTION_DIMMING(4), // 调光
		E_ACTION_COLOR_ADJUSTMENT(5), // 色调调整
		E_ACTION_OVERALL_SETTING(6), // 整体设置
		E_ACTION_START_PLAY(7), // 开始播放
		E_ACTION_STOP_PLAY(8), // 停止播放
		E_ACTION_UP(9), //	向上
		E_ACTION_DOWN(10), //	向下
		E_ACTION_WIND_SPEED(11); //	风速调节

		private static Map<Integer, EAction> _map = new HashMap<Integer, EAction>();
		static {
			for (EAction err : EAction.values())
				_map.put(err.value, err);
		}
		public static final EAction defaultValue = E_ACTION_RESERVE;

		public static EAction fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		EAction(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	// 短信服务错误码
	public enum MobErr {
		OK(200), // 正常返回
		Server_ablehnen(512), // 服务器拒绝
		without_appkey(513),
		Permission_denied(514),
		server_error(515),
		Missing_Parameters(517),
		mobile_format_error(518),
		number_beyond_limit(519),
		Invalid_verification_code(520),
		not_sufficient_funds(526);

		/**
		 * Codes are sparse (516 and 521 to 525 have no constant), so fromInt returns null for them
		 * rather than OK.
		 */
		private static Map<Integer, MobErr> _map = new HashMap<Integer, MobErr>();
		static {
			for (MobErr err : MobErr.values())
				_map.put(err.value, err);
		}
		public static final MobErr defaultValue = OK;

		public static MobErr fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		MobErr(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

}
