/*
 * Runs one-key Wi-Fi provisioning of an IPC camera through one or more backends chosen by
 * IPCWiFiType, with one instance cached per ordered type list. The constructor builds one
 * IWiFiConfig per type and sends every backend result to the single callback set by setCallback.
 * StartConfig normalises the serial and SSID, arms a timeout timer and starts each backend; if
 * started, it launches an IPCSearch whose results reach the same callback. StopConfig stops the
 * search and timer at once, or resets sound confirmation a second later, then stops the backends.
 * Separately, startVerification picks a password rule that checkPasswordValidity then applies.
 */
package com.norvivik.base;

import android.content.Context;
import android.net.wifi.ScanResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Instances are looked up by the types passed to getInstance, in their order.
 */
public class WiFiOneKeyConfig {
    /**
     * Keyed by Arrays.asList of the varargs, so equality is element by element and ordered:
     * (Realtek, MTK) and (MTK, Realtek) get separate instances.
     */
    private static Map<List<IPCWiFiType>, WiFiOneKeyConfig> _mapInstance = new HashMap<>();

    public enum IPCWiFiType {
        Realtek,
        MTK,
        Sound,
        QRCode
    }

    public enum ConfigResult {
        Succeed,
        Failed,
        Timeout,
        SoundConfirm,
        IPCConnectWiFiFailed
    }


    public interface Callback {
        void onResult(ConfigResult result);
    }

    // 生成二维码文本
    // @param strSerialNumber 序列号，如”ajb000000ot6“
    // @param strWiFiPwd WiFi密码，字符串类型，可以为空，即“”。
    // @param strToken 配网Token码，字符串类型，可以为空，即“”。
    // 下面格式为每一行由名字 = 值组成。
    // 包括 “f”，“s”，“p”，“i”
    // “f”代表产品 (Format)，固定为 “ajb”。
    // “s”代表序列号
    // “p”代表WiFi密码
    // "i"代表配网Token
    // 如
    // f = ajb
    // s = ajb000000ot6
    // p = wifiPwd
    // i = configToken
    public static String GenQRCodeText(String strSerialNumber, String strWiFiPwd, String strToken)
    {
        // Example: GenQRCodeText("ajb000000ot6", "", "") gives "f = ajb\ns = ajb000000ot6\np = \ni
        // = \n", one name = value pair per line.
        String text = "";
        text += "f = ajb\n";
        text += "s = " + strSerialNumber + "\n";
        text += "p = " + strWiFiPwd + "\n";
        text += "i = " + strToken + "\n";
        return text;
    }

    /**
     * Set from the start result and checked by StopConfig to decide whether the backends need
     * stopping.
     */
    volatile private boolean _configuring = false;
    private String _ipcSerialNumber = "";
    private String _ssid    = "";
    private String _password = "";
    /**
     * Seconds; overwritten on each StartConfig, whose short overload passes 180.
     */
    private int _timeout = 300;     // s
    private IWiFiConfig[] wifiConfig = null;
    private WiFiPasswordValidity _wifiPasswordValidity;
    Timer _timer = null;
    private IPCSearch ipcSearch;
    private IPCWiFiType [] _type;

    private WiFiOneKeyConfig(Context context, IPCWiFiType ...type)
    {
        _type = type;

        // Indexes match _type, so wifiConfig[i] is the backend for _type[i].
        wifiConfig = new IWiFiConfig[type.length];

        WiFiUtil.init(context);

        for (int i = 0; i < _type.length; i++) {
            switch (_type[i]) {
                case Realtek:
                wifiConfig[i] = WiFiConfigByRealtek.getInstance(context);
                break;

                case MTK:
                    wifiConfig[i] = WiFiConfigByMTK.getInstance(context);
                    break;

                case Sound:
                    wifiConfig[i] = WiFiConfigBySoundThirdParty.getInstance(context);
                    break;

                case QRCode:
                 wifiConfig[i] = new WiFiConfigByQRCode();
                 break;
            }

            // The field callback is read when a result arrives, not now, so a setCallback made
            // after construction still receives backend results.
            wifiConfig[i].setCallback(new Callback() {
                @Override
                public void onResult(ConfigResult result) {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            });
        }
    }

    public static WiFiOneKeyConfig getInstance(Context context,  IPCWiFiType ...type)
    {
        // Context is used only when this key is first seen; later calls with the same type list
        // return the cached instance and ignore it.
        WiFiOneKeyConfig ret = _mapInstance.get(Arrays.asList(type));
        if (ret == null) {
            ret = new WiFiOneKeyConfig(context, type);
            _mapInstance.put(Arrays.asList(type), ret);
        }
        return ret;
    }


    //  开始配网，提供ipc序列号，ssid和密码给ipc配置。
    //  ipcSerialNumber ipc序列号用于存储配网网络到ipc，并且用于搜索同一网络下的ipc, 长度为10时去掉前两个字符
    //
    //  ssid        wifi名
    //  password    wifi密码
    //  needConfirm 是否需要ipc确认
    public boolean StartConfig(String ipcSerialNumber, String ssid, String password, boolean needConfirm) {
        return StartConfig(ipcSerialNumber, ssid, password, needConfirm, 180);
    }

    public boolean StartConfig(String ipcSerialNumber, String ssid, String password, boolean needConfirm, int timeout)  {
        // A 10-character serial loses its first two characters, e.g. "ab12345678" becomes
        // "12345678"; any other length is kept whole before lowercasing.
        if (ipcSerialNumber.length() == 10) ipcSerialNumber = ipcSerialNumber.substring(2);

        _ipcSerialNumber = ipcSerialNumber.toLowerCase();
        // Strips the surrounding quotes Android puts around SSIDs so backends get the bare name.
        _ssid = WiFiUtil.getNoQuote(ssid);
        _password = password;
        _timeout = timeout;

        // Cancels a previous timer so repeated starts do not deliver two Timeout results.
        if (_timer != null) _timer.cancel();
        _timer = new Timer();
        // Fires Timeout once after _timeout*1000 ms (180 gives 180000 ms) on the timer's thread;
        // only StopConfig(true) cancels it.
        _timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (callback != null) callback.onResult(ConfigResult.Timeout);
            }
        }, _timeout*1000);

        boolean ret = false;
        // Backends are started in construction order and ret keeps only the value from the last
        // one.
        for (IWiFiConfig wifiConfig : wifiConfig)
        {
            ret = wifiConfig.start(_ssid, _password, _ipcSerialNumber);
        }

        _configuring = ret;
        if (_configuring)
        {
            boolean soundConfig = false;
            ipcSearch = new IPCSearch();
            ipcSearch.setCallback(new Callback() {
                @Override
                public void onResult(ConfigResult result) {
                    if (callback != null) {
                        String strDebug = "onResult " + result;
                        callback.onResult(result);
                    }
                }
            });

            for (IPCWiFiType t : _type) {
                if (t == IPCWiFiType.Sound) soundConfig = true;
            }

            // Search wait time in milliseconds, 5000 by default.
            int nConfigWaitTime = 5*1000;   // 5s

            // Drops to 1000 ms only when Sound is the sole type: (Sound) gives 1000, (Sound,
            // QRCode) keeps 5000.
            if (soundConfig && _type.length == 1) nConfigWaitTime = 1000;

            // The lowercased serial lets the search match this camera; soundConfig and needConfirm
            // tell it whether sound confirmation applies.
            ipcSearch.IPCSearchStart(8186, nConfigWaitTime, _ipcSerialNumber, soundConfig, needConfirm);
        }

        return ret;
    }

    public boolean StopConfig() {
        return StopConfig(false);
    }

    // 停止监听ipc
    // shutdownImmediately 是否立即停止
    public boolean StopConfig(boolean shutdownImmediately) {

            // Immediate shutdown nulls both ipcSearch and _timer so the next StartConfig creates
            // fresh ones.
            synchronized (this) {
                if (shutdownImmediately)
                {
                    if (ipcSearch != null) {
                        ipcSearch.IPCSearchStop();
                        ipcSearch = null;
                    }

                    if (_timer != null) {
                        _timer.cancel();
                        _timer = null;
                    }
                }
                else
                {
                    // Deferred path: after one second it resets sound confirmation on whichever
                    // search is current then; the search and timeout timer keep running.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            if (ipcSearch != null) {
                                ipcSearch.IPCSearchSoundConfirmReset(false);
                            }
                        }
                    }).start();
                }

                boolean ret = false;
                // Backends are stopped only while configuring; the result is the last backend's
                // stop value, or false when nothing was running.
                if (_configuring) {
                    for (IWiFiConfig wifiConfig : wifiConfig) {
                        ret =  wifiConfig.stop();
                    }
                    _configuring = false;
                    return ret;
                }

                return ret;
            }

    }

    // 开启WiFi密码格式验证
    // @param ssid wifi的ssid
    public void startVerification(String ssid) {
        // Cleared first so that if scanning fails or the SSID is absent, checkPasswordValidity
        // falls back to accepting any password.
        _wifiPasswordValidity = null;
        List<ScanResult> results = getScanResult();
        if (results == null) return;

        String authMode = null;
        for (ScanResult info : results) {
            // Quotes are stripped from the scan SSID but not from the argument; the first matching
            // entry decides.
            if (WiFiUtil.getNoQuote(info.SSID).equals(ssid)) {
                authMode = info.capabilities;
                break;
            }
        }


        if (authMode == null) {
            return;
        }

        // WEP is tested before WPA; e.g. "[WPA2-PSK-CCMP][ESS]" selects WPA, while "[ESS]" selects
        // NONE, which accepts only an empty password.
        if (authMode.contains("WEP") || authMode.contains("wep")) {
            _wifiPasswordValidity = new WiFiPasswordValidity(WiFiPasswordValidity.AuthMode.WEP);
        } else if (authMode.contains("WPA") || authMode.contains("wpa")) {
            _wifiPasswordValidity = new WiFiPasswordValidity(WiFiPasswordValidity.AuthMode.WPA);
        } else {
            _wifiPasswordValidity = new WiFiPasswordValidity(WiFiPasswordValidity.AuthMode.NONE);
        }
    }

    // 开启WiFi密码格式验证
    // @param authMode wifi的加密模式
    public void startVerification(WiFiPasswordValidity.AuthMode authMode) {
        _wifiPasswordValidity = new WiFiPasswordValidity(authMode);
    }

    public List<ScanResult> getScanResult() {
        return WiFiUtil.getScanResult();
    }

    // 验证密码格式
    public boolean checkPasswordValidity(String password) {
        if (_wifiPasswordValidity != null) {
            return _wifiPasswordValidity.check(password);
        } else {
            return true; // 默认为对的
        }
    }

    // 获取当前wifi的ssid
    public String getCurrentSSID() {
        return WiFiUtil.getCurrentSSID();
    }

    private volatile Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
