/*
 * Two static shortcuts: log writes a debug-level logcat line under the tag "ToastUtils", and
 * showToast shows a short toast built from the given context.
 */
package com.norvivik.common.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ToastUtils {
    private static final String TAG = "ToastUtils";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
