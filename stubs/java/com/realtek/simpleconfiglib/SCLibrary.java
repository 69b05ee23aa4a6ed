/*
 * Stand-in for the Realtek SimpleConfig Wi-Fi setup library (SCLibrary, in a vendor jar that no
 * registry serves). It keeps only the members WiFiConfigByRealtek calls. No Realtek device is
 * there to receive the values, so they are dropped, and a started configuration ends in a
 * timeout: message -1 to TreadMsgHandler after TotalConfigTimeMs ms.
 */
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.os.Handler;

public class SCLibrary {
    /**
     * Settings set before construction: TotalConfigTimeMs is the configuration timeout in ms; the
     * others are kept.
     */
    public static int TotalConfigTimeMs, OldModeConfigTimeMs, ProfileSendRounds,
            ProfileSendTimeIntervalMs, PacketSendTimeIntervalMs, EachPacketSendCounts;

    /** Receives the result: -1 timeout, 0 success. */
    public Handler TreadMsgHandler;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            TreadMsgHandler.sendEmptyMessage(-1);
        }
    };

    /** Initialises the library. */
    public void rtk_sc_init() {
    }

    /** Binds the library to the app's context. */
    public void WifiInit(Context context) {
    }

    /** Releases the library. */
    public void rtk_sc_exit() {
        rtk_sc_stop();
    }

    /** Stops a running configuration. */
    public void rtk_sc_stop() {
        if (TreadMsgHandler != null) TreadMsgHandler.removeCallbacks(timeout);
    }

    /** Chooses the packet type before a start. */
    public void rtk_sc_set_packet_type(boolean on) {
    }

    /** Clears the values of the previous configuration. */
    public void rtk_sc_reset() {
    }

    /** Device PIN (the pairing token). */
    public void rtk_sc_set_pin(String pin) {
    }

    /** SSID, given only for a hidden network. */
    public void rtk_sc_set_ssid(String ssid) {
    }

    /** Wi-Fi password. */
    public void rtk_sc_set_password(String password) {
    }

    /** BSSID of the access point. */
    public void rtk_sc_set_bssid(String bssid) {
    }

    /** Starts sending the configuration; the two strings are passed empty by the caller. */
    public void rtk_sc_start(String s1, String s2) {
        rtk_sc_stop();
        if (TreadMsgHandler != null) TreadMsgHandler.postDelayed(timeout, TotalConfigTimeMs);
    }
}
