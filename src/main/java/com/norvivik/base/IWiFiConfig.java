package com.norvivik.base;

abstract class IWiFiConfig {

    /**
     * Package-private so subclasses here can report progress through it. It is null until
     * setCallback is called.
     */
    WiFiOneKeyConfig.Callback _callback = null;

    /**
     * 开启WiFi一键配置
     *
     * @param ssid     WiFi名
     * @param password WiFi密码
     * @param extInfo  扩展信息
     * @return false表示开启失败
     */
    public abstract boolean start(String ssid, String password, String extInfo);

    /**
     * 停止WiFi一键配置
     *
     * @return false表示停止失败
     */
    public abstract boolean stop();

    /**
     * 设置回调
     *
     * @param c WiFi配置进度的回调
     */
    public void setCallback(WiFiOneKeyConfig.Callback c) {
        _callback = c;
    }
}
