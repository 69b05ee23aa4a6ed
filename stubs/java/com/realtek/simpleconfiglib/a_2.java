/*
 * Stand-in for the Realtek SimpleConfig Wi-Fi setup library (a vendor jar, obfuscated, that no
 * registry serves). It keeps only the members WiFiConfigByRealtek calls. No Realtek device is
 * there to receive the values, so they are dropped, and a started configuration ends in a
 * timeout: message -1 to handler a after k ms.
 */
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.os.Handler;

public class a_2 {
    /** Settings set before construction: k is the configuration timeout in ms; l..p are kept. */
    public static int k, l, m, n, o, p;

    /** Receives the result: -1 timeout, 0 success. */
    public Handler a;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            a.sendEmptyMessage(-1);
        }
    };

    /** Initialises the library. */
    public void c() {
    }

    /** Binds the library to the app's context. */
    public void a(Context context) {
    }

    /** Releases the library. */
    public void b() {
        f();
    }

    /** Stops a running configuration. */
    public void f() {
        if (a != null) a.removeCallbacks(timeout);
    }

    /** Turns the configuration mode on or off before a start. */
    public void a(boolean on) {
    }

    /** Clears the values of the previous configuration. */
    public void d() {
    }

    /** Device PIN (the pairing token). */
    public void c(String pin) {
    }

    /** SSID, given only for a hidden network. */
    public void d(String ssid) {
    }

    /** Wi-Fi password. */
    public void b(String password) {
    }

    /** BSSID of the access point. */
    public void a(String bssid) {
    }

    /** Starts sending the configuration; the two strings are passed empty by the caller. */
    public void a(String s1, String s2) {
        f();
        if (a != null) a.postDelayed(timeout, k);
    }
}
