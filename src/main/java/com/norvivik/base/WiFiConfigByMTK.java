/*
 * Runs Wi-Fi setup through the ElianNative smart-connection library, using one instance that is
 * created lazily.
 */
package com.norvivik.base;

import android.content.Context;

import com.norvivik.mediatek.elian.ElianNative;

class WiFiConfigByMTK extends IWiFiConfig{
	private static WiFiConfigByMTK _instance = null;
	
	private ElianNative elian = null;
	
	/**
	 * context is not used; the first call creates the instance and later calls return that same
	 * one.
	 */
	public static WiFiConfigByMTK getInstance(Context context){
		if(_instance==null){
			_instance = new WiFiConfigByMTK();
		}	
		return _instance;
	}
	
	private WiFiConfigByMTK(){
		ElianNative.LoadLib();	
		elian = new ElianNative();
	}
	
	@Override
	public boolean start(String ssid, String password, String pairing_token) {
		elian.InitSmartConnection(null, 1, 1);
		String mac = WiFiUtil.getMAC(ssid);
		String[] mac_bytes = mac.split(":");
		
		String cmd = "";
		for( String b : mac_bytes ) {
			cmd += b ;
		}
		
		// The pairing token is passed as the last argument, and start returns true whatever the
		// library does.
		elian.StartSmartConnection(ssid, password, "" + pairing_token);
		return true;
	}

	@Override
	public boolean stop() {
		elian.StopSmartConnection();
		return true;
	}	

}
