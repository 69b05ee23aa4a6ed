/*
 * Keeps a door unlock code in shared preferences as Base64 text next to an expiry timestamp, and
 * refreshes it from the server. fetchUnlockCode posts to the opendoor/getBluetoothCode endpoint
 * asynchronously. Its callback stores a non-empty reply through saveUnlockCode, clears the stored
 * code on an empty reply or on most errors, and reports to the caller's BluetoothCodeCallback,
 * which may be null. getUnlockCode reads the same two preference keys back.
 */
package com.norvivik.common.json;

import android.content.Context;

import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.util.Base64Helper;
import com.norvivik.common.util.PrefsUtils;

public class BluetoothCodeUtils {
    public interface BluetoothCodeCallback {
        void onSuccess(String code);
        void onError(int code, String msg);
    }

    /**
     * The notify helpers skip a null callback, so callers may fetch without listening for the
     * outcome.
     */
    private static void notifySuccess(BluetoothCodeCallback callback, String code) {
        if (callback != null) {
            callback.onSuccess(code);
        }
    }

    private static void notifyError(BluetoothCodeCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    // returns null once a stored expiry time (if any) has passed
    public static String getUnlockCode(Context ctx) {
        // An expiry of zero or less means no expiry; saveUnlockCode always writes 0, so codes
        // stored through it never expire here.
        long expires = PrefsUtils.getLong2(ctx, "user_SP_FILE_NAME", "CODE_EXPIRES");
        if (expires > 0 && expires - System.currentTimeMillis() < 0) {
            return null;
        }
        // The bytes become text again with the platform default charset, which matches the
        // getBytes call in storeUnlockCode.
        byte[] code = Base64Helper.decode(PrefsUtils.getString2(ctx, "user_SP_FILE_NAME", "UNLOCK_CODE"));
        if (code != null) {
            return new String(code);
        }
        return null;
    }

    public static void saveUnlockCode(Context ctx, String code) {
        storeUnlockCode(ctx, code, 0L);
    }

    private static void storeUnlockCode(Context ctx, String code, Long expires) {
        // A null code is saved as empty text, because code.getBytes() would throw a
        // NullPointerException on null.
        if (code == null) {
            code = "";
        }
        PrefsUtils.setLong(ctx, "user_SP_FILE_NAME", "CODE_EXPIRES", expires);
        PrefsUtils.setString(ctx, "user_SP_FILE_NAME", "UNLOCK_CODE", Base64Helper.encode(code.getBytes()));
    }

    public static void fetchUnlockCode(final Context ctx, final BluetoothCodeCallback callback) {
        HttpRequest<String> request = Http.newRequest("opendoor/getBluetoothCode");
        request.setUseGlobalParams(true);
        request.postAsync(new ResultCallback<String>() {
            @Override
            public void onSuccess(String bluetoothKey, String msg) {
                if(bluetoothKey != null && bluetoothKey.length() > 0){
                    saveUnlockCode(ctx, bluetoothKey);
                    notifySuccess(callback, bluetoothKey);
                } else {
                    // An empty or null key wipes the stored code and reports error 0 with the
                    // server message.
                    saveUnlockCode(ctx, "");
                    notifyError(callback, 0, msg);
                }
            }

            @Override
            public void onError(int result, String msg) {
                // on result -1 the stored code is kept and error 3 is reported
                if (result == -1) {
                    notifyError(callback, 3, msg);
                } else {
                    saveUnlockCode(ctx, "");
                    notifyError(callback, result, msg);
                }
            }
        });
    }
}
