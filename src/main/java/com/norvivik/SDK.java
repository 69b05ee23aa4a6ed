/*
 * Provides one process-wide facade over the native layer. Most public methods forward their
 * arguments to SDK_Native, adding the session user and client ids from the last successful login
 * or the current factory ID where the call needs them. Video playback, intercom talk, scene
 * control and device control each pick a route: the direct LAN route when LANCommunicationWrapper
 * returns info for the IPC's serial number, and otherwise the server. Playback handles returned by
 * MediaSDK are kept in _playerSources, so later snapshot, record, stream-switch and stop calls can
 * find the stream's IPC and route. The IPC list cached by userGetAddress feeds device-control
 * grouping and the LAN focus list, but only while LAN auto switch is on.
 */
package com.norvivik;

import android.content.Context;

import com.norvivik.base.CommonUtils;
import com.norvivik.base.LANCommunication;
import com.norvivik.base.MediaSDK;
import com.norvivik.base.VoiceControllerJni;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SDK {
    /**
     * Created lazily by getInstance. The constructor is private, so getInstance is the only way to
     * obtain the instance.
     */
    private static SDK _instance = null;

    /**
     * The null check and the construction both run inside a lock on the class object, so two
     * threads racing on the first call cannot each build an instance. Every later call returns the
     * same object.
     */
    public static SDK getInstance() {
        synchronized (SDK.class) {
            if(_instance == null) {
                _instance = new SDK();
            }
        }
        return _instance;
    }

    private SDK() {
        // Each new instance starts with this default factory. setManufacture can replace it later,
        // and every call that passes SDKConfig.getFactoryID() uses whichever factory is current at
        // that moment.
        SDKConfig.setFactory(SDKConfig.Factory.Norvivik);
    }

    /**
     * Session ids copied from a successful userLogin or homeUserLogin response. Until then they
     * hold empty strings, and those are still passed to the native calls that take them, such as
     * reqWatchIpc, setIpcOsd and setIPCTimeZone.
     */
    private String _userId = "";
    private String _clientId = "";

    /**
     * Static cache for thirdPartyPassword: the derived value together with the factory ID it was
     * derived from, so the hash is recomputed only when the factory changes.
     */
    private static String _thirdPartyPassword = null;
    private static String _thirdPartyPasswordFactoryID = null;

    /**
     * Derives the password used by the third-party account methods as the MD5 of the current
     * factory ID. Example: the first call with factory ID A computes MD5(A) and caches it together
     * with A. A later call while the ID is still A returns the cache. After setManufacture
     * switches to B, the mismatch triggers MD5(B) and replaces both cached values.
     */
    private String thirdPartyPassword() {
        String factoryID = SDKConfig.getFactoryID();
        if(_thirdPartyPassword == null || !factoryID.equals(_thirdPartyPasswordFactoryID)) {
            _thirdPartyPassword = CommonUtils.MD5Util.toMD5(factoryID);
            _thirdPartyPasswordFactoryID = factoryID;
        }
        return _thirdPartyPassword;
    }

    /**
     * _media and _context belong together: a MediaSDK instance is built for one Context and
     * replaced when a different Context arrives.
     */
    private MediaSDK _media = null;
    private Context _context = null;
    /**
     * Maps each live playback handle returned by MediaSDK.Play to what is needed to restart or
     * stop that stream. snapshot, recordStart, recordStop, mediaStop and changeStreamType act only
     * on handles present in this map.
     */
    private HashMap<Integer, MediaPlayerStatus> _playerSources = new HashMap<Integer, MediaPlayerStatus>();

    /**
     * Called at the start of commonMediaPlay. A null Context leaves the current MediaSDK in place.
     */
    private void setMediaSdk(Context ctx) {
        if (ctx == null) {
            return;
        }

        // Contexts are compared by reference. A different Context object creates a new MediaSDK
        // and clears _playerSources, so handles from the previous instance are no longer accepted
        // by the handle-based methods.
        if (ctx != _context) {
            _media = new MediaSDK(ctx);
            _context = ctx;
            _playerSources.clear();
        }
    }


    /**
     * Receives pushed messages once startListenNew has handed it to the native layer.
     */
    public static interface MessagePushCallback {
        void onMessagePushed(SDKCommonDef.AJBPushMessage message);
    }

    /**
     * Registered through setUserOfflineCallback, which passes it to the native offline delegate.
     */
    public static interface UserOfflineCallback {
        void onUserOffline();
    }

    /**
     * Per-handle record kept in _playerSources. urlAddressRtsp is set only for server playback and
     * is handed back to reqStopWatchIpc on stop. streamType is filled for server streams at start,
     * and for both routes after changeStreamType.
     */
    public static final class MediaPlayerStatus {
        public Context context;
        public SDKCommonDef.IpcInfomation ipc;
        public MediaSDK.Callback callback;
        /**
         * Decides how mediaStop and changeStreamType treat the stream: true skips the server stop
         * request and looks up the LAN URLs again.
         */
        public boolean useLanPaly;
        public String urlAddressRtsp;
        public Object window;
        public SDKCommonDef.EStreamType streamType;
    }

    /**
     * Result of commonMediaPlay and changeStreamType. handle is -1 on every failure branch. res
     * can be ERR_OK while handle is -1, when the server granted the stream but local playback then
     * failed.
     */
    public static final class AppMediaPlayerStatus implements Serializable, Cloneable {
        public SDKCommonDef.ErrorCode res;
        public int handle = -1;
        public SDKCommonDef.EStreamType streamType;
        public String descStr;
        public boolean useLan = false;

        /**
         * Object.clone makes a field-by-field shallow copy, so reference fields are shared with
         * the original rather than copied.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Result of commonMediaTalk. ssrc holds the talk SSRC on success. It is -2 when the server
     * granted the session but local voice start failed, -3 for the same failure on the LAN route,
     * and 0 when the request itself failed.
     */
    public static final class AppMediaTalkStatus implements Serializable, Cloneable {
        public SDKCommonDef.ErrorCode res;
        public int ssrc;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public SDKCommonDef.ErrorCode setUserAlarmSoundFile(String filepath) {
        return SDK_Native.setUserAlarmSoundFile(filepath);
    }

    /**
     * 获取服务IP地址
     * @return
     */
    public String getServerIP() {
        return SDK_Native.getServerIP();
    }

    /**
     * 获取服务端口
     * @return
     */
    public int getServerPort() {
        return SDK_Native.getServerPort();
    }

    /**
     * 获取升级服务器端口
     * @return
     */
    public int getUpgradeServerPort() {
        return SDK_Native.getUpgradeServerPort();
    }

    /**
     * 获取用户ID
     * @return
     */
    public String getUserId() {
        return SDK_Native.getUserId();
    }

    /**
     * 获取clientId
     * @return
     */
    public String getClientId() {
        return SDK_Native.getClientId();
    }

    public SDKVersionInfo getVersionInfo() {
        return SDKVersionInfo.getVersionInfo();
    }

    /**
     * 重设服务器IP和端口
     * @param IP
     * @param port
     * @param upgradePort
     */
    public void setServiceInfo(String IP, int port, int upgradePort) {
        SDK_Native.setServiceInfo(IP, port, upgradePort);
    }

    /**
     * 打开或关闭调试日志模式
     * @param isDebug
     */
    public void setDebug(boolean isDebug) {
        SDK_Native.setDebug(isDebug);
    }

    /**
     * 修改日志文件路径
     * @param filepath
     */
    public void setLogFilePath(String filepath) {
        SDK_Native.setLogFilePath(filepath);
    }

    /**
     * 按厂商ID设置厂商，找不到时设为Undefined
     * @param manufacture
     */
    public void setManufacture(String manufacture) {
        System.out.println("set manufacture for " + manufacture);
        // Scans every Factory constant and compares its ID string exactly. The first match is
        // applied and the method returns.
        for (SDKConfig.Factory factory : SDKConfig.Factory.values()) {
            if (SDKConfig.getFactoryIDByFactory(factory).equals(manufacture)) {
                SDKConfig.setFactory(factory);
                return;
            }
        }
        // Reached when no constant matched, for example with an unknown or misspelled ID. The
        // factory becomes Undefined instead of keeping the previous one, which changes the factory
        // ID sent by later calls and the third-party password derived from it.
        SDKConfig.setFactory(SDKConfig.Factory.Undefined);
    }

    /**
     * 开始接收服务器推送消息
     * @param callback
     */
    public void startListenNew(MessagePushCallback callback) {
        // Registers the callback with the native layer; stopListenNew ends the pushes.
        SDK_Native.startListenNew(callback);
    }

    /**
     * 停止接收服务器推送消息
     */
    public void stopListenNew() {
        SDK_Native.stopListenNew();
    }

    /**
     * 用户下线回调
     * @param callback
     */
    public void setUserOfflineCallback(UserOfflineCallback callback) {
        SDK_Native.setOfflineDelegate(callback);
    }

    public SDKCommonDef.ErrorCode heartBeat() {
        return SDK_Native.heartBeat();
    }

    /**
     * 进入后台
     */
    public void appWillEnterBackground() {
        // Stops LAN communication whatever the auto-switch flag says.
        LANCommunicationWrapper.stop();
    }

    /**
     * 返回前台调用
     */
    public void appWillEnterForeground() {
        // Restarts LAN communication only when auto switch is enabled; with the flag off this call
        // starts nothing.
        if(_lanCommunicationAutoSwitch) {
            LANCommunicationWrapper.start();
        }
    }

    /**
     * Gate for the LAN behaviour driven from this class: the foreground restart and the _ipcs
     * refresh in handleData. It is volatile so that a value written on one thread is seen by
     * threads that call those methods.
     */
    volatile boolean _lanCommunicationAutoSwitch = false;

    public void setLANCommunicationAutoSwitch(boolean flag) {
        _lanCommunicationAutoSwitch = flag;

        // Applies the flag at once: enabling starts LAN communication through the foreground path,
        // while disabling only clears the flag.
        appWillEnterForeground();
    }

    /**
     * IPCs collected by the last userGetAddress call made while auto switch was on. Access is
     * guarded by synchronized(this) in handleData and in the grouping blocks of
     * commonDeviceControl and commonDeviceAction.
     */
    ArrayList<SDKCommonDef.IpcInfomation> _ipcs = new ArrayList<SDKCommonDef.IpcInfomation>();

    /**
     * Linear search by ipc_id that returns the first match, or null. It takes no lock itself; the
     * callers in this class hold the instance monitor while calling it.
     */
    SDKCommonDef.IpcInfomation findIpc(String ipc_id) {
        for(SDKCommonDef.IpcInfomation ipc : _ipcs) {
            if(ipc.ipc_id.equals(ipc_id)) {
                return ipc;
            }
        }

        return null;
    }

    /// 监视IPC通用
    /// - parameter ipc: IPC
    /// - parameter window: 用来显示视频
    /// - returns: AppMediaPlayerStatus，handle不小于0表示启动成功
    public AppMediaPlayerStatus commonMediaPlay(SDKCommonDef.IpcInfomation ipc, Context ctx, Object window, MediaSDK.Callback callback) {
        // Rebinds the media layer first. If ctx differs from the previous Context, earlier handles
        // are dropped from _playerSources.
        setMediaSdk(ctx);

        AppMediaPlayerStatus ret = new AppMediaPlayerStatus();

        int mediaRet = -1;
        boolean useLan = false;
        String urlAddrRtsp = null;
        // A non-null LAN record for the serial number selects direct playback from the IPC. Null
        // falls back to requesting a stream from the server.
        LANCommunication.IPCInfo ipcLanInfo = LANCommunicationWrapper.getIpcInfo(ipc.ipc_serial_number);
        if(ipcLanInfo == null) {
            useLan = false;

            // E_STR_NOTYPE leaves the stream type to the server. The granted type comes back in
            // ss_type and is reported in ret.streamType.
            SDKCommonDef.ReqWatchIpc reqWatchIpc = reqWatchIpc(SDKCommonDef.EStreamType.E_STR_NOTYPE, ipc.ipc_id);
            if(SDKCommonDef.ErrorCode.ERR_OK == reqWatchIpc.res) {

                // Playback starts only when the server granted the request. Otherwise mediaRet
                // stays -1 and the failure branch below runs.
                mediaRet = _media.Play(reqWatchIpc.url_address_rtsp, window, ipc.ipc_id, true, true, callback);
            }

            // The server result is reported even when local playback then fails, so callers must
            // check handle and not only res.
            ret.res = reqWatchIpc.res;

            if (mediaRet < 0) {
                ret.descStr = "media play failed with WAN";
                ret.handle = -1;

                // Runs whenever mediaRet is negative, including when reqWatchIpc itself failed. It
                // passes flag true, where mediaStop passes false.
                reqStopWatchIpc(ipc.ipc_id, reqWatchIpc.url_address_rtsp, true);
            }
            else {
                ret.streamType = reqWatchIpc.ss_type;
                ret.handle = mediaRet;

                urlAddrRtsp = reqWatchIpc.url_address_rtsp;
            }
        }
        else {
            useLan = true;
            // LAN playback here always uses the main stream URL, and success is reported as
            // E_STR_SUB_720P. changeStreamType maps that type back to the main stream URL.
            mediaRet = _media.Play(ipcLanInfo.mainStreamUrl, window, ipc.ipc_id, true, true, callback);
            if(mediaRet < 0) {
                ret.res = SDKCommonDef.ErrorCode.ERR_UNKNOWN;
                ret.descStr = "media play failed with LAN";
                ret.handle = -1;
            }
            else {
                ret.res = SDKCommonDef.ErrorCode.ERR_OK;
                ret.handle = mediaRet;
                ret.streamType = SDKCommonDef.EStreamType.E_STR_SUB_720P;
            }
        }

        // Only successful starts are recorded, keyed by the handle MediaSDK returned. Failed
        // attempts leave no entry, so mediaStop(-1) does nothing.
        if(mediaRet >= 0) {
            MediaPlayerStatus status = new MediaPlayerStatus();
            status.context = ctx;
            status.window = window;
            status.ipc = ipc;
            status.callback = callback;
            status.useLanPaly = useLan;
            // LAN records keep streamType null here; it is set only by a later changeStreamType
            // call.
            if(!useLan) {
                status.streamType = ret.streamType;
            }
            // Null on the LAN route, so no RTSP URL is stored for LAN streams.
            status.urlAddressRtsp = urlAddrRtsp;
            _playerSources.put(mediaRet, status);
        }

        ret.useLan = useLan;

        return ret;
    }

    public SDKCommonDef.ReqWatchIpc reqWatchIpc(SDKCommonDef.EStreamType streamType, String ipcId) {
        // Sends the session ids from the last successful login and the numeric value of the stream
        // type.
        return SDK_Native.reqWatchIpc(_userId, _clientId, streamType.value(), ipcId);
    }

    public SDKCommonDef.ErrorCode reqStopWatchIpc(String ipcId, String urlAddressRtsp, boolean flag) {
        // flag is passed through unchanged. This class passes true after a failed start and false
        // from mediaStop.
        return SDK_Native.reqStopWatchIpc(_userId, _clientId, ipcId, urlAddressRtsp, flag);
    }

    public void snapshot(int handle, String path) {
        // Ignored for handles not in _playerSources, such as -1 or handles dropped when the
        // Context changed.
        if(_playerSources.containsKey(handle)) {
            _media.Snapshot(handle, path);
        }
    }

    public void recordStart(int handle, String path) {
        // Uses the same handle check as snapshot. On the LAN route, changeStreamType can replace
        // the handle, so a recordStop with the old handle is ignored after a switch.
        if(_playerSources.containsKey(handle)) {
            _media.RecordStart(handle, path);
        }
    }

    public void recordStop(int handle) {
        if(_playerSources.containsKey(handle)) {
            _media.RecordStop(handle);
        }
    }

    public void mediaStop(int handle) {
        // Negative or unknown handles are ignored. For a known handle, local playback is stopped
        // first. For server streams, the stop request then goes out with the ipc_id and RTSP URL
        // saved at start, and finally the handle is forgotten.
        if(handle >= 0 && _playerSources.containsKey(handle)) {
            _media.Stop(handle);

            MediaPlayerStatus status = _playerSources.get(handle);
            if(!status.useLanPaly) {
                reqStopWatchIpc(status.ipc.ipc_id, status.urlAddressRtsp, false);
            }

            // Removing the entry last keeps the record available for the stop request above.
            // Afterwards, snapshot and record calls on this handle are ignored.
            _playerSources.remove(handle);
        }
    }

    /// 切换流
    /// - Parameter handle: 播放句柄
    /// - Parameter streamType: 目标码流类型
    /// - Returns: AppMediaPlayerStatus.res：ERR_OK表示成功，handle可用
    public AppMediaPlayerStatus changeStreamType(int handle, SDKCommonDef.EStreamType streamType) {
        // Two routes. A LAN stream is torn down and replayed from the other URL, which can yield a
        // new handle. A server stream keeps its handle and only asks the server for the new type.
        AppMediaPlayerStatus ret = new AppMediaPlayerStatus();

        if(handle < 0) {
            ret.res = SDKCommonDef.ErrorCode.ERR_UNKNOWN;
            ret.descStr = "handle is invalid, should be greater or equal to 0";
            ret.handle = -1;
            return ret;
        }

        // Handles not started by commonMediaPlay, or already stopped, are rejected before any
        // stream is touched.
        if(!_playerSources.containsKey(handle)) {
            ret.res = SDKCommonDef.ErrorCode.ERR_UNKNOWN;
            ret.descStr = "handle is invalid, is not in the record";
            ret.handle = -1;
            return ret;
        }

        MediaPlayerStatus srcTgt = _playerSources.get(handle);
        SDKCommonDef.IpcInfomation ipc = srcTgt.ipc;

        if(srcTgt.useLanPaly) {
            // LAN info is looked up again because the stream URLs come from the current LAN
            // record, not from the stored status.
            LANCommunication.IPCInfo ipcLanInfo = LANCommunicationWrapper.getIpcInfo(ipc.ipc_serial_number);
            // If the IPC is no longer visible on the LAN, the call fails and the existing playback
            // keeps running under its old handle.
            if(ipcLanInfo == null) {
                ret.res = SDKCommonDef.ErrorCode.ERR_UNKNOWN;
                ret.descStr = "Get IPC information by LAN failed";
                ret.handle = -1;
                return ret;
            }

            // The old handle is stopped and removed before the replay. If the replay below fails,
            // no stream is playing and the old handle is no longer known.
            _media.Stop(handle);
            _playerSources.remove(handle);
            // Example: E_STR_SUB_720P plays mainStreamUrl. Any other requested type, such as
            // E_STR_SUB_CIF or E_STR_NOTYPE, plays subStreamUrl.
            handle = _media.Play(streamType == SDKCommonDef.EStreamType.E_STR_SUB_720P ? ipcLanInfo.mainStreamUrl : ipcLanInfo.subStreamUrl,
                    srcTgt.window, ipc.ipc_id, true, true, srcTgt.callback);

            if(handle < 0) {
                ret.res = SDKCommonDef.ErrorCode.ERR_UNKNOWN;
                ret.descStr = "Replay failed";
                ret.handle = -1;
                return ret;
            }
            // The same status object is stored under the new handle, so window, callback and ipc
            // stay available for later stops or switches.
            _playerSources.put(handle, srcTgt);

            // The reported type collapses to the two LAN choices: 720P for the main stream and CIF
            // for everything else.
            ret.streamType = (streamType == SDKCommonDef.EStreamType.E_STR_SUB_720P ? SDKCommonDef.EStreamType.E_STR_SUB_720P : SDKCommonDef.EStreamType.E_STR_SUB_CIF);
        }
        else {
            // Sends a new watch request for the same IPC with the requested type. The current
            // MediaSDK playback and its handle are left as they are.
            SDKCommonDef.ReqWatchIpc reqWatchIpc = reqWatchIpc(streamType, ipc.ipc_id);
            if (SDKCommonDef.ErrorCode.ERR_OK == reqWatchIpc.res) {
                ret.streamType = streamType;
            }
            else {
                // When the server refuses the switch, the existing playback is stopped through
                // mediaStop, which also sends the server stop request and drops the record.
                mediaStop(handle);
                ret.res = reqWatchIpc.res;
                ret.descStr = "Request for watch ipc: " + ipc.ipc_serial_number + " failed";
                ret.handle = -1;
                return ret;
            }
        }

        // From here on, handle is either the unchanged server handle or the new LAN handle, and
        // both are keys in _playerSources.
        ret.res = SDKCommonDef.ErrorCode.ERR_OK;
        ret.handle = handle;

        // Records the new type on the status. For LAN streams this is the first time streamType is
        // set.
        _playerSources.get(handle).streamType = ret.streamType;

        return ret;
    }

    /// IPC对讲
    /// - Parameter ipc: IPC
    /// - Returns: AppMediaTalkStatus.res：ERR_OK表示成功
    public AppMediaTalkStatus commonMediaTalk(SDKCommonDef.IpcInfomation ipc) {
        // The LAN record decides the route: null goes through the server talk request, and
        // non-null asks the IPC directly over the LAN.
        LANCommunication.IPCInfo ipcLanInfo = LANCommunicationWrapper.getIpcInfo(ipc.ipc_serial_number);

        AppMediaTalkStatus ret = new AppMediaTalkStatus();

        SDKCommonDef.ErrorCode errorCode = SDKCommonDef.ErrorCode.ERR_UNKNOWN;
        // The loop body runs once; with no break inside, it acts as a plain block.
        do {
            if(ipcLanInfo == null) {
                // Stored for mediaTalkStop, which picks its stop route from the most recent
                // commonMediaTalk call rather than from the ipc passed to it.
                useLanTalk = false;

                // reqStartTalkIpc also passes the negotiated codec name to voiceController, before
                // the voice talk is started below.
                SDKCommonDef.ReqStartTalkIpc reqStartTalkIpc = reqStartTalkIpc(ipc.ipc_id);
                errorCode = reqStartTalkIpc.res;
                if(SDKCommonDef.ErrorCode.ERR_OK == reqStartTalkIpc.res) {

                    // rtp_port arrives as a string and is parsed here; a non-numeric value throws
                    // NumberFormatException out of this method.
                    if(voiceController.startVoiceTalkJni(reqStartTalkIpc.server_host, Integer.parseInt(reqStartTalkIpc.rtp_port), reqStartTalkIpc.getApp_ssrc())) {
                        ret.ssrc = reqStartTalkIpc.getApp_ssrc();
                    }
                    else {
                        // Voice start failed after the server granted the session. The session is
                        // released with the same SSRC before ERR_TALK_FAILED is reported.
                        reqStopTalkIpc(ipc.ipc_id, reqStartTalkIpc.getApp_ssrc());
                        errorCode = SDKCommonDef.ErrorCode.ERR_TALK_FAILED;
                        ret.ssrc = -2;
                    }
                }
            }
            else {
                useLanTalk = true;

                // production_id is the serial number read as hexadecimal and narrowed to int.
                // Example: "1A2B3C4D" gives 439041101, and "FFFFFFFF" gives 4294967295, which
                // narrows to -1. A serial with non-hex characters throws NumberFormatException.
                SDKCommonDef.VoiceTalkReqInfo reqInfo = new SDKCommonDef.VoiceTalkReqInfo.Builder()
                        .production_id((int)Long.parseLong(ipc.ipc_serial_number, 16))
                        .build();

                // The reply is cast to the request type, and a null reply is handled as
                // ERR_UNKNOWN below.
                SDKCommonDef.VoiceTalkReqInfo respInfo = (SDKCommonDef.VoiceTalkReqInfo)LANCommunicationWrapper.sendMsgToIpc(ipc.ipc_serial_number, reqInfo);
                if(respInfo != null && respInfo.err_resp == SDKCommonDef.ErrorCode.ERR_OK) {
                    if(!voiceController.startVoiceTalkJni(respInfo.vts_addr.ip, respInfo.vts_addr.getPort(), respInfo.getIpc_ssrc())) {
                        // Voice start failed after the IPC accepted the talk, so a LAN stop
                        // message with the same production_id is sent. Its reply is not examined.
                        SDKCommonDef.VoiceTalkStop stopInfo = new SDKCommonDef.VoiceTalkStop.Builder()
                                .production_id((int)Long.parseLong(ipc.ipc_serial_number, 16))
                                .build();

                        LANCommunicationWrapper.sendMsgToIpc(ipc.ipc_serial_number, stopInfo);

                        errorCode = SDKCommonDef.ErrorCode.ERR_TALK_FAILED;
                        ret.ssrc = -3;
                    }
                    else {
                        errorCode = SDKCommonDef.ErrorCode.ERR_OK;
                        ret.ssrc = respInfo.getIpc_ssrc();
                    }
                }
                else {
                    // With no reply the result is ERR_UNKNOWN; otherwise the IPC's own error code
                    // is passed back.
                    errorCode = respInfo == null ? SDKCommonDef.ErrorCode.ERR_UNKNOWN : respInfo.err_resp;
                }
            }
        }while(false);


        ret.res = errorCode;

        return ret;
    }

    /**
     * A single voice controller shared by every talk start and stop in this class.
     */
    private VoiceControllerJni voiceController = new VoiceControllerJni();
    /**
     * Route of the most recent commonMediaTalk call: true for LAN, false for server. Read by
     * mediaTalkStop.
     */
    private boolean useLanTalk = false;

    public SDKCommonDef.ReqStartTalkIpc reqStartTalkIpc(String ipcID) {
        SDKCommonDef.ReqStartTalkIpc ret = SDK_Native.reqStartTalkIpc(ipcID);
        // On success with a codec present, the codec payload name is handed to the voice
        // controller, so it is already set when commonMediaTalk starts the voice talk. A null
        // response is returned as it is.
        if(ret != null && SDKCommonDef.ErrorCode.ERR_OK == ret.res) {
            SDKCommonDef.CodecInfo codecInfo = ret.ipc_sel_codec;
            if(codecInfo != null) {
                voiceController.setCodecInfoPlnameJni(codecInfo.plname);
            }
        }

        return ret;
    }

    public SDKCommonDef.ErrorCode reqStopTalkIpc(String ipcID, int ssrc) {
        return SDK_Native.reqStopTalkIpc(ipcID, ssrc);
    }

    public SDKCommonDef.ErrorCode mediaTalkStop(SDKCommonDef.IpcInfomation ipc, int ssrc) {
        // A negative ssrc, such as the -2 or -3 failure markers, makes the method return null
        // without stopping anything.
        SDKCommonDef.ErrorCode ret = null;

        if(ssrc >= 0) {
            // The local voice talk is stopped first. The remote side is then told to stop over the
            // route recorded in useLanTalk.
            voiceController.stopVoiceTalkJni();

            if(useLanTalk) {
                // The LAN stop message uses the serial number read as hex for production_id. A
                // missing reply gives ERR_UNKNOWN.
                SDKCommonDef.VoiceTalkStop stopInfo = new SDKCommonDef.VoiceTalkStop.Builder()
                        .production_id((int)Long.parseLong(ipc.ipc_serial_number, 16))
                        .build();

                SDKCommonDef.VoiceTalkStop resp = (SDKCommonDef.VoiceTalkStop)LANCommunicationWrapper.sendMsgToIpc(ipc.ipc_serial_number, stopInfo);

                ret = resp == null ? SDKCommonDef.ErrorCode.ERR_UNKNOWN : resp.err_resp;
            }
            else {
                // The server route releases the session by ipc_id and the SSRC that
                // commonMediaTalk returned.
                ret = reqStopTalkIpc(ipc.ipc_id, ssrc);
            }
        }

        return ret;
    }

    /**
     * 用户注册（多网关版本）
     * @param mobile 手机号
     * @param pwd 密码
     * @param homeNames 网关名称，数组
     * @param UserCid 与网关名称一一对应的数组
     * @param LoginType 1为用户注册密码方式，2为第三方注册密码方式
     * @return code
     */
    public SDKCommonDef.ErrorCode userRegister3(String mobile, String pwd, String[] homeNames, String[] UserCid, int LoginType) {
        // Appends the current factory ID, as do the other account methods that pass
        // SDKConfig.getFactoryID().
        return SDK_Native.userRegister3(mobile, pwd, homeNames, UserCid, LoginType, SDKConfig.getFactoryID());
    }

    /**
     * 添加地址
     * @param homeId
     * @param name
     * @param detailAddress
     * @return code
     */
    public SDKCommonDef.UserAddAddress userAddAddress(String homeId, String name, String detailAddress) {
        return SDK_Native.userAddAddress(homeId, name, detailAddress);
    }

    /**
     * 添加网关
     * @param name
     * @param cid
     * @param password
     * @return
     */
    public SDKCommonDef.UserAddHome userAddHome(String name, String cid, String password) {
        return SDK_Native.userAddHome(name, cid, password);
    }

    /**
     * 修改用户密码(多网关版本)
     * @param oldPwd
     * @param newPwd
     * @return
     */
    public SDKCommonDef.ErrorCode userChangePwd(String oldPwd, String newPwd) {
        return SDK_Native.userChangePwd(oldPwd, newPwd);
    }

    /**
     * 用户退出
     * @return
     */
    public SDKCommonDef.ErrorCode userLogout() {
        return SDK_Native.userLogout();
    }

    /**
     * 删除地址(多网关版本)
     * @param addressId
     * @return
     */
    public SDKCommonDef.ErrorCode userRemoveAddress(String addressId) {
        return SDK_Native.userRemoveAddress(addressId);
    }

    /**
     * 通過手機號判斷用戶是否存在(多網關版本)
     * @param mobile 手機號
     * @param loginType 1為用戶註冊密碼方式，2為第三方註冊密碼方式
     * @return
     */
    public SDKCommonDef.MobileExists mobileExists(String mobile, int loginType) {
        return SDK_Native.mobileExists(mobile, loginType, SDKConfig.getFactoryID());
    }

    public SDKCommonDef.MutiUsersExists mutiUsersExists(String[] mobiles, int loginType) {
        return SDK_Native.mutiUsersExists(mobiles, loginType, SDKConfig.getFactoryID());
    }

    public SDKCommonDef.ForgetPwdNew forgetPwdNew(String mobile, String pwd, String smsCode, int loginType) {
        return SDK_Native.forgetPwdNew(mobile, pwd, smsCode, loginType, SDKConfig.getFactoryID());
    }

    public SDKCommonDef.GetLockFingerPrint getLockFingerPrint(String lockId) {
        return SDK_Native.getLockFingerPrint(lockId);
    }

    /**
     * 获取IPC下的所有传感器
     * @param addressId
     * @return
     */
    public SDKCommonDef.UserGetAddressIpcSensors userGetAddressIpcSensors(String addressId) {
        return SDK_Native.userGetAddressIpcSensors(addressId);
    }

    public SDKCommonDef.ReAlarmEventList getAlarmEventList(int page, int pageSize) {
        return SDK_Native.getAlarmEventList(page, pageSize);
    }

    /**
     * 获取设备发生的报警事件
     * @param page
     * @param pageSize
     * @param type
     * @param addressId
     * @param deviceId
     * @return
     */
    public SDKCommonDef.ReAlarmEventList getAlarmEventList(int page, int pageSize, int type, String addressId, String deviceId) {
        return SDK_Native.getAlarmEventList(page, pageSize, type, addressId, deviceId);
    }

    public SDKCommonDef.ErrorCode setIpcOsd(String ipcID, String osdStr) {
        // Sends the session ids from the last successful login ahead of the IPC id and the text.
        return SDK_Native.setIpcOsd(_userId, _clientId, ipcID, osdStr);
    }

    public SDKCommonDef.ErrorCode setIpcImageReverse(String ipcID, SDKCommonDef.EImageReverseType reverseType) {
        // The reverse type is sent as its numeric value, together with the session ids.
        return SDK_Native.setIpcImageReverse(_userId, _clientId, ipcID, reverseType.value());
    }

    public SDKCommonDef.GetIpcAirQuality getIpcAirQuality(String ipcId, String deviceId, String time, String endtime) {
        return SDK_Native.getIpcAirQuality(_userId, _clientId, ipcId, deviceId, time, endtime);
    }

    public SDKCommonDef.ErrorCode updateIpcWifipwd(String ipcId, SDKCommonDef.IpcEncryptType wifipwdEncryptleType, byte[] pwd, String ssid, String ssidEncryptleType) {
        return SDK_Native.updateIpcWifipwd(ipcId, wifipwdEncryptleType.value(), pwd, ssid, ssidEncryptleType);
    }

    public SDKCommonDef.ErrorCode removeDevice(String deviceId) {
        return SDK_Native.removeDevice(deviceId);
    }

    /**
     * 获取地址活跃情况
     * @return
     */
    public SDKCommonDef.AddressVisitors getAddressVisitors() {
        return SDK_Native.getAddressVisitors();
    }

    /**
     * 地址邀请对方
     * @param addressId
     * @param light 发送短息内容参数
     * @return
     */
    public SDKCommonDef.ErrorCode addressNoInvitedUserNew(String addressId, String light, int type) {
        return SDK_Native.addressNoInvitedUserNew(addressId, light, type, SDKConfig.getFactoryID());
    }

    /**
     * 查词云云账号种的地址是否被邀请
     * @param addressId 地址ID
     * @param mobile 手机号
     * @return
     */
    public SDKCommonDef.ErrorCode addressInvitedUserNew(String addressId, String mobile, int type) {
        return SDK_Native.addressInvitedUserNew(addressId, mobile, type, SDKConfig.getFactoryID());
    }

    /**
     * 网关绑定IPC
     * @param homeId
     * @param ipc
     * @return
     */
    public SDKCommonDef.ErrorCode homeBindIpc(String homeId, SDKCommonDef.IpcInfomation ipc) {
        // Serial numbers of exactly 10 characters lose their first two characters; for example,
        // "AB12345678" becomes "12345678". The caller's ipc object is modified in place, so it
        // keeps the shorter serial after the call.
        if(ipc.ipc_serial_number.length() == 10) {
            ipc.ipc_serial_number = ipc.ipc_serial_number.substring(2);
        }
        return SDK_Native.homeBindIpc(homeId, ipc);
    }

    public SDKCommonDef.AddressBindIpcs addressBindIpcs(String addressId, String ipcId, String sn, String name) {
        // Applies the same 10-character trimming as homeBindIpc, but to a local value, leaving the
        // caller's data unchanged.
        return SDK_Native.addressBindIpcs(addressId, ipcId, sn.length() == 10 ? sn.substring(2) : sn, name);
    }

    public SDKCommonDef.ErrorCode addressRemoveIpcs(String addressId, String[] ipcIds, boolean isForceUnbind, boolean isUnbindAll) {
        return SDK_Native.addressRemoveIpcs(addressId, ipcIds, isForceUnbind, isUnbindAll);
    }

    /**
     * 添加电磁阀
     * @param ipcFaSn
     * @param ipcChSn
     * @param sensorType
     * @param name
     * @return
     */
    public SDKCommonDef.ErrorCode ipcBindSensors(String ipcFaSn, String ipcChSn, int sensorType, String name) {
        return SDK_Native.ipcBindSensors(ipcFaSn, ipcChSn, sensorType, name);
    }

    public SDKCommonDef.UserLogin userLogin(String mobile, String password, String smsCode, int loginType) {
        // Defaults accountType to 1 and continues down the overload chain. The chain ends in the
        // nine-argument userLogin, which stores the session ids.
        return userLogin(mobile, password, 1, smsCode, loginType);
    }

    /**
     * 手机实时注册即登录
     * @param password 密码
     * @param accountType 1为用户，2为第三方
     * @param smsCode 短信验证码
     * @param loginType 1为普通登录方式，2为直接登录方式
     * @return
     */
    public SDKCommonDef.UserLogin userLogin(String mobile, String password, int accountType, String smsCode, int loginType) {
        // Fills in Lang_chs, no push token and push type 0.
        return userLogin(mobile, password, accountType, SDKCommonDef.LangType.Lang_chs, null, 0, smsCode, loginType);
    }

    /**
     * 刷新IPC在线状态
     * @param ipcId
     * @return
     */
    public SDKCommonDef.refreshIpcIsOnline refreshIpcIsOnline(String ipcId) {
        // Applies the same 10-character trimming as addressBindIpcs, then sends the request with
        // the session ids.
        String ipcUuid = ipcId.length() == 10 ? ipcId.substring(2) : ipcId;
        return SDK_Native.reqRefreshIpcIsOnline(_userId, _clientId, ipcUuid);
    }

    public SDKCommonDef.ErrorCode RefreshIpc(String ipcId) {
        return SDK_Native.RefreshIpc(ipcId);
    }

    /**
     * 设置移动侦测
     * @param ipcId
     * @param enabled
     * @return
     */
    public SDKCommonDef.ErrorCode setIPCMotionDetect(String ipcId, boolean enabled) {
        return SDK_Native.setIPCMotionDetect(_userId, _clientId, ipcId, enabled);
    }

    /// 登录(多网关版本)
    /// - Parameter mobile: 用户名
    /// - Parameter password: 密码
    /// - Parameter accountType: 帐号类型 1为用户，2为第三方
    /// - Parameter langType:语言
    /// - Parameter token:推送TOKEN
    /// - Parameter pushType:推送类型
    /// - Returns:UserLogin
    public SDKCommonDef.UserLogin userLogin(String mobile, String password, int accountType,
                                            SDKCommonDef.LangType langType, String token, int pushType, String smsCode, int loginType) {
        // isBase defaults to false.
        return userLogin(mobile, password, accountType, langType, token, pushType, smsCode, loginType, false);
    }

    /**
     * 手机实时注册即登录
     * @param password 密码
     * @param accountType 1为用户，2为第三方
     * @param smsCode 短信验证码
     * @param loginType 1为普通登录方式，2为直接登录方式
     * @param isBase
     * @return
     */
    public SDKCommonDef.UserLogin userLogin(String mobile, String password, int accountType, String smsCode, int loginType, boolean isBase) {
        return userLogin(mobile, password, accountType, SDKCommonDef.LangType.Lang_chs, null, 0, smsCode, loginType, isBase);
    }

    /**
     * 用户注册
     * @param mobile 账号
     * @param smsCode 短信验证码
     * @param type 1为用户注册密码方式，2为第三方注册密码方式
     * @param password 密码
     * @return
     */
    public SDKCommonDef.UserRegisterNew userRegisterNew(String mobile, String smsCode, int type, String password) {
        return SDK_Native.userRegisterNew(mobile, smsCode, type, password, SDKConfig.getFactoryID());
    }

    /**
     * 修改用户手机号(多网关版本)
     * @param type 1为用户注册密码方式，2为第三方注册密码方式
     * @param mobile 手机号
     * @param smsCode 新账号的验证码
     * @param smsOldCode 旧账号的验证码
     * @param newMobile 新账号手机号
     * @param password 密码
     * @param nickname 昵称
     * @return
     */
    public SDKCommonDef.ErrorCode changeMobile(int type, String mobile, String smsCode, String smsOldCode, String newMobile, String password, String nickname) {
        return SDK_Native.changeMobile(type, mobile, smsCode, smsOldCode, newMobile, password, nickname, SDKConfig.getFactoryID());
    }

    public SDKCommonDef.getAlarmInfo GetAlarmInfo(String uuid) {
        return SDK_Native.GetAlarmInfo(uuid);
    }

    /**
     * 布防命令
     * @param ipcIds IPC列表
     * @param enabled true是布防，false是撤防
     * @return
     */
    public SDKCommonDef.ErrorCode setIPCArming(String[] ipcIds, boolean enabled) {
        // Forwards to the native call named setIPCArmed, adding the session ids.
        return SDK_Native.setIPCArmed(_userId, _clientId, ipcIds, enabled);
    }


    /**
     * 设置移动侦测级别
     * @param ipcId
     * @param value
     * @return
     */
    public SDKCommonDef.ErrorCode appmotionSwitchLevel(String ipcId, int value) {
        return SDK_Native.appmotionSwitchLevel(ipcId, value);
    }

    public SDKCommonDef.AddScence_01 addScenceByAddress(String addressId, SDKCommonDef.ScenceEntity entity) {
        return SDK_Native.addScenceByAddress(addressId, entity);
    }

    public SDKCommonDef.GetAllRoom getAllRoom() {
        return SDK_Native.getAllRoom();
    }

    public SDKCommonDef.ErrorCode addRoomByAddress(String homeId, String name, String addressId, int deviceType) {
        return SDK_Native.addRoomByAddress(homeId, name, addressId, deviceType);
    }

    public SDKCommonDef.GetAllRoom_01 getAllRoomByAddress(String addressId) {
        return SDK_Native.getAllRoomByAddress(addressId);
    }

    public SDKCommonDef.GetAllScence getAllScence() {
        return SDK_Native.getAllScence();
    }

    public SDKCommonDef.GetAllScence_01 getAllScenceByAddress(String addressId) {
        return SDK_Native.getAllScenceByAddress(addressId);
    }

    public SDKCommonDef.ErrorCode openScence(String scenceId) {
        return SDK_Native.openScence(scenceId);
    }

    /**
     * 布防
     * @param addressId 地址ID
     * @param enabled 是否布防(true布防，false撤防)
     * @return
     */
    public SDKCommonDef.AddressSetAgainst addressSetAgainst(String addressId, boolean enabled) {
        return SDK_Native.addressSetAgainst(addressId, enabled);
    }

    public SDKCommonDef.GetHomeSensorLastValue getHomeSensorLastValue(String homeId,String sensorID, SDKCommonDef.ESensorType requestType) {
        // The sensor type is sent as its numeric value, together with the session ids.
        return SDK_Native.getHomeSensorLastValue(_userId, _clientId, homeId, sensorID, requestType.value());
    }

    public SDKCommonDef.GetSmsAuthCode getSmsAuthCode(String mobile, int type, String areaCode) {
        return SDK_Native.getSmsAuthCode(mobile, type, areaCode, SDKConfig.getFactoryID());
    }

    public SDKCommonDef.ErrorCode formatIpcTF(String ipcId) {
        return SDK_Native.formatIpcTF(ipcId);
    }

    public SDKCommonDef.AppAddPreset appAddPreset(String ipcId, String presetName) {
        return SDK_Native.appAddPreset(ipcId, presetName);
    }

    public SDKCommonDef.AppGetPresetInfo appGetPresetInfo(String ipcId) {
        return SDK_Native.appGetPresetInfo(ipcId);
    }

    public SDKCommonDef.ErrorCode appGotoPreset(String ipcId, int presetId) {
        return SDK_Native.appGotoPreset(ipcId, presetId);
    }

    public SDKCommonDef.ErrorCode updateIpcInfo(SDKCommonDef.IpcInfomation ipc, boolean filledIpcSerialNumber) {
        // Writes app_factory on the caller's ipc before sending it: the current factory ID when
        // the flag is true, otherwise an empty string. The one-argument updateIpcInfo sends
        // app_factory as the caller left it.
        if(filledIpcSerialNumber) {
            ipc.app_factory = SDKConfig.getFactoryID();
        }
        else {
            ipc.app_factory = "";
        }

        return SDK_Native.updateIpcInfo(ipc);
    }

    public SDKCommonDef.ErrorCode delAlarmByAddrID(String addressId) {
        return SDK_Native.delAlarmByAddrID(addressId);
    }

    public SDKCommonDef.ErrorCode isPush(boolean flag) {
        return SDK_Native.isPush(flag);
    }

    public SDKCommonDef.GetIpcInfo getIpcInfoBySerialNumber(String SN) {
        return SDK_Native.getIpcInfoBySerialNumber(SN);
    }

    public SDKCommonDef.GetIpcWifiInfo getIpcWifiInfo(String ipcId) {
        return SDK_Native.getIpcWifiInfo(ipcId);
    }

    public SDKCommonDef.ErrorCode setIPCRecordPolicy(String ipcId, SDKCommonDef.SetRecord_policy[] record_policys, boolean flag) {
        // Forwards to the native appSetIpcRecording.
        return SDK_Native.appSetIpcRecording(ipcId, record_policys, flag);
    }

    public SDKCommonDef.ErrorCode ipcAutoLevelUp(String id, boolean flag) {
        return SDK_Native.ipcAutoLevelUp(id, flag);
    }

    public SDKCommonDef.GetRoomDevice getRoomDevice(String homeId) {
        return SDK_Native.getRoomDevice(homeId);
    }

    public SDKCommonDef.RoomDeviceStatus roomDeviceStatus(String roomId) {
        return SDK_Native.roomDeviceStatus(roomId);
    }

    public SDKCommonDef.UserGetAddressIpcs userGetAddressIpcs(String addressId) {
        return SDK_Native.userGetAddressIpcs(addressId);
    }

    public SDKCommonDef.ErrorCode setOpAVSwitch(String opId, boolean open) {
        return SDK_Native.setOpAVSwitch(opId, open);
    }

    public SDKCommonDef.UserLogin userLogin(String account, String pwd, int accountType,
                                            SDKCommonDef.LangType langType, String token, int pushType, String smsCode, int loginType, boolean isBase) {
        // Every userLogin overload ends here. The factory ID is inserted between smsCode and
        // loginType in the native call.
        SDKCommonDef.UserLogin ret = SDK_Native.userLogin(account, pwd, accountType, langType, token, pushType, smsCode, SDKConfig.getFactoryID(), loginType, isBase);
        // Session ids are replaced only on ERR_OK. A failed or null response keeps the ids of the
        // previous session.
        if(ret != null && SDKCommonDef.ErrorCode.ERR_OK == ret.res) {
            _userId = ret.userid;
            _clientId = ret.clientid;
        }

        return ret;
    }

    public SDKCommonDef.ErrorCode addressInviteMultiUser(String addressId, String[] mobile, int loginType) {
        return SDK_Native.addressInviteMultiUser(addressId, mobile, loginType, SDKConfig.getFactoryID());
    }

    public SDKCommonDef.UserGetAddress userGetAddress() {
        // Besides returning the native result, refreshes the _ipcs cache and the LAN focus list
        // through handleData. Calling it therefore changes which IPCs commonDeviceControl and
        // commonDeviceAction can route.
        SDKCommonDef.UserGetAddress ret = SDK_Native.userGetAddress();

        handleData(ret);

        return ret;
    }

    /**
     * Rebuilds _ipcs from the address list: IPCs of the user's own addresses first, then those of
     * addresses the user was invited to. Each collected IPC is then registered with
     * LANCommunicationWrapper by serial number.
     */
    void handleData(SDKCommonDef.UserGetAddress addrInfos) {
        // With auto switch off, _ipcs keeps its previous contents, possibly empty, and no IPC is
        // added to the LAN focus list.
        if(!_lanCommunicationAutoSwitch) {
            return;
        }

        // Uses the same monitor as the grouping blocks in commonDeviceControl and
        // commonDeviceAction, so those blocks cannot read a half-built list.
        synchronized (this) {
            // The list is cleared before the result check, so a failed or null response leaves
            // _ipcs empty.
            _ipcs.clear();

            if(addrInfos != null && SDKCommonDef.ErrorCode.ERR_OK == addrInfos.res) {
                for(SDKCommonDef.AddressInfo info : addrInfos.my_address) {
                    _ipcs.addAll(info.ipcs);
                }

                for(SDKCommonDef.AddressInfo info : addrInfos.invite_address) {
                    _ipcs.addAll(info.ipcs);
                }
            }

            // An IPC listed under two addresses appears in _ipcs twice and is passed to
            // addFocusIpc twice.
            for(SDKCommonDef.IpcInfomation ipc : _ipcs) {
                LANCommunicationWrapper.addFocusIpc(ipc.ipc_serial_number);
            }
        }
    }

    public SDKCommonDef.CheckAllIpcUpdate checkAllIpcUpdate() {
        return SDK_Native.checkAllIpcUpdate();
    }

    public SDKCommonDef.AllIpcUpdate allIpcUpdate(SDKCommonDef.IpcInfomation[] ipcs) {
        return SDK_Native.allIpcUpdate(ipcs);
    }

    public SDKCommonDef.QueryRecord queryRecord(int type, int typeChild) {
        return SDK_Native.queryRecord(type, typeChild);
    }

    public SDKCommonDef.HomeUserLogin homeUserLogin(String account, String pwd, String smsCode, int loginType) {
        // Mirrors the userLogin chain with the same defaults. It ends in the eight-argument
        // homeUserLogin, which stores the session ids.
        return homeUserLogin(account, pwd, SDKCommonDef.LangType.Lang_chs, null, 0, smsCode, loginType);
    }

    public SDKCommonDef.HomeUserLogin homeUserLogin(String mobile, String password, SDKCommonDef.LangType langType,
                                                    String token, int pushType, String smsCode, int loginType) {
        return homeUserLogin(mobile, password, langType, token, pushType, smsCode, loginType, false);
    }

    public SDKCommonDef.HomeUserLogin homeUserLogin(String mobile, String password, SDKCommonDef.LangType langType,
                                                    String token, int pushType, String smsCode, int loginType, boolean isBase) {
        SDKCommonDef.HomeUserLogin ret = SDK_Native.homeUserLogin(mobile, password, langType, token, pushType, smsCode, SDKConfig.getFactoryID(), loginType, isBase);
        // Like userLogin, replaces _userId and _clientId only when the response is ERR_OK.
        if(ret != null && SDKCommonDef.ErrorCode.ERR_OK == ret.res) {
            _userId = ret.userid;
            _clientId = ret.clientid;
        }

        return ret;
    }

    /**
     * 发送短信
     * @param mobile 手机号
     * @param signature 签名
     * @param templateID 短信模版ID
     * @param areaCode 国际电话区号
     * @return
     */
    public SDKCommonDef.AppSendSms appSendSMS(String mobile, String signature, String templateID, int areaCode) {
        return SDK_Native.appSendSMS(mobile, signature, templateID, areaCode, SDKConfig.getFactoryID());
    }

    public SDKCommonDef.GetIPCRestoreSettings getIPCRestoreSettings(String id) {
        return SDK_Native.getIPCRestoreSettings(id);
    }

    public SDKCommonDef.ErrorCode forgetPwd(String mobile, String pwd, String code, String newPwd, String smsCode, int loginType) {
        return SDK_Native.forgetPwd(mobile, pwd, code, newPwd, smsCode, loginType, SDKConfig.getFactoryID());
    }

    public SDKCommonDef.ErrorCode setIPCVideoEnable(String ipcId, boolean flag) {
        // This and the neighbouring IPC setting calls pass the session ids from the last
        // successful login ahead of the IPC id.
        return SDK_Native.setIPCVideoEnable(_userId, _clientId, ipcId, flag);
    }

    public SDKCommonDef.ErrorCode setIPCAlarmSound(String ipcId, boolean flag) {
        return SDK_Native.setIPCAlarmSound(_userId, _clientId, ipcId, flag);
    }

    public SDKCommonDef.ErrorCode setIPCAntiFlicker(String ipcId, boolean flag) {
        return SDK_Native.setIPCAntiFlicker(_userId, _clientId, ipcId, flag);
    }

    public SDKCommonDef.ErrorCode setIPCArmingDelayTime(String ipcId, int delayTime) {
        // Forwards to the native call named setIPCArmedDelayTime.
        return SDK_Native.setIPCArmedDelayTime(_userId, _clientId, ipcId, delayTime);
    }

    public SDKCommonDef.GetLinkageScenceAlarm getLinkageScenceAlarm(String ipcId) {
        return SDK_Native.getLinkageScenceAlarm(ipcId);
    }

    public SDKCommonDef.ErrorCode appMutiLinkageScenceAlarm(String ipcId, SDKCommonDef.LinkageScenceAlarm[] alarms) {
        return SDK_Native.appMutiLinkageScenceAlarm(ipcId, alarms);
    }

    public SDKCommonDef.GetIpcImg getIpcImg(String[] uuid) {
        return SDK_Native.getIpcImg(uuid);
    }

    public SDKCommonDef.ErrorCode appAddSensorTimeTask(String uuid, SDKCommonDef.SensorTimeTask task) {
        return SDK_Native.appAddSensorTimeTask(uuid, task);
    }

    public SDKCommonDef.AppGetSensorTimeTask appGetSensorTimeTask(String uuid) {
        return SDK_Native.appGetSensorTimeTask(uuid);
    }

    public SDKCommonDef.AppGetAdvertisementInfo appGetAdvertisementInfo() {
        return SDK_Native.appGetAdvertisementInfo();
    }

    public SDKCommonDef.ErrorCode appEditSensorTimeTask(String uuid, SDKCommonDef.SensorTimeTask task) {
        return SDK_Native.appEditSensorTimeTask(uuid, task);
    }

    public SDKCommonDef.VersionInfo checkUpgradeInfo(String ipcId) {
        // Passes an empty file name to the same native call that the two-argument overload uses.
        return SDK_Native.checkUpgradeInfo(ipcId, "");
    }

    public SDKCommonDef.VersionInfo checkUpgradeInfo(String ipcId, String fileName) {
        return SDK_Native.checkUpgradeInfo(ipcId, fileName);
    }

    public SDKCommonDef.GetIpcSensorValue getIpcSensorValue(String sn,String ipcID, String starttime, String endtime, int sensorType) {
        return SDK_Native.getIpcSensorValue(_userId, _clientId, sn, ipcID, starttime, endtime, sensorType);
    }

    public SDKCommonDef.appGetIpcFileInfo getIpcFileInfo(String ipcID, String time) {
        return SDK_Native.getIpcFileInfo(ipcID, time);
    }

    public SDKCommonDef.appGetIpcFileInfo getIpcFileInfo(String ipcID, String time, int page, int pageSize) {
        return SDK_Native.getIpcFileInfo(ipcID, time, page, pageSize);
    }

    public SDKCommonDef.appDownloadIpcFile downloadIpcFile(String sn, String url, String path) {
        return SDK_Native.downloadIpcFile(sn, url, path);
    }

    public SDKCommonDef.ErrorCode stopDownloadFile(String ipcID, String requestType, String url) {
        // Forwards to the native reqStopDownloadFile.
        return SDK_Native.reqStopDownloadFile(ipcID, requestType, url);
    }

    public SDKCommonDef.ErrorCode resetChildAccountPass(String mobile, String pwd) {
        return SDK_Native.resetChildAccountPass(mobile, pwd);
    }

    public SDKCommonDef.ErrorCode resetBadgeInfo(int type) {
        return SDK_Native.resetBadgeInfo(type);
    }

    /**
     * Runs a scene directly over the LAN only when every IPC in the scene is visible there.
     * Otherwise, the whole scene goes through the server call openScence.
     */
    public SDKCommonDef.ErrorCode commonScenceControl(SDKCommonDef.ScenceEntity scence) {
        if(scence == null) {
            return SDKCommonDef.ErrorCode.ERR_NULL_PTR;
        }

        SDKCommonDef.ErrorCode ret = SDKCommonDef.ErrorCode.ERR_UNKNOWN;

        // A scene with no IPCs reports success without contacting anything.
        if(scence.ipc_infos.isEmpty()) {
            return SDKCommonDef.ErrorCode.ERR_OK;
        }

        List<LANCommunication.IPCInfo> ipcInfos = new ArrayList<>();
        for(SDKCommonDef.IpcInfomation ipc : scence.ipc_infos) {
            LANCommunication.IPCInfo ipcLanInfo = LANCommunicationWrapper.getIpcInfo(ipc.ipc_serial_number);
            if(ipcLanInfo != null) {
                ipcInfos.add(ipcLanInfo);
            }
        }

        // All-or-nothing test. Example: with 3 IPCs of which 2 are found on the LAN, 2 != 3, so
        // the scene is opened through the server rather than partly over the LAN.
        if(ipcInfos.size() == scence.ipc_infos.size()) {
            for(LANCommunication.IPCInfo info : ipcInfos) {
                // Each IPC gets an open message carrying its LAN ipcId read as hex for
                // production_id, plus the scene id.
                SDKCommonDef.IPCOpenScence openInfo = new SDKCommonDef.IPCOpenScence.Builder()
                        .production_id((int)Long.parseLong(info.ipcId, 16))
                        .scence_uuid(scence.scence_id)
                        .build();

                SDKCommonDef.IPCOpenScence resp = (SDKCommonDef.IPCOpenScence)LANCommunicationWrapper.sendMsgToIpc(info.ipcId, openInfo);
                // The result is the error code of the last IPC that replied, because earlier
                // replies are overwritten. If none reply, the result stays ERR_UNKNOWN.
                if(resp != null) {
                    ret = resp.err_resp;
                }
            }
        }
        else {
            ret = openScence(scence.scence_id);
        }

        return ret;
    }

    /**
     * Groups controls by their IPC, then sends each group either to the server in one batch or to
     * the IPC over the LAN. Controls whose ipc_uuid is not in _ipcs are dropped, so with an empty
     * _ipcs every control is dropped and ERR_UNKNOWN is returned.
     */
    public SDKCommonDef.ErrorCode commonDeviceControl(SDKCommonDef.DeviceControl[] controls) {
        if(controls == null) {
            return SDKCommonDef.ErrorCode.ERR_NULL_PTR;
        }

        SDKCommonDef.ErrorCode ret = SDKCommonDef.ErrorCode.ERR_UNKNOWN;

        // Keys are the IpcInfomation instances returned by findIpc, so controls for the same
        // ipc_id share one list.
        HashMap<SDKCommonDef.IpcInfomation, ArrayList<SDKCommonDef.DeviceControl>> hashMap = new HashMap<>();

        // The lock is held only while _ipcs is read; the network sends below run outside it.
        synchronized (SDK.this) {
            for(SDKCommonDef.DeviceControl control : controls) {
                SDKCommonDef.IpcInfomation ipc = SDK.this.findIpc(control.ipc_uuid);
                if(ipc != null) {
                    if(hashMap.get(ipc) == null) {
                        ArrayList<SDKCommonDef.DeviceControl> list = new ArrayList<>();
                        list.add(control);
                        hashMap.put(ipc, list);
                    }
                    else {
                        hashMap.get(ipc).add(control);
                    }
                }
            }
        }

        // HashMap iteration order is unspecified, and ret ends as the result of whichever group is
        // sent last.
        for(SDKCommonDef.IpcInfomation ipc : hashMap.keySet()) {
            ArrayList<SDKCommonDef.DeviceControl> ctrls = hashMap.get(ipc);

            LANCommunication.IPCInfo ipcLanInfo = LANCommunicationWrapper.getIpcInfo(ipc.ipc_serial_number);
            // With no LAN record for this IPC, its controls go to the server in one
            // appMutiDeviceControl call.
            if(ipcLanInfo == null) {
                SDKCommonDef.DeviceControl[] ctrls2 = new SDKCommonDef.DeviceControl[ctrls.size()];
                ctrls.toArray(ctrls2);

                ret = SDK.this.appMutiDeviceControl(ctrls2);
            }
            else {
                // Over the LAN, the group is sent as one batched message with production_id taken
                // from the hex serial number. A null reply leaves ret unchanged.
                SDKCommonDef.MutiDeviceControl mutiControl = new SDKCommonDef.MutiDeviceControl.Builder()
                        .production_id((int)Long.parseLong(ipc.ipc_serial_number, 16))
                        .control_data(ctrls)
                        .build();

                SDKCommonDef.MutiDeviceControl resp = (SDKCommonDef.MutiDeviceControl)LANCommunicationWrapper.sendMsgToIpc(ipc.ipc_serial_number, mutiControl);

                if(resp != null) {
                    ret = resp.err_resp;
                }
            }
        }

        return ret;
    }

    /**
     * Works like commonDeviceControl but takes device entities. Each entity whose ipc_id is in
     * _ipcs is converted into a DeviceControl and also kept as it is, grouped by IPC in two
     * parallel maps, so either form can be sent.
     */
    public SDKCommonDef.ErrorCode commonDeviceAction(SDKCommonDef.DeviceEntity[] entitys) {
        if(entitys == null) {
            return SDKCommonDef.ErrorCode.ERR_NULL_PTR;
        }

        SDKCommonDef.ErrorCode ret = SDKCommonDef.ErrorCode.ERR_UNKNOWN;

        // Both maps receive the same keys in the same loop, so hashMapActions.get(ipc) below is
        // never null for a key of hashMapCtrls.
        HashMap<SDKCommonDef.IpcInfomation, ArrayList<SDKCommonDef.DeviceControl>> hashMapCtrls = new HashMap<>();
        HashMap<SDKCommonDef.IpcInfomation, ArrayList<SDKCommonDef.DeviceEntity>> hashMapActions = new HashMap<>();

        synchronized (SDK.this) {
            for(SDKCommonDef.DeviceEntity action : entitys) {
                SDKCommonDef.IpcInfomation ipc = SDK.this.findIpc(action.ipc_id);
                if(ipc != null) {
                    // Field mapping: the is-IPC flag, the device type, the hex serial as
                    // production_id, the ipc and sensor ids, and the entity's status type and
                    // value as act_type and act_value.
                    SDKCommonDef.DeviceControl control = new SDKCommonDef.DeviceControl.Builder()
                            .is_ipc(action.getIsipc())
                            .device_type(action.getDevice_type())
                            .production_id((int)Long.parseLong(ipc.ipc_serial_number, 16))
                            .ipc_uuid(action.ipc_id)
                            .sensor_id(action.sensor_mac)
                            .act_type(action.getDevice_status_type())
                            .act_value(action.getDevice_status())
                            .build();

                    if(hashMapCtrls.get(ipc) == null) {
                        ArrayList<SDKCommonDef.DeviceControl> list = new ArrayList<>();
                        list.add(control);
                        hashMapCtrls.put(ipc, list);
                    }
                    else {
                        hashMapCtrls.get(ipc).add(control);
                    }

                    if(hashMapActions.get(ipc) == null) {
                        ArrayList<SDKCommonDef.DeviceEntity> list = new ArrayList<>();
                        list.add(action);
                        hashMapActions.put(ipc, list);
                    }
                    else {
                        hashMapActions.get(ipc).add(action);
                    }
                }
            }
        }

        for(SDKCommonDef.IpcInfomation ipc : hashMapCtrls.keySet()) {
            ArrayList<SDKCommonDef.DeviceControl> ctrls = hashMapCtrls.get(ipc);
            ArrayList<SDKCommonDef.DeviceEntity> actions = hashMapActions.get(ipc);

            LANCommunication.IPCInfo ipcLanInfo = LANCommunicationWrapper.getIpcInfo(ipc.ipc_serial_number);
            if(ipcLanInfo == null) {
                // Server route: when the whole request held exactly one entity, it goes through
                // deviceAction with the original entity. Otherwise the group's converted controls
                // are batched through appMutiDeviceControl. Example: two entities for different
                // IPCs form two groups of one, and each still uses appMutiDeviceControl, because
                // the test is on the input length.
                if(entitys.length == 1) {
                    SDKCommonDef.DeviceEntity[] actions2 = new SDKCommonDef.DeviceEntity[actions.size()];
                    actions.toArray(actions2);
                    SDKCommonDef.DeviceAction deviceAction = SDK.this.deviceAction(actions2);
                    // A null deviceAction result leaves ret unchanged.
                    if (deviceAction != null)
                    {
                        ret = deviceAction.res;
                    }
                }
                else {
                    SDKCommonDef.DeviceControl[] ctrls2 = new SDKCommonDef.DeviceControl[ctrls.size()];
                    ctrls.toArray(ctrls2);

                    ret = SDK.this.appMutiDeviceControl(ctrls2);
                }
            }
            else {
                // LAN route: a lone control that is either a dimmer with act_type 3 or an infrared
                // repeater learning control is sent as a single DeviceControl message. Any other
                // group, including a single control of another kind, is wrapped in a
                // MutiDeviceControl.
                if ((1 == ctrls.size())
                        && ((SDKCommonDef.ESensorType.E_LIGHT_DIMMER_CONTROL.value() == ctrls.get(0).getDevice_type() && 3 == ctrls.get(0).getAct_type())
                        || SDKCommonDef.ESensorType.E_INFRARED_REPEATER_LEARNING.value() == ctrls.get(0).getDevice_type())
                        ) {
                    SDKCommonDef.DeviceControl resp = (SDKCommonDef.DeviceControl)LANCommunicationWrapper.sendMsgToIpc(ipc.ipc_serial_number, ctrls.get(0));
                    if(resp != null) {
                        ret = resp.err_resp;
                    }
                }
                else {
                    SDKCommonDef.MutiDeviceControl mutiControl = new SDKCommonDef.MutiDeviceControl.Builder()
                            .production_id((int) Long.parseLong(ipc.ipc_serial_number, 16))
                            .control_data(ctrls)
                            .build();

                    SDKCommonDef.MutiDeviceControl resp = (SDKCommonDef.MutiDeviceControl) LANCommunicationWrapper.sendMsgToIpc(ipc.ipc_serial_number, mutiControl);

                    if (resp != null) {
                        ret = resp.err_resp;
                    }
                }
            }
        }

        return ret;
    }

    public SDKCommonDef.DeviceAction deviceAction(SDKCommonDef.DeviceEntity[] entitys) {
        return SDK_Native.deviceAction(entitys);
    }

    public SDKCommonDef.ErrorCode delAlarm(String[] alarmIds) {
        return SDK_Native.delAlarm(alarmIds);
    }

    public SDKCommonDef.ErrorCode delAddressOpPoint(String opPointId) {
        return SDK_Native.delAddressOpPoint(opPointId);
    }

    public SDKCommonDef.ErrorCode addLockFingerPrint(SDKCommonDef.FingerPrintScence fingerPrintScence) {
        return SDK_Native.addLockFingerPrint(fingerPrintScence);
    }

    public SDKCommonDef.MutiUsersRegitser mutiUsersRegister(SDKCommonDef.UserRegister[] users, int mutiPass) {
        return SDK_Native.mutiUsersRegister(users, mutiPass, SDKConfig.getFactoryID());
    }

    public SDKCommonDef.ErrorCode editSubUser(String account, String name, String pwd, boolean enabled, String infos, String[] mutiPass, int loginType) {
        return SDK_Native.editSubUser(account, name, pwd, enabled, infos, mutiPass, loginType);
    }

    public SDKCommonDef.GetAllSubUser getAllSubUser() {
        return SDK_Native.getAllSubUser();
    }

    public SDKCommonDef.HomeSetAgainst setHomeArming(String homeId, boolean enabled) {
        // Forwards to the native homeSetAgainst.
        return SDK_Native.homeSetAgainst(homeId, enabled);
    }

    public SDKCommonDef.GetScenceInfo getScenceInfo(String scenceId) {
        return SDK_Native.getScenceInfo(scenceId);
    }

    public SDKCommonDef.ReServiceEventlist getServiceEventList(int index, int pageSize) {
        return SDK_Native.getServiceEventList(index, pageSize);
    }

    public SDKCommonDef.ErrorCode startStudyApplianceButton(String homeId, String applianceId, String sensorId, String keyId, int state) {
        return SDK_Native.startStudyApplianceButton(homeId, applianceId, sensorId, keyId, state);
    }

    public SDKCommonDef.ErrorCode stopStudyApplianceButton(String homeId, String applianceId, String sensorId, String keyId, boolean flag, SDKCommonDef.ApplianceScenceKeySceneInfo info) {
        return SDK_Native.stopStudyApplianceButton(homeId, applianceId, sensorId, keyId, flag, info);
    }

    public SDKCommonDef.GetAlreadyStudyApplianceButton getAlreadyStudyApplianceButton(String homeId, String applianceId) {
        return SDK_Native.getAlreadyStudyApplianceButton(homeId, applianceId);
    }

    public SDKCommonDef.ErrorCode editAlreadyStudyApplianceScence(String homeId, String applianceId, SDKCommonDef.ApplianceScenceKeySceneInfo[] infos) {
        return SDK_Native.editAlreadyStudyApplianceScence(homeId, applianceId, infos);
    }

    public SDKCommonDef.ErrorCode controlApplianceKeyButton(String homeId, String applianceId, String sensorId, String keyId, int state) {
        return SDK_Native.controlApplianceKeyButton(homeId, applianceId, sensorId, keyId, state);
    }

    public SDKCommonDef.ErrorCode delAlreadyStudyApplianceScence(String homeId, String applianceId, SDKCommonDef.ApplianceScenceKeySceneInfo[] infos) {
        return SDK_Native.delAlreadyStudyApplianceScence(homeId, applianceId, infos);
    }

    public SDKCommonDef.ErrorCode moveDevice2Room(String roomId, String[] sensorIds) {
        return SDK_Native.moveDevice2Room(roomId, sensorIds);
    }

    public SDKCommonDef.ErrorCode delRoom(String[] roomId) {
        return SDK_Native.delRoom(roomId);
    }

    public SDKCommonDef.ErrorCode editroom(String homeId, String roomId, String newName, int deviceCount) {
        return SDK_Native.editroom(homeId, roomId, newName, deviceCount);
    }

    public SDKCommonDef.ErrorCode addRoom(String roomStr, String homeId, int type) {
        return SDK_Native.addRoom(roomStr, homeId, type);
    }

    public SDKCommonDef.ErrorCode editDeviceName(String sensorId, String nickname) {
        return SDK_Native.editDeviceName(sensorId, nickname);
    }

    public SDKCommonDef.ErrorCode editSensorChildDeviceName(String sensorId, String name) {
        return SDK_Native.editSensorChildDeviceName(sensorId, name);
    }

    public SDKCommonDef.ErrorCode appModifyPreset(String ipcId, int id, String presetName) {
        return SDK_Native.appModifyPreset(ipcId, id, presetName);
    }

    public SDKCommonDef.ErrorCode delScence(String[] sensorId) {
        return SDK_Native.delScence(sensorId);
    }

    public SDKCommonDef.ErrorCode multiDelTimeScence(String uuid, SDKCommonDef.ScenceTask task) {
        return SDK_Native.multiDelTimeScence(uuid, task);
    }

    public SDKCommonDef.ErrorCode multiEditTimeScence(String uuid, SDKCommonDef.ScenceTask task) {
        return SDK_Native.multiEditTimeScence(uuid, task);
    }

    public SDKCommonDef.ErrorCode appControlPTZ(String ipcId, int opcde, int opparam1) {
        return SDK_Native.appControlPTZ(ipcId, opcde, opparam1);
    }

    public SDKCommonDef.ErrorCode appStopPTZ(String ipcId) {
        return SDK_Native.appStopPTZ(ipcId);
    }

    public SDKCommonDef.ErrorCode appMutiDeviceControl(SDKCommonDef.DeviceControl[] control) {
        return SDK_Native.appMutiDeviceControl(control);
    }

    public SDKCommonDef.AppGetDeviceStatus appGetDeviceStatus(String ipcId, String deviceCategory) {
        return SDK_Native.appGetDeviceStatus(ipcId, deviceCategory);
    }

    public SDKCommonDef.AppGetClotheslineStatus appGetClotheslineStatus(String ipcId, String deviceId) {
        return SDK_Native.appGetClotheslineStatus(ipcId, deviceId);
    }

    public SDKCommonDef.AppGetDailyElectricityConsum appGetDailyElectricityConsum(String deviceId) {
        return SDK_Native.appGetDailyElectricityConsum(deviceId);
    }

    public SDKCommonDef.AppGetWeeklyElectricityConsum appGetWeeklyElectricityConsum(String deviceId) {
        return SDK_Native.appGetWeeklyElectricityConsum(deviceId);
    }

    public SDKCommonDef.AppGetMonthlyElectricityConsum appGetMonthlyElectricityConsum(String deviceId) {
        return SDK_Native.appGetMonthlyElectricityConsum(deviceId);
    }

    public SDKCommonDef.AppSetPlugbaseSwitchCountdown appSetPlugbaseSwitchCountdown(String ipcId, String deviceId, int countdown) {
        return SDK_Native.appSetPlugbaseSwitchCountdown(ipcId, deviceId, countdown);
    }

    public SDKCommonDef.ErrorCode appResetNetwork(String ipcId) {
        return SDK_Native.appResetNetwork(ipcId);
    }

    public SDKCommonDef.AppWiFiAPScannig appWiFiAPScannig(String ipcId) {
        return SDK_Native.appWiFiAPScannig(ipcId);
    }

    public SDKCommonDef.ErrorCode appDelSensorTimeTask(String uuid, SDKCommonDef.SensorTimeTask task) {
        return SDK_Native.appDelSensorTimeTask(uuid, task);
    }

    public SDKCommonDef.AppGetIpcSensorLog appGetIpcSensorLog(String ipcId, int index, int count) {
        return SDK_Native.appGetIpcSensorLog(ipcId, index, count);
    }

    public SDKCommonDef.ErrorCode appDelPreset(String ipcId, int id) {
        return SDK_Native.appDelPreset(ipcId, id);
    }

    public SDKCommonDef.ErrorCode appEliminateAlarm(String uuid) {
        return SDK_Native.appEliminateAlarm(uuid);
    }

    public SDKCommonDef.ErrorCode multiAddTimeScence(String scenceId, SDKCommonDef.ScenceTask scenceTask) {
        return SDK_Native.multiAddTimeScence(scenceId, scenceTask);
    }

    public SDKCommonDef.ErrorCode homeReSetSensors(String addressId, String sensorId, SDKCommonDef.AppSensorInfo sensorInfo) {
        return SDK_Native.homeReSetSensors(addressId, sensorId, sensorInfo);
    }

    public SDKCommonDef.ErrorCode homeBindSensors(String addressId, String sensorId, SDKCommonDef.AppSensorInfo sensorInfo) {
        return SDK_Native.homeBindSensors(addressId, sensorId, sensorInfo);
    }

    public SDKCommonDef.AppCheckDeviceStatus appCheckDeviceStatus(String ipcId, String deviceCategory) {
        return SDK_Native.appCheckDeviceStatus(ipcId, deviceCategory);
    }

    public SDKCommonDef.GetHomeAllSensor getHomeAllSensor(String homeId) {
        return SDK_Native.getHomeAllSensor(homeId);
    }

    public SDKCommonDef.ErrorCode appEditPresetInfo(String ipcId,int presetId,String presetName) {
        return SDK_Native.appEditPresetInfo(ipcId, presetId, presetName);
    }

    public SDKCommonDef.ErrorCode delSubUser(String uuid) {
        return SDK_Native.delSubUser(uuid);
    }

    public int thirdPartyLogin(String mobile, String smsCode) {
        // Shortcut that uses Lang_chs, no push token and push type 0.
        return thirdPartyLogin(mobile, smsCode, SDKCommonDef.LangType.Lang_chs, null, 0);
    }

    public int thirdPartyLogin(String mobile, String smsCode, SDKCommonDef.LangType langType, String token, int pushType) {
        // Logs in an account identified by phone number with the factory-derived password,
        // registering the account first when the server does not know it. Returns 0 when login
        // succeeds, 1 when the existence check fails, 2 when login fails and 3 when registration
        // fails.
        final String password = thirdPartyPassword();

        // The existence check uses loginType 2, while the logins below use loginType 1.
        SDKCommonDef.MobileExists existsMobile = mobileExists(mobile, 2);
        if (SDKCommonDef.ErrorCode.ERR_OK == existsMobile.res) {
            //存在就登录
            if (existsMobile.getIsExists())
            {
                // A null smsCode is sent as an empty string.
                String realSmsCode = "";
                if(smsCode != null) {
                    realSmsCode = smsCode;
                }
                SDKCommonDef.HomeUserLogin user_login  = homeUserLogin(mobile, password, langType, token, pushType, realSmsCode, 1);
                if (SDKCommonDef.ErrorCode.ERR_OK == user_login.res){
                    return 0;
                }
                else
                {
                    return 2;
                }
            }
            else//不存在就注册并登录
            {
                //注册
                SDKCommonDef.UserRegister userRegisterInfo = new SDKCommonDef.UserRegister.Builder()
                        .mobile(mobile)
                        .pwd(password)
                        .build();

                SDKCommonDef.UserRegister[] userRegisterList = new SDKCommonDef.UserRegister[]{userRegisterInfo};

                // Registration uses the multi-user call with a one-element list and mutiPass 2.
                SDKCommonDef.MutiUsersRegitser userRegisterResultList = mutiUsersRegister(userRegisterList, 2);
                if (SDKCommonDef.ErrorCode.ERR_OK == userRegisterResultList.res)
                {
                    //用户登录
                    String realSmsCode = "";
                    if(smsCode != null) {
                        realSmsCode = smsCode;
                    }

                    SDKCommonDef.HomeUserLogin user_login  = homeUserLogin(mobile, password, langType, token, pushType, realSmsCode, 1);
                    if (SDKCommonDef.ErrorCode.ERR_OK == user_login.res){
                        return 0;
                    }
                    else
                    {
                        return 2;
                    }
                }
                else
                {
                    //用户注册失败
                    return 3;
                }
            }
        }
        else
        {
            //检测用户失败
            return 1;
        }
    }

    /// 第三方登录(多网关版本)
    /// - Returns: 0成功，1检测用户失败，2登录失败，3注册失败，4参数无效，
    ///            5手机号登录失败，6获取地址失败，7无地址，8添加子账号失败
    public int thirdPartyLogin(String mobile, String[] homeNames, boolean useMobile, String smsCode) {
        // Chooses the account to log in with: the phone number when useMobile is true, otherwise
        // the first home name. Example: with mobile "M", homeNames {"H1","H2"} and useMobile
        // false, the account is "H1"; with homeNames null or empty, the method returns 4.
        String account = mobile;
        // A null or empty mobile returns 4 even when useMobile is false and home names are given,
        // because mobile is still used for registration below.
        if (mobile != null && !mobile.equals("")) {
            final String password = thirdPartyPassword();
            if (!useMobile) {
                if (homeNames == null || homeNames.length == 0) {
                    return 4;
                }
                account = homeNames[0];
            }

            String realSmsCode = "";
            if(smsCode != null) {
                realSmsCode = smsCode;
            }

            SDKCommonDef.MobileExists existsMobile = mobileExists(account, 2);
            if (SDKCommonDef.ErrorCode.ERR_OK != existsMobile.res) {
                //检测用户失败
                return 1;
            }

            //存在就登录
            if (existsMobile.getIsExists()) {
                return SDKCommonDef.ErrorCode.ERR_OK == homeUserLogin(account, password, realSmsCode, 1).res ? 0 : 2;
            }

            //不存在就注册并登录
            String[] homePasswords = null;
            // Builds one password per home name, each equal to the factory-derived password. The
            // array stays null when there are no home names.
            if (homeNames != null && homeNames.length != 0) {
                homePasswords = new String[homeNames.length];
                for (int i = 0; i < homeNames.length; ++i) {
                    homePasswords[i] = password;
                }
            }

            // Registration in this method always uses the phone number, with the home names, their
            // passwords and registration type 2.
            SDKCommonDef.ErrorCode registerResult = userRegister3(mobile, password, homeNames, homePasswords, 2);
            if (SDKCommonDef.ErrorCode.ERR_OK == registerResult) {
                return SDKCommonDef.ErrorCode.ERR_OK == homeUserLogin(account, password, realSmsCode, 1).res ? 0 : 2;
            }

            //手机号已注册时，用手机号登录后把账号添加为子账号
            if (!useMobile && SDKCommonDef.ErrorCode.ERR_MOBILE_ALREADY_REGISTER == registerResult) {
                // The phone is already registered and login is by home name. The code logs in as
                // the phone owner, adds the home-name account as a sub-user under that owner's
                // first address, then logs in as the home-name account.
                SDKCommonDef.HomeUserLogin mobileLogin = homeUserLogin(mobile, password, realSmsCode, 1);
                if (SDKCommonDef.ErrorCode.ERR_OK != mobileLogin.res) {
                    return 5;
                }

                // userGetAddress also refreshes _ipcs through handleData when auto switch is on.
                SDKCommonDef.UserGetAddress addressAll = userGetAddress();
                if (SDKCommonDef.ErrorCode.ERR_OK != addressAll.res) {
                    return 6;
                }

                if (addressAll.my_address == null || addressAll.my_address.size() == 0) {
                    return 7;
                }

                // The home-name account is added with itself as both login and display name, the
                // shared password and user type 1.
                if (SDKCommonDef.ErrorCode.ERR_OK != addUser(addressAll.my_address.get(0).Address_id, account, password, account)) {
                    return 8;
                }

                return SDKCommonDef.ErrorCode.ERR_OK == homeUserLogin(account, password, realSmsCode, 1).res ? 0 : 2;
            }

            //用户注册失败
            return 3;
        }

        // Reached only when mobile is null or empty.
        return 4;
    }

    public SDKCommonDef.MutiUsersRegitser thirdPartyMultiUserRegister(String[] dataInfo) {
        // Checks a batch of phone numbers and registers only those the server reports as not
        // existing, each with the factory-derived password. When none are missing or the check
        // fails, it builds a result carrying only the check's res instead of calling registration.
        final String password = thirdPartyPassword();

        SDKCommonDef.MutiUsersExists existsMobile = mutiUsersExists(dataInfo, 2);
        if (SDKCommonDef.ErrorCode.ERR_OK == existsMobile.res){
            if((existsMobile.notexists != null) && (existsMobile.notexists.size() != 0)) {
                SDKCommonDef.UserRegister[] userRegisterList = new SDKCommonDef.UserRegister[existsMobile.notexists.size()];
                for (int i = 0; i < existsMobile.notexists.size(); ++i) {
                    userRegisterList[i] = new SDKCommonDef.UserRegister.Builder().mobile(existsMobile.notexists.get(i))
                            .pwd(password)
                            .build();
                }

                return mutiUsersRegister(userRegisterList, 2);
            }
            else {
                return new SDKCommonDef.MutiUsersRegitser.Builder().res(existsMobile.res).build();
            }
        }
        else {
            return new SDKCommonDef.MutiUsersRegitser.Builder().res(existsMobile.res).build();
        }
    }

    public SDKCommonDef.ErrorCode thirdPartyUserRegister(String mobile) {
        final String password = thirdPartyPassword();

        SDKCommonDef.UserRegister registerInfo = new SDKCommonDef.UserRegister.Builder()
                .mobile(mobile)
                .pwd(password)
                .build();

        SDKCommonDef.UserRegister[] dataInfo = new SDKCommonDef.UserRegister[]{registerInfo};

        SDKCommonDef.MutiUsersRegitser registerReuslt =  mutiUsersRegister(dataInfo, 2);
        // A null registration result becomes ERR_UNKNOWN.
        return registerReuslt == null ? SDKCommonDef.ErrorCode.ERR_UNKNOWN : registerReuslt.res;
    }

    public SDKCommonDef.ErrorCode thirdPartyAddSubAccount(String account, String mobile) {
        final String password = thirdPartyPassword();
        // Adds mobile as a sub-user of the logged-in user's first own address, with the
        // factory-derived password and mobile as the display name. No own address gives
        // ERR_USER_NOTEXIST_SHOP, and a failed address query returns that query's error.
        SDKCommonDef.UserGetAddress addressAll = userGetAddress();

        if (SDKCommonDef.ErrorCode.ERR_OK == addressAll.res)
        {
            if (addressAll.my_address == null || addressAll.my_address.size() == 0) {
                return SDKCommonDef.ErrorCode.ERR_USER_NOTEXIST_SHOP;
            }

            return addUser(addressAll.my_address.get(0).Address_id, mobile, password, mobile);
        }
        else
        {
            return addressAll.res;
        }
    }

    public SDKCommonDef.ErrorCode addUser(String addrId, String mobile, String password, String name) {
        // The addUser overloads funnel into addUserWithAddresses: a single address is wrapped in a
        // one-element array, and the user type defaults to 1.
        return addUser(addrId, mobile, password, name, 1);
    }

    public SDKCommonDef.ErrorCode addUserWithAddresses(String[] addrIdList, String mobile, String password, String name) {
        return addUserWithAddresses(addrIdList, mobile, password, name, 1);
    }

    public SDKCommonDef.ErrorCode addUser(String addrId, String mobile, String password, String name, int appUserType) {
        return addUserWithAddresses(new String[]{addrId}, mobile, password, name, appUserType);
    }

    public SDKCommonDef.ErrorCode addUserWithAddresses(String[] addrIdList, String mobile, String password, String name, int appUserType) {
        // Appends the current factory ID before the user type.
        return SDK_Native.addUser(addrIdList, mobile, password, name, SDKConfig.getFactoryID(), appUserType);
    }

    public SDKCommonDef.ReAlarmEventList_02 getAlarmEventListByAddress(String addressId, int index, int pageSize) {
        return SDK_Native.getAlarmEventListByAddress(addressId, index, pageSize);
    }

    public SDKCommonDef.ReAlarmEventList_02 getAlarmEventListByAddress(String region, int index, int pageSize, int clntPullImp, String ipcID, String sensorID) {
        return SDK_Native.getAlarmEventListByAddress(region, index, pageSize, clntPullImp, ipcID, sensorID);
    }

    public SDKCommonDef.ErrorCode refusedInvite(String addressId, String opp_user_mobile) {
        return SDK_Native.refusedInvite(addressId, opp_user_mobile);
    }

    public SDKCommonDef.AddressOpPoint addressOpPoint(String addrID, String opName) {
        return SDK_Native.addressOpPoint(addrID, opName);
    }

    public SDKCommonDef.ErrorCode addressNoInvitedUser(String addrID, String opName) {
        return SDK_Native.addressNoInvitedUser(addrID, opName);
    }

    public SDKCommonDef.ErrorCode addressInvitedUser(String addrID, String opName, String sign) {
        return SDK_Native.addressInvitedUser(addrID, opName, sign);
    }

    public SDKCommonDef.AddHomeAppliance addHomeAppliance(String homeId, String applicanceType, String applicanceName, SDKCommonDef.SensorChildEntity sensor) {
        return SDK_Native.addHomeAppliance(homeId, applicanceType, applicanceName, sensor);
    }

    public SDKCommonDef.GetHomeAppliance getHomeAppliance(String homeId, String roomId, String applianceId) {
        return SDK_Native.getHomeAppliance(homeId, roomId, applianceId);
    }

    public SDKCommonDef.ErrorCode editHomeAppliance(String homeId, String roomId, String applianceId, String applianceType, String applianceName, String sensorId) {
        return SDK_Native.editHomeAppliance(homeId, roomId, applianceId, applianceType, applianceName, sensorId);
    }

    public SDKCommonDef.ErrorCode delHomeAppliance(String addrID, String opRoomId, String opApplianceId, String opIpcMAC) {
        return SDK_Native.delHomeAppliance(addrID, opRoomId, opApplianceId, opIpcMAC);
    }

    public SDKCommonDef.ErrorCode delLockFingerPrint(SDKCommonDef.FingerPrintScence fingerPrintScence) {
        return SDK_Native.delLockFingerPrint(fingerPrintScence);
    }

    public SDKCommonDef.appGetIpcFileMonthInfo getIpcFileMonthInfo(String ipcID, String[] dataInfo) {
        return SDK_Native.getIpcFileMonthInfo(ipcID, dataInfo);
    }

    public SDKCommonDef.ErrorCode appIPCRestoreSettings(String ipcID) {
        return SDK_Native.appIPCRestoreSettings(ipcID);
    }

    public SDKCommonDef.ReDeviceEventlist getDeviceEventList(int index, int pageSize) {
        return SDK_Native.getDeviceEventList(index, pageSize);
    }

    /// 获取地址下的设备事件信息
    /// - Parameter addressId:地址ID
    /// - Parameter index:页码
    /// - Parameter pageSize:每页条数
    /// - Parameter deviceId:设备ID
    /// - Returns: ReDeviceEventlist_02
    public SDKCommonDef.ReDeviceEventlist_02 getDeviceEventListByAddress(String addressId, int index, int pageSize, String deviceId) {
        return SDK_Native.getDeviceEventListByAddress(addressId, index, pageSize, deviceId);
    }

    public SDKCommonDef.ErrorCode editLockFingerPrint(SDKCommonDef.FingerPrintScence fingerPrintScence) {
        return SDK_Native.editLockFingerPrint(fingerPrintScence);
    }

    /// 首页获取地址、IPC、子设备状态信息、防区、布防状态、配件数量等信息
    /// - Parameter addressId:网关CID
    /// - Returns: HomeDeviceStatus
    public SDKCommonDef.HomeDeviceStatus homeDeviceStatus(String addressId) {
        return SDK_Native.homeDeviceStatus(addressId);
    }

    public SDKCommonDef.ErrorCode switchLanguage(SDKCommonDef.LangType lang) {
        return SDK_Native.switchLanguage(lang);
    }

    public SDKCommonDef.AddScence addScence(SDKCommonDef.ScenceEntity scenceEntity) {
        return SDK_Native.addScence(scenceEntity);
    }

    public SDKCommonDef.ErrorCode editScenceBaseInfo(String scenceId, String scenceName) {
        return SDK_Native.editScenceBaseInfo(scenceId, scenceName);
    }

    public SDKCommonDef.ErrorCode updateIpcInfo(SDKCommonDef.IpcInfomation ipc) {
        return SDK_Native.updateIpcInfo(ipc);
    }

    public SDKCommonDef.ErrorCode editScence(SDKCommonDef.ScenceEntity scenceInfo, SDKCommonDef.ScenceDeviceEntity[] _scenes) {
        return SDK_Native.editScence(scenceInfo, _scenes);
    }

    public SDKCommonDef.DeviceDescription getDeviceDescription(int ipcID) {
        return SDK_Native.getDeviceDescription(ipcID);
    }

    public SDKCommonDef.ErrorCode editHomeUserInfo(String homeId,String address,String gender) {
        return SDK_Native.editHomeUserInfo(homeId, address, gender);
    }

    public SDKCommonDef.CheckIpcUpdate checkIpcUpdate(String ipcId) {
        return SDK_Native.checkIpcUpdate(ipcId);
    }

    public SDKCommonDef.ErrorCode reqUpdateIpcPackage(String ipcID, String url) {
        // The upgrade request carries the session ids from the last successful login.
        return SDK_Native.reqUpdateIpcPackage(_userId, _clientId, ipcID, url);
    }

    public SDKCommonDef.ErrorCode ipcRemoveSensors(String addressId, String roomId) {
        return SDK_Native.ipcRemoveSensors(addressId, roomId);
    }

    public SDKCommonDef.ErrorCode editAddressInfo(SDKCommonDef.AddressInfo addressInfo, String addrId, String clientId) {
        return SDK_Native.editAddressInfo(addressInfo, addrId, clientId);
    }

    public SDKCommonDef.ErrorCode setTimeScence(String ipcId, boolean flag, String uuid) {
        return SDK_Native.setTimeScence(ipcId, flag, uuid);
    }

    public SDKCommonDef.ErrorCode setIPCTimeZone(String ipcID, String timeZoneName, int timeZone) {
        // Sends the session ids together with the zone name and the numeric zone value.
        return SDK_Native.setIPCTimeZone(_userId, _clientId, ipcID, timeZoneName, timeZone);
    }

    public SDKCommonDef.ErrorCode mutiDelSubUser(String[] addressUID) {
        return SDK_Native.mutiDelSubUser(addressUID);
    }
}
