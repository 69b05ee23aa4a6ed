package com.norvivik.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.realtek.simpleconfiglib.a_2;

class WiFiConfigByRealtek extends IWiFiConfig {
	private static WiFiConfigByRealtek _instance = null;
	
	private a_2 SCLib = null;
	
	/**
	 * Not synchronized. Only the first call's context reaches the constructor; later contexts are
	 * ignored.
	 */
	public static WiFiConfigByRealtek getInstance(Context context){
		if(_instance==null){
			_instance = new WiFiConfigByRealtek(context);
		}	
		return _instance;
	}	
	
	private WiFiConfigByRealtek(Context context){
		// Realtek SimpleConfig library parameters, set before the library is created
		a_2.k = 3 * 60 * 1000;
		a_2.l = 0;
		a_2.m = 1;
		a_2.n = 1000;
		a_2.o = 0;
		a_2.p = 1;
		
		SCLib = new a_2();
		SCLib.c();
		// Handler() binds to the Looper of the constructing thread. The first getInstance must
		// therefore run on a thread with a Looper, and results are handled on that thread.
		SCLib.a = new RealtekSimpleConfigHandler();
		SCLib.a(context);
	}
	
	protected void finalize() throws Throwable {
		SCLib.b();
		SCLib = null;
		super.finalize();
	}
	
	@SuppressLint("HandlerLeak")
	private class RealtekSimpleConfigHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			// -1 reports Timeout and 0 reports Succeed, each only if a callback is set. Both then
			// make the same SCLib.f() call that stop() makes, and other codes are ignored.
			switch (msg.what) {
			case -1:
				if (_callback != null) {
					_callback.onResult(WiFiOneKeyConfig.ConfigResult.Timeout);
				}
				SCLib.f();
				break;
			case 0:
				if (_callback != null) {
					_callback.onResult(WiFiOneKeyConfig.ConfigResult.Succeed);
				}
				SCLib.f();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean start(String ssid, String password, String pairing_token) {
		SCLib.a(true);
		SCLib.d();

		SCLib.c(pairing_token);
		
		// The SSID is passed on only when WiFiUtil reports it hidden.
		if ( WiFiUtil.isSSIDHidden(ssid) ) {
			SCLib.d(ssid);
			System.out.println("ssid " + ssid + " is hidden");
		}
		else {
			SCLib.d("");
			System.out.println("ssid " + ssid + " is not hidden");
		}

		SCLib.b(password);
		SCLib.a(WiFiUtil.getMAC(ssid));
		SCLib.a("", "");
		
		return true;
	}

	@Override
	public boolean stop() {
		SCLib.f();	
		return true;
	}
	
}
