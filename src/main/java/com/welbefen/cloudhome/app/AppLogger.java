package com.welbefen.cloudhome.app;

import android.util.Log;

/**
 * The app's log line for push, service and start-up events.
 */
public class AppLogger {
    private static final String TAG = "CloudHome";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
