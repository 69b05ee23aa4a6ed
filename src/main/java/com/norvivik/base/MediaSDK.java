package com.norvivik.base;

import android.content.Context;
import android.media.AudioManager;

/**
 * Java front end for the native MediaSDK library. Each public method forwards to the private
 * native method of the same name plus JNI, and most return an ErrorCode value.
 */
public class MediaSDK {

	private Context _context;
	private AudioManager audioManager;

	public MediaSDK(Context sdk) {
		this._context = sdk;

		// The AudioManager is fetched once here. Play and DownloadStart change its mode, and that
		// mode applies to the whole device, not just this object.
		audioManager = (AudioManager) _context
				.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * Results from the native calls. Zero means no error and every other code is negative.
	 * GetErrorMsg turns a code into text.
	 */
	public static final class ErrorCode {
		/**
		 * no error.
		 */
		public static final int MediaSDK_NoError = 0;
		/**
		 * invalid handle
		 */
		public static final int MediaSDK_InvalidHandle = -1;
		/**
		 * null resource.
		 */
		public static final int MediaSDK_NullResource = -2;
		/**
		 * exception.
		 */
		public static final int MediaSDK_Exception = -3;
		/**
		 * invalid parameter.
		 */
		public static final int MediaSDK_InvalidParameter = -4;
		/**
		 * resource alloc failed.
		 */
		public static final int MediaSDK_ResourceAllocFailed = -5;
		/**
		 * operation interrupted.
		 */
		public static final int MediaSDK_OperationInterrupted = -6;
		
		/**
		 * 视频开关未开启
		 */
		public static final int MediaSDK_VideoSwitchOff = -7;

		/**
		 * stream not found.
		 */
		public static final int MediaSDK_StreamNotFound = -1381258232;
		/**
		 * 401 unauthorized.
		 */
		public static final int MediaSDK_401Unauthorized = -825242872;

		/**
		 * 404 stream not found.
		 */
		public static final int MediaSDK_404StreamNotFound = -875574520;

		/**
		 * ConnectionTimeout.
		 */
		public static final int MediaSDK_ConnectionTimedOut = -110;

	}

	public static final class StatusCode {
		/**
		 * play status : file end
		 */
		public static final int MEDIASDK_PLAY_STATUS_FILE_END = 0;
		/**
		 * play status : start
		 */
		public static final int MEDIASDK_PLAY_STATUS_START = 1;
		/**
		 * play status : start display.
		 */
		public static final int MEDIASDK_PLAY_STATUS_START_DISPLAY = 2;
		/**
		 * play status : start sound.
		 */
		public static final int MEDIASDK_PLAY_STATUS_START_SOUND = 4;
		/**
		 * play status : replaying
		 */
		public static final int MEDIASDK_PLAY_STATUS_REPLAYING = 2;
		/**
		 * play status : need replay.
		 */
		public static final int MEDIASDK_PLAY_STATUS_NEED_REPLAY = 8;
		/**
		 * play status : pause.
		 */
		public static final int MEDIASDK_PLAY_STATUS_PAUSE = 4;
		/**
		 * rate control status : slowest.
		 */
		public static final int MediaSDK_RateControlStatus_Slowest = 1;
		/**
		 * rate control status : fastest.
		 */
		public static final int MediaSDK_RateControlStatus_Fastest = 2;

		/** download status : download complete. */
		public static final int MEDIASDK_DOWNLOAD_COMPLETE = 16;
		/** download status : download interrupted. */
		public static final int MEDIASDK_DOWNLOAD_INTERRUPTED = 32;

	}

	public static final class ControlCode {
		public static final int MediaControl_Pause = 0;
		public static final int MediaControl_Resume = 1;
		public static final int MediaControl_Fast = 2;
		public static final int MediaControl_Slow = 3;
		public static final int MediaControl_GetPlayPos = 4;
		public static final int MediaControl_SetPlayPos = 5;
		public static final int MediaControl_GetBufferPos = 6;
		public static final int MediaControl_GetWidth = 7;
		public static final int MediaControl_GetHeight = 8;
		public static final int MediaControl_GetPlayStatus = 9;
		public static final int MediaControl_GetBitrate = 10;
		public static final int MediaControl_GetTotalTime = 11;
		public static final int MediaControl_GetCurrentTime = 12;
	}

	public interface Callback {
		public void onResult(int caller, int result);

		public void onStatusChanged(int caller, int status);

		public void onPosChanged(int caller, int pos);

		public void onBitrateChanged(int caller, int bitrate);

		public void onResolutionChanged(int caller, int w, int h);

		public void onNetStatus(int caller, int netStatus);

		public void onDownloadPlayPosChanged(int caller, int pos);
	}

	/**
	 * These names and signatures must match the symbols in the loaded libraries. Renaming one, or
	 * changing a parameter, makes its call throw UnsatisfiedLinkError.
	 */
	private native void SetDebugLevelJNI(int level);
	private native void SetHWAccelEnableJNI(boolean enable);
	private native int PlayJNI(String path, Object sv,
			boolean play_audio, int num, int refresh, String serverId,
			String cameraId,boolean consolidated, boolean tcpSession, boolean replay, Callback callback);

	private native int SetPlayWindowJNI(int caller, Object sv, boolean copy,
			boolean clear);

	private native int CloseSoundJNI(int caller);

	private native int OpenSoundJNI(int caller);

	private native int MediaControlJNI(int caller, int control_code, int arg);

	private native float GetFileCurrentTimeJNI(int caller);

	private native float GetFileTotalTimeJNI(int caller);

	private native int SetCallbackJNI(int caller, Callback callback);

	private native int RecordStartJNI(int caller, String filename);

	private native int RecordStopJNI(int caller);

	private native int SnapshotJNI(int caller, String filename);

	private native int DownloadStartJNI(String path, float voice_volume,
			int num, String file_name, Object sv, boolean play_audio,
			boolean tcpSession, Callback callback);

	private native int StopJNI(int caller);

	private native int DownloadStopJNI(int caller, boolean delete_file);
	
	private native int SetRootPathJNI(String root_path);
	
	private native int DumpRecordFileThumbnailJNI(String file_path);

	private native int ClearWindowJNI(Object sv);

	private native int SetBackgroundImageJNI(String image_path, Object sv,
			boolean stretch, boolean clear, boolean tile, boolean large);

	private native String GetErrorMsgJNI(int err_code);

	public void SetDebugLevel(int level) {
		SetDebugLevelJNI(level);
	}
	
	public void SetHWAccelEnable(boolean enable){
		SetHWAccelEnableJNI(enable);
	}

	/**
	 * Main Play overload; the shorter ones fill in defaults and end here. url must not be null.
	 * The native result is returned unchanged.
	 */
	public int Play(String url, Object sv, boolean play_audio, int num,
			int refresh, String serverId, String cameraId,  boolean consolidated, boolean tcpSession,
			Callback callback) {
		// This is a substring test, so ".mp4" or ".3gp" anywhere in the url switches the audio
		// mode to ringtone. Other urls leave the mode as it is.
		if (url.contains(".mp4") || url.contains(".3gp")) {
			audioManager.setMode(AudioManager.MODE_RINGTONE);
		}
		// replay is always false from the public API.
		return PlayJNI(url, sv, play_audio, num, refresh, serverId, cameraId,consolidated,
				tcpSession, false, callback);
	}

	public int Play(String url, Object sv, boolean play_audio, int num,
			int refresh, String serverId, String cameraId,  boolean consolidated,
			Callback callback) {
		// Defaults tcpSession to false.
		return Play(url, sv, play_audio, num, refresh, serverId, cameraId,consolidated, false,
				callback);
	}

	public int Play(String url, Object sv, String cameraId, boolean consolidated,
			boolean tcpSession, Callback callback) {
		// Defaults: audio on, num 1, refresh 200 and an empty serverId.
		return Play(url, sv, true, 1, 200, "", cameraId,consolidated, tcpSession,
				callback);
	}

	public int Play(String url, Object sv, Callback callback) {
		// Adds an empty cameraId and consolidated true. tcpSession ends up false through the
		// overload above.
		return Play(url, sv, true, 1, 200, "", "",true, callback);
	}

	/**
	 * 设置播放窗口，当Play或Download的sv传null后，再重新设置播放窗口时，需调用此接口
	 * 
	 * @param num
	 *            调用Peer句柄
	 * @param sv
	 *            显示对象
	 * @param stretch
	 *            true:第一帧对齐缩放
	 * @param clear
	 *            true:切换时清除原来显示
	 * 
	 * @return 错误码
	 */
	public int SetPlayWindow(int num, Object sv, boolean stretch, boolean clear) {
		return SetPlayWindowJNI(num, sv, stretch, clear);
	}

	/**
	 * SetPlayWindow
	 * 
	 * @param num
	 *            调用Peer句柄
	 * @param sv
	 *            显示对象
	 * @param stretch
	 *            true:第一帧对齐缩放
	 * 
	 * @return 错误码
	 */
	public int SetPlayWindow(int num, Object sv, boolean stretch) {
		return SetPlayWindow(num, sv, stretch, false);
	}

	/**
	 * 关闭声音
	 * 
	 * @param num
	 *            调用Peer句柄
	 * 
	 * @return 错误码
	 */
	public int CloseSound(int num) {
		return CloseSoundJNI(num);
	}

	/**
	 * 打开声音
	 * 
	 * @param num
	 *            调用Peer句柄
	 * 
	 * @return 错误码
	 */
	public int OpenSound(int num) {
		return OpenSoundJNI(num);
	}

	/**
	 * 控制
	 * 
	 * @param num
	 *            调用Peer句柄
	 * @param control
	 *            控制命令
	 * @param arg
	 *            控制参数
	 * 
	 * @return 错误码
	 */
	public int MediaControl(int num, int control, int arg) {
		return MediaControlJNI(num, control, arg);
	}

	/**
	 * 文件当前播放或下载的时间
	 * 
	 * @param num
	 *            调用Peer句柄
	 * 
	 * @return 时间
	 */
	public float GetFileCurrentTime(int num) {
		return GetFileCurrentTimeJNI(num);
	}

	/**
	 * 文件总时间
	 * 
	 * @param num
	 *            调用Peer句柄
	 * 
	 * @return 时间
	 */
	public float GetFileTotalTime(int num) {
		return GetFileTotalTimeJNI(num);
	}

	/**
	 * 停止并释放
	 * 
	 * @param num
	 *            调用Peer句柄
	 * 
	 * @return 错误码
	 */
	public int Stop(int num) {
		return StopJNI(num);
	}

	/**
	 * 设置回调
	 * 
	 * @param num
	 *            调用Peer句柄
	 * @param callback
	 *            回调对象
	 * 
	 * @return 错误码
	 */
	public int SetCallback(int num, Callback callback) {
		return SetCallbackJNI(num, callback);
	}

	/**
	 * 开始录像
	 * 
	 * @param num
	 *            调用Peer句柄
	 * @param savefilename
	 *            文件完整保存路径
	 * 
	 * @return 错误码
	 */
	public int RecordStart(int num, String savefilename) {
		return RecordStartJNI(num, savefilename);
	}

	/**
	 * 停止录像
	 * 
	 * @param num
	 *            调用Peer句柄
	 * 
	 * @return 错误码
	 */
	public int RecordStop(int num) {
		return RecordStopJNI(num);
	}

	/**
	 * 截图
	 * 
	 * @param num
	 *            调用Peer句柄
	 * @param savefilename
	 *            文件完整保存路径包括文件名，扩展名必须为.jpg
	 * 
	 * @return 错误码
	 */
	public int Snapshot(int num, String savefilename) {
		return SnapshotJNI(num, savefilename);
	}
	
	/**
	 * 设置本地文件存放路径
	 * 
	 * @param root_path 本地文件存放根路径
	 * @return 错误代码
	 */
	public int SetRootPath(String root_path) {
		return SetRootPathJNI(root_path);
	}
	
	/**
	 * 生成录制文件的缩略图
	 * 
	 * @param file_path 录制文件路径
	 * @return 错误代码 
	 */
	public int DumpRecordFileThumbnail(String file_path) {
		return DumpRecordFileThumbnailJNI(file_path);
	}

	/**
	 * 下载视频
	 * 
	 * @param path
	 *            流地址
	 * @param voice_volume
	 *            声音播放时的音量 0.0-1.0
	 * @param num
	 *            调用Peer句柄
	 * @param file_name
	 *            文件完整保存路径包括文件名，扩展名必须为.264
	 * @param sv
	 *            显示对象
	 * @param play_audio
	 *            是否保存音频
	 * @param tcpSession
	 *            true则tcp,false则udp
	 * @param callback
	 *            回调对象
	 * 
	 * @return 错误码
	 */
	public int DownloadStart(String path, float voice_volume, int num,
			String file_name, Object sv, boolean play_audio, boolean tcpSession,
			Callback callback) {
		// Unlike Play, every download switches the audio mode to ringtone, whatever the path.
		audioManager.setMode(AudioManager.MODE_RINGTONE);
		return DownloadStartJNI(path, voice_volume, num, file_name, sv,
				play_audio, tcpSession, callback);
	}

	public int DownloadStart(String path, float voice_volume, int num,
			String file_name, Object sv, boolean play_audio,
			Callback callback) {
		// Defaults tcpSession to false, which the doc above describes as UDP.
		return DownloadStart(path, voice_volume, num, file_name, sv,
				play_audio, false, callback);
	}

	/**
	 * 停止下载
	 * 
	 * @param num
	 *            调用Peer句柄
	 * @param delete_file
	 *            true删除文件
	 * 
	 * @return 错误码
	 */
	public int DownloadStop(int num, boolean delete_file) {
		return DownloadStopJNI(num, delete_file);
	}
	
	/**
	 * 清除之前的显示内容，并另行设置背景图片
	 * 
	 * @param sv
	 * @return
	 */
	public int ClearWindow(Object sv){
		return ClearWindowJNI(sv);
	}
	
	/**
	 * 设置背景图片
	 * 
	 * @param image_path 背景图片存放路径
	 * @param sv  显示窗口
	 * @param stretch 设置背景图片的App类型
	 * @param clear 是否清除原来的背景
	 * 
	 * @return 错误码
	 */
	public int SetBackgroundImage(String image_path, Object sv,
			boolean stretch, boolean clear, boolean tile, boolean large) {
		return SetBackgroundImageJNI(image_path, sv, stretch, clear, tile,
				large);
	}

	public int SetBackgroundImage(String image_path, Object sv,
			boolean stretch, boolean clear, boolean tile) {
		// Defaults large to false.
		return SetBackgroundImage(image_path, sv, stretch, clear, tile, false);
	}

	public int SetBackgroundImage(String image_path, Object sv,
			boolean stretch, boolean clear) {
		// Defaults tile to false.
		return SetBackgroundImage(image_path, sv, stretch, clear, false);
	}

	public String GetErrorMsg(int err_code) {
		return GetErrorMsgJNI(err_code);
	}
	
	static{
		// ILog and JNIHelper load before MediaSDK. A load failure is only printed, so the class
		// still initializes and the first native call throws UnsatisfiedLinkError.
		try {
			System.loadLibrary("ILog");
			System.loadLibrary("JNIHelper"); 
			System.loadLibrary("MediaSDK");
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}

}
