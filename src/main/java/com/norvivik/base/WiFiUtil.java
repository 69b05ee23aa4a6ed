/*
 * Static helpers over the system WifiManager, which init stores from the first Context it receives
 * and ignores afterwards. Methods that use the manager return a neutral value when init has not
 * run: false, "", the open code or null. SSIDs from Android come quoted, so getNoQuote is applied
 * before most comparisons. The helpers report the current SSID, whether it is hidden, an auth-mode
 * code for a scanned network, a network's BSSID and the raw scan list.
 */
package com.norvivik.base;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

class WiFiUtil {
	/**
	 * Byte codes returned by GetAuthMode.
	 */
	static final private byte AuthModeOpen = 0;
	static final private byte AuthModeShared = 1;
	static final private byte AuthModeAutoSwitch = 2;
	static final private byte AuthModeWPA = 3;
	static final private byte AuthModeWPAPSK = 4;
	static final private byte AuthModeWPANone = 5;
	static final private byte AuthModeWPA2 = 6;
	static final private byte AuthModeWPA2PSK = 7;
	static final private byte AuthModeWPA1WPA2 = 8;
	static final private byte AuthModeWPA1PSKWPA2PSK = 9;

    private static WifiManager wifiMgr = null;
	private static Context context = null;

	static void init(Context ctx) {
		// Only the first call takes effect; later contexts are ignored.
		if (WiFiUtil.context == null) {
			context = ctx;
			wifiMgr = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
		}
	}

    static boolean isSSIDHidden(String ssid) {
	    if (wifiMgr == null || !wifiMgr.isWifiEnabled()) return false;
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		String strSSID2 = wifiInfo.getSSID();
		if (strSSID2 == null) return false;
		// Only the network currently connected can be reported hidden; any other SSID gives false.
		if (getNoQuote(strSSID2).equals(getNoQuote(ssid))) {
			System.out.println("asdf 0");
			return wifiInfo.getHiddenSSID();
		}
		return false;
	}

    /**
     * Removes one pair of surrounding double quotes, e.g. "\"Home\"" becomes "Home"; null becomes
     * "".
     */
    static String getNoQuote(String ssid) {
		if (ssid == null) return "";
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }

        return ssid;
    }

	static String getCurrentSSID() {
		if (wifiMgr == null || !wifiMgr.isWifiEnabled()) return "";
		
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        String strSSID = wifiInfo.getSSID();
        
        if (strSSID == null) return "";
        System.out.println("ssid: " + strSSID + ", bytes: " + strSSID.getBytes().length + ", bssid: " + wifiInfo.getBSSID());

        return getNoQuote(strSSID);
    }

    /**
     * Compares the raw scan SSID with wifiSid, without stripping quotes, and the first match
     * decides.
     */
    static byte GetAuthMode(String wifiSid) {

        byte authMode = AuthModeOpen;

		if (wifiMgr != null) {
			List<ScanResult> results = wifiMgr.getScanResults();
			for (ScanResult info : results) {
				if(info.SSID.equals(wifiSid)) {
					boolean bwpa = info.capabilities.contains("WPA-PSK");
					boolean bwpa2 = info.capabilities.contains("WPA2-PSK");
					boolean bwpaa = info.capabilities.contains("WPA-EAP");
					boolean bwpa2a = info.capabilities.contains("WPA2-EAP");
					boolean bwep = info.capabilities.contains("WEP");

					if (bwep) {
						return AuthModeOpen;
					} else { // 有密码
						// PSK markers win over EAP ones, e.g. "[WPA-PSK-CCMP][WPA2-PSK-CCMP]"
						// gives AuthModeWPA1PSKWPA2PSK; a match with no marker falls to break and
						// returns open.
						if (bwpa && bwpa2) {
							return AuthModeWPA1PSKWPA2PSK;
						} else if (bwpa2) {
							return AuthModeWPA2PSK;
						} else if (bwpa) {
							return AuthModeWPAPSK;
						} else if (bwpaa && bwpa2a) {
							return AuthModeWPA1WPA2;
						} else if (bwpa2a) {
						    return AuthModeWPA2;
						} else if (bwpaa) {
						    return AuthModeWPA;
						}
					}

					break;
				}
			}
		}
		
        return authMode;
    }
    
    public static String getMAC(String ssid) {
        String mac = "";

        if (wifiMgr != null && wifiMgr.isWifiEnabled()) {
	        // For the connected network the BSSID comes from the connection info, and the scan
	        // loop only logs SSID encodings read through reflection.
	        if (getCurrentSSID().equals(ssid)) {
				WifiInfo wifiInfoCurr = wifiMgr.getConnectionInfo();
				if (wifiInfoCurr.getHiddenSSID() ) {
					System.out.println(ssid + "is hidden");
				}

				if (wifiInfoCurr != null) {
					mac = wifiInfoCurr.getBSSID();
				}

				List<ScanResult> results = wifiMgr.getScanResults();
				if (results != null) {
					for (ScanResult info : results) {
						try {
							// Reflection failures are printed and that entry skipped, so one bad
							// entry does not stop the loop.
							Object o = info.getClass().getField("wifiSsid").get(info);
							String strHexString = (String) o.getClass().getMethod("getHexString").invoke(o);
							byte []octets = (byte[])o.getClass().getMethod("getOctets").invoke(o);
							String strOctets = new String(octets);
							System.out.println(info.SSID + ", " + strHexString  + ", " + strOctets + ", " + strOctets.getBytes().length + ", octets bytes " + octets.length + ", ssid bytes length: " + info.SSID.getBytes().length);
						} catch (Exception e) {
							e.printStackTrace();
						}


					}
				}
	        } else {
			    List<ScanResult> results = wifiMgr.getScanResults();
			    if (results != null) {
				    for (ScanResult info : results) {
				    	String ssidAP = getNoQuote(info.SSID);
					    // For other networks the last scan entry with a matching unquoted SSID
					    // supplies the BSSID.
					    if (ssidAP.equals(ssid)) {
						    mac = info.BSSID;
						    System.out.println("hidden ssid: " + getCurrentSSID() +  ", mac: " + mac);
					    }
				    }
	            }
	        }
        }

	    System.out.println("getMAC: " + ssid + " -> " + (mac == null ? "" : mac));
	    // A null BSSID is returned as "", so callers always get a string.
	    return mac == null ? "" : mac;
    }

    static List<ScanResult> getScanResult() {
		return wifiMgr != null ? wifiMgr.getScanResults() : null;
	}
}
