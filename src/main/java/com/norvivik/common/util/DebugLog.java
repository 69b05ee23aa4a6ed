/*
 * Debug log under the fixed tag DebugLog; null logs as "null".
 */
package com.norvivik.common.util;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void print(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
