/*
 * Wraps a native IPC search and turns its reports into WiFiOneKeyConfig results, one per start or
 * reset. IPCSearchStart stores the target ID and starts the native side, onIPCFound maps a
 * matching ID or a marker string to a ConfigResult, and IPCSearchStop stops the native side only
 * after a successful start.
 */
package com.norvivik.base;

class IPCSearch {

    private WiFiOneKeyConfig.Callback _callback;
    private volatile boolean _start = false;
    private String _ipcID;
    private volatile boolean _confirmed = false;

    static {
        System.loadLibrary("ILog");
        System.loadLibrary("JNIHelper");
        System.loadLibrary("LANCommunication");
        System.loadLibrary("IPCSearch");
    }

    public void setCallback(WiFiOneKeyConfig.Callback callback) {
        _callback = callback;
    }

    /**
     * 初始化IPC搜索并开始搜索
     *
     * @param port              端口号
     * @param timeoutMS         超时时间
     * @param ipcID             要搜索IPC的ID
     * @param bSoundCapture     声音检索广播
     * @param bPackageTransmitt 组包广播
     * @return 成功返回0
     */
    public int IPCSearchStart(int port, int timeoutMS, String ipcID, boolean bSoundCapture, boolean bPackageTransmitt) {
        // The target ID is stored before StartJNI runs, even if the start then fails; StartJNI
        // takes the two broadcast flags in the opposite order to this method's parameters, so they
        // are passed swapped to line up by name.
        _ipcID = ipcID;

        // 采样率固定为16000Hz
        int ret = StartJNI(port, timeoutMS, bPackageTransmitt, bSoundCapture, 16000);
        // Only a 0 return marks the search running and clears _confirmed.
        if (ret == 0) {
            _start = true;
            _confirmed = false;
        }

        return ret;
    }

    public int IPCSearchStop() {
        // A stop with no successful start skips StopJNI; the return is 0 either way.
        if (_start) {
            _start = false;
            StopJNI();
        }

        return 0;
    }

    public void IPCSearchSoundConfirmReset(boolean reset) {
        SoundConfirmResetJNI(reset);

        _confirmed = false;
        String message = "IPCSearchSoundConfirmReset " + reset;
    }

    private void onIPCFound(String ipcID) {
        synchronized (this) {
            // The lock and _confirmed together let only one report through until a new start or a
            // reset clears the flag.
            if (_callback != null && !_confirmed) {
                // The target ID is matched ignoring case, so "ABC123" matches a stored "abc123",
                // and it is checked before the two marker strings, which must match exactly.
                if (ipcID.toLowerCase().equals(_ipcID.toLowerCase())) {
                    // 搜索到目标IPC
                    _callback.onResult(WiFiOneKeyConfig.ConfigResult.Succeed);
                    _confirmed = true;
                } else if (ipcID.equals("SoundConfirm")) {
                    // 收到声音确认
                    _callback.onResult(WiFiOneKeyConfig.ConfigResult.SoundConfirm);
                    _confirmed = true;
                } else if (ipcID.equals("IPCConnectWiFiFailed")) {
                    // IPC连接WiFi失败
                    _callback.onResult(WiFiOneKeyConfig.ConfigResult.IPCConnectWiFiFailed);
                    _confirmed = true;
                }
            }
        }
    }

    private native int StartJNI(int port, int timeoutMS, boolean bPackageTransmitt, boolean bSoundCapture, int nFrequency);

    private native int StopJNI();

    private native void SoundConfirmResetJNI(boolean reset);
}
