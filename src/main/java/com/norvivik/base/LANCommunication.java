/*
 * Java front end to a native LAN library for IPC lists, messaging and firmware upgrades. One
 * shared instance from getInstance forwards each public method to a native counterpart, and the
 * long overloads first turn IDs into lowercase hex strings. Messages go out as bytes through
 * sendMsgToIpcJNI or, with a timeout, sendMsgToIpcExJNI; the Object overloads encode with
 * ProtoUtil before sending and decode the reply. Event handling goes through a Callback passed to
 * setCallbackJNI, and setCallback1 installs a wrapper that decodes payloads before passing them
 * on.
 */
package com.norvivik.base;

import java.io.Serializable;
import java.util.List;

public class LANCommunication {

    static private LANCommunication _lanCommunication = null;
    private Callback1 _callback1 = null;
    private UpgradeFirmwareCallback _upgradeFirmwareCallback = null;

    static {
        System.loadLibrary("ILog");
        System.loadLibrary("JNIHelper");
        System.loadLibrary("LANCommunication");
    }

    /**
     * Creates the single instance lazily on the first call; later calls return that same object
     * along with its callback fields.
     */
    public static LANCommunication getInstance() {
        if (_lanCommunication == null) {
            _lanCommunication = new LANCommunication();
        }

        return _lanCommunication;
    }

    /**
     * The one native method here left public, so it can be called directly as well as through
     * setActivelySearch.
     */
    public native void setActivelySearchJNI(boolean bAutoSearchLocal);

    private native void clearIpcListJNI();

    private native void addFocusIpcJNI(String ipcIDH);

    private native void delFocusIpcJNI(String ipcID);

    private native List<IPCInfo> getIpcListJNI();

    private native int getIpcCountJNI();

    private native IPCInfo getIpcInfoJNI(String ipcID);

    private native void enableBroadcastJNI(boolean enable);

    private native void closeLANCommunicationJNI();

    private native void setCallbackJNI(Callback callback);

    private native byte[] sendMsgToIpcJNI(String ipcID, byte[] protoData);

    private native byte[] sendMsgToIpcExJNI(String ipcID, byte[] protoData, int timeoutMS);

    private native int upgradeFirmwareJNI(String ipcID, String firmwareFilePath);

    private native void stopUpgradingFirmwareJNI(String ipcID);

    private native void setUpgradeFirmwareCallbackJNI(UpgradeFirmwareCallback callback);

    private native int getUpgradeListeningPortJNI(String ipcID);

    /**
     * 设置是否主动搜索IPC
     *
     * @param autoSearch 是否主动搜索
     */
    public void setActivelySearch(boolean autoSearch) {
        setActivelySearchJNI(autoSearch);
    }

    /**
     * 清空IPC列表
     */
    public void clearIpcList() {
        clearIpcListJNI();
    }

    /**
     * 添加关注的IPC，整型ID会转成十六进制字符串
     *
     * @param ipcID IPC的id
     */
    public void addFocusIpc(long ipcID) {
        // Long.toHexString gives lowercase hex with no leading zeros, so 255 becomes "ff" and a
        // negative ID becomes its 16-digit two's-complement form.
        addFocusIpcJNI(Long.toHexString(ipcID));
    }

    public void addFocusIpc(String ipcID) {
        addFocusIpcJNI(ipcID);
    }

    /**
     * 从关注列表中删除指定IPC，整型ID会转成十六进制字符串
     *
     * @param ipcID IPC的id
     */
    public void delFocusIpc(long ipcID) {
        // Converts the ID the same way as addFocusIpc(long).
        delFocusIpcJNI(Long.toHexString(ipcID));
    }

    public void delFocusIpc(String ipcID) {
        delFocusIpcJNI(ipcID);
    }

    /**
     * 获取局域网内所有IPC数量
     *
     * @return 局域网内所有IPC数量
     */
    public int getIpcCount() {
        return getIpcCountJNI();
    }

    /**
     * 获取局域网内所有IPC列表
     *
     * @return 局域网内所有IPC列表
     */
    public List<IPCInfo> getIpcList() {
        return getIpcListJNI();
    }

    /**
     * 是否开启广播
     *
     * @param enable 是否开启广播
     */
    public void enableBroadcast(boolean enable) {
        enableBroadcastJNI(enable);
    }

    /**
     * 获取指定ID的IPC信息
     *
     * @param ipcID IPC的ID
     * @return IPC信息
     */
    public IPCInfo getIpcInfo(long ipcID) {
        // Same hex conversion as addFocusIpc(long), so ID 255 looks up "ff".
        return getIpcInfoJNI(Long.toHexString(ipcID));
    }

    public IPCInfo getIpcInfo(String ipcID) {
        return getIpcInfoJNI(ipcID);
    }

    /**
     * 关闭局域网通讯
     */
    public void closeLANCommunication() {
        closeLANCommunicationJNI();
    }

    /**
     * 设置回调，收到的数据先解码再交给回调
     *
     * @param callback 回调
     */
    public void setCallback1(Callback1 callback) {
        // The field is set before the wrapper is registered, and the wrapper reads _callback1 on
        // every event, so a later setCallback1 call changes the target; a null callback leaves the
        // wrapper registered but makes it drop every event.
        _callback1 = callback;
        setCallbackJNI(new Callback() {
            @Override
            public void onHandleData(String ipcID, byte[] protoData) {
                if (_callback1 != null) {
                    // Only the payload is decoded with ProtoUtil; connect and disconnect events
                    // pass their string through unchanged.
                    _callback1.onHandleData(ipcID, ProtoUtil.decode(protoData));
                }
            }

            @Override
            public void onIpcConnect(String ip) {
                if (_callback1 != null) {
                    _callback1.onIpcConnect(ip);
                }
            }

            @Override
            public void onIpcDisconnect(String ip) {
                if (_callback1 != null) {
                    _callback1.onIpcDisconnect(ip);
                }
            }
        });
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(Callback callback) {
        // Hands the raw-byte callback straight to native code and leaves _callback1 as it is.
        setCallbackJNI(callback);
    }

    /**
     * 向IPC发送消息
     *
     * @param ipcID     IPC的id
     * @param protoData 发送的数据
     * @return 返回获取的数据
     */
    public byte[] sendMsgToIpc(long ipcID, byte[] protoData) {
        // The long overloads convert the ID to hex; this one uses the plain native send, and
        // sendMsgToIpcEx uses the one with a timeout.
        return sendMsgToIpcJNI(Long.toHexString(ipcID), protoData);
    }

    public byte[] sendMsgToIpcEx(long ipcID, byte[] protoData, int timeoutMS) {
        return sendMsgToIpcExJNI(Long.toHexString(ipcID), protoData, timeoutMS);
    }

    /**
     * 向IPC发送消息
     *
     * @param ipcID     IPC的id
     * @param protoData 发送的数据
     * @return 返回获取的数据
     */
    public byte[] sendMsgToIpc(String ipcID, byte[] protoData) {
        return sendMsgToIpcJNI(ipcID, protoData);
    }

    public Object sendMsgToIpc(String ipcID, Object protoData) {
        // Encodes the object with ProtoUtil, sends it through the byte overload without a timeout
        // and decodes the reply bytes.
        return ProtoUtil.decode(sendMsgToIpc(ipcID, ProtoUtil.encode(protoData)));
    }

    /**
     * 向IPC发送消息
     *
     * @param ipcID     IPC的id
     * @param protoData 发送的数据
     * @param timeoutMS 超时，单位：毫秒
     * @return 返回获取的数据
     */
    public byte[] sendMsgToIpc(String ipcID, byte[] protoData, int timeoutMS) {
        // Timed byte sends always go through sendMsgToIpcExJNI, whether they are called as
        // sendMsgToIpc or sendMsgToIpcEx.
        return sendMsgToIpcExJNI(ipcID, protoData, timeoutMS);
    }

    /**
     * 向IPC发消息，数据先编码，回复解码后返回
     *
     * @param ipcID     远端IPC的id
     * @param protoData 发送的数据，这里的数据要求是proto生成的类的强类型
     * @param timeoutMS 超时，单位：毫秒
     * @return 解码后的回复数据
     */
    public Object sendMsgToIpcEx(String ipcID, Object protoData, int timeoutMS) {
        // Routes through the timed byte overload above, so encoding, the timed native send and
        // decoding happen in that order on the caller's thread.
        return ProtoUtil.decode(sendMsgToIpc(ipcID, ProtoUtil.encode(protoData), timeoutMS));
    }

    /**
     * 升级IPC固件程序
     *
     * @param ipcID            要升级的IPC ID
     * @param firmwareFilePath 固件文件路径
     * @return 启动固件升级的结果
     */
    public int upgradeFirmware(String ipcID, String firmwareFilePath) {
        return upgradeFirmwareJNI(ipcID, firmwareFilePath);
    }

    /**
     * 停止IPC固件程序升级
     *
     * @param ipcID 要停止的IPC ID
     */
    public void stopUpgradingFirmware(String ipcID) {
        stopUpgradingFirmwareJNI(ipcID);
    }

    /**
     * 设置升级回调
     *
     * @param callback 回调
     */
    public void setUpgradeFirmwareCallback(UpgradeFirmwareCallback callback) {
        // Keeps the callback in a field and also hands it to native code; unlike setCallback1, no
        // wrapper is added.
        _upgradeFirmwareCallback = callback;
        setUpgradeFirmwareCallbackJNI(callback);
    }

    public int getUpgradeListeningPort(String ipcID) {
        return getUpgradeListeningPortJNI(ipcID);
    }

    /**
     * Used by setCallback1: it has the same events as Callback, but onHandleData receives the
     * payload after ProtoUtil.decode.
     */
    public interface Callback1 {
        /**
         * 处理IPC发来的信息
         *
         * @param ipcID     哪个IPC发来的信息
         * @param protoData 解码后的数据
         */
        void onHandleData(String ipcID, Object protoData);

        /**
         * 有IPC连接
         *
         * @param ipcID 建立连接的IPC的id
         */
        void onIpcConnect(String ipcID);

        /**
         * 有IPC断开连接
         *
         * @param ipcID 断开连接的IPC的id
         */
        void onIpcDisconnect(String ipcID);
    }

    /**
     * Raw form handed to native code, either directly through setCallback or as the decoding
     * wrapper built by setCallback1.
     */
    public interface Callback {
        /**
         * 处理IPC发来的信息
         *
         * @param ipcID     哪个IPC发来的信息
         * @param protoData 原始数据
         */
        void onHandleData(String ipcID, byte[] protoData);

        /**
         * 有IPC连接
         *
         * @param ipcID 建立连接的IPC的id
         */
        void onIpcConnect(String ipcID);

        /**
         * 有IPC断开连接
         *
         * @param ipcID 断开连接的IPC的id
         */
        void onIpcDisconnect(String ipcID);
    }

    public interface UpgradeFirmwareCallback {
        /**
         * 固件升级进度
         *
         * @param ipcID    哪个IPC的升级进度
         * @param progress 进度
         */
        void onUpgradeProgress(String ipcID, int progress);

        /**
         * 固件升级结果
         *
         * @param ipcID  哪个IPC升级结果
         * @param result 升级结果
         */
        void onUpgradeResult(String ipcID, int result);
    }

    /**
     * Plain Serializable record with public fields; id holds a numeric ID, while ipcId holds a
     * string one.
     */
    public static final class IPCInfo implements Serializable {
        public String netMask;
        public String ip;
        public String serverIp;
        public String dns;
        public int port;
        public String gateWay;
        public String mac;
        public long id;
        public String firmwareVersion;
        public String ipcId;
        public String ipcUuid;
        public String mainStreamUrl;
        public String subStreamUrl;
        public String currentDate;
    }
}
