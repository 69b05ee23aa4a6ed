/*
 * Passes each BLE unlock log call, with the caller's tag, unchanged to the android.util.Log method
 * of the same level.
 */
package app.ble;

import android.util.Log;

/**
 * Log output of the BLE unlock steps.
 */
public class BleLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
