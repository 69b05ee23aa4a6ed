/*
 * Runs Wi-Fi setup by sound: start looks up the MAC for the SSID and passes the credentials and
 * that MAC to native SoundConfig.start.
 */
package com.norvivik.base;

class WiFiConfigBySound extends IWiFiConfig {

	private SoundConfig sound_config = new SoundConfig();
	private static final boolean _with_mac = true;

	@Override
	public boolean start(String ssid, String password, String pairing_token) {
		String mac = WiFiUtil.getMAC(ssid);

		String show = "MAC: " + mac;

		sound_config.start(ssid, password, pairing_token, mac);
		return true;
	}

	@Override
	public boolean stop() {
		sound_config.stop();
		return true;
	}
}
