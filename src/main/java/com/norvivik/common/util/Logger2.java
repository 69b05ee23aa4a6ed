/*
 * Debug logging under the caller's tag; null messages log as "null".
 */
package com.norvivik.common.util;

import android.util.Log;

public class Logger2 {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
