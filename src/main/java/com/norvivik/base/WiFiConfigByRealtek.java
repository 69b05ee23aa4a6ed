/*
 * Drives Realtek SimpleConfig Wi-Fi setup through one lazily created instance. The constructor
 * sets the library's static timing values, creates and initializes it, and attaches a handler.
 * start loads the PIN, SSID, password and BSSID and begins sending, and the handler reports
 * timeout or success to the callback.
 */
package com.norvivik.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.realtek.simpleconfiglib.SCLibrary;

class WiFiConfigByRealtek extends IWiFiConfig {
	private static WiFiConfigByRealtek _instance = null;
	
	private SCLibrary SCLib = null;
	
	public static WiFiConfigByRealtek getInstance(Context context){
		if(_instance==null){
			_instance = new WiFiConfigByRealtek(context);
		}	
		return _instance;
	}	
	
	private WiFiConfigByRealtek(Context context){
		// Realtek SimpleConfig library parameters, set before the library is created
		SCLibrary.TotalConfigTimeMs = 3 * 60 * 1000;
		// The total configuration time set above is 3 * 60 * 1000 = 180000 ms.
		SCLibrary.OldModeConfigTimeMs = 0;
		SCLibrary.ProfileSendRounds = 1;
		SCLibrary.ProfileSendTimeIntervalMs = 1000;
		SCLibrary.PacketSendTimeIntervalMs = 0;
		SCLibrary.EachPacketSendCounts = 1;
		
		SCLib = new SCLibrary();
		SCLib.rtk_sc_init();
		// The default Handler constructor binds the handler to the Looper of the thread running
		// this constructor, which is the first getInstance caller.
		SCLib.TreadMsgHandler = new RealtekSimpleConfigHandler();
		SCLib.WifiInit(context);
	}
	
	protected void finalize() throws Throwable {
		SCLib.rtk_sc_exit();
		SCLib = null;
		super.finalize();
	}
	
	@SuppressLint("HandlerLeak")
	private class RealtekSimpleConfigHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			// -1 reports Timeout and 0 reports Succeed, each only if a callback is set. Both then
			// make the same SCLib.rtk_sc_stop() call that stop() makes, and other codes are ignored.
			switch (msg.what) {
			case -1:
				if (_callback != null) {
					_callback.onResult(WiFiOneKeyConfig.ConfigResult.Timeout);
				}
				SCLib.rtk_sc_stop();
				break;
			case 0:
				if (_callback != null) {
					_callback.onResult(WiFiOneKeyConfig.ConfigResult.Succeed);
				}
				SCLib.rtk_sc_stop();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean start(String ssid, String password, String pairing_token) {
		SCLib.rtk_sc_set_packet_type(true);
		SCLib.rtk_sc_reset();

		SCLib.rtk_sc_set_pin(pairing_token);
		
		// The SSID is sent only for hidden networks, and a visible one gets an empty SSID; the
		// network is also identified by the BSSID from WiFiUtil.getMAC, set below.
		if ( WiFiUtil.isSSIDHidden(ssid) ) {
			SCLib.rtk_sc_set_ssid(ssid);
			System.out.println("ssid " + ssid + " is hidden");
		}
		else {
			SCLib.rtk_sc_set_ssid("");
			System.out.println("ssid " + ssid + " is not hidden");
		}

		SCLib.rtk_sc_set_password(password);
		SCLib.rtk_sc_set_bssid(WiFiUtil.getMAC(ssid));
		SCLib.rtk_sc_start("", "");
		
		return true;
	}

	@Override
	public boolean stop() {
		SCLib.rtk_sc_stop();	
		return true;
	}
	
}
