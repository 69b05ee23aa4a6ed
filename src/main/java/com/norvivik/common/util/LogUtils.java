/*
 * Debug logging under the caller's tag or the fixed LogUtils tag; null messages log as "null".
 */
package com.norvivik.common.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
