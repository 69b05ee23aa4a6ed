/*
 * A Wi-Fi config variant whose start and stop do no work and return true; setCallback defers to
 * the base class.
 */
package com.norvivik.base;

class WiFiConfigByQRCode extends IWiFiConfig{
	
	@Override
	public void setCallback(WiFiOneKeyConfig.Callback callback){
		super.setCallback(callback);
	}
	
	@Override
	public boolean start(String ssid, String password, String pairing_token) {
		return true;
	}

	@Override
	public boolean stop() {
		return true;
	}
}
