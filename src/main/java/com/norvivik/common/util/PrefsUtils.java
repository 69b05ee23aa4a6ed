/*
 * Reads and writes single values in a private preferences file named by the caller; each call
 * looks the file up again, and nothing is kept here.
 */
package com.norvivik.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by file name and key. The "2" getters read with the type's empty default
 * (false, 0, null); getString takes its own default.
 */
public class PrefsUtils {

    private static SharedPreferences prefs(Context ctx, String file) {
        return ctx.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context ctx, String file, String key) {
        // A missing key reads false; a key stored with another type makes getBoolean throw
        // ClassCastException.
        return prefs(ctx, file).getBoolean(key, false);
    }

    public static boolean getBoolean2(Context ctx, String file, String key) {
        return getBoolean(ctx, file, key);
    }

    public static long getLong2(Context ctx, String file, String key) {
        return prefs(ctx, file).getLong(key, 0L);
    }

    public static String getString(Context ctx, String file, String key, String def) {
        return prefs(ctx, file).getString(key, def);
    }

    public static String getString2(Context ctx, String file, String key) {
        // The null default lets callers tell a missing key from an empty string.
        return getString(ctx, file, key, null);
    }

    public static void setBoolean(Context ctx, String file, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs(ctx, file).edit().putBoolean(key, value).apply();
    }

    public static void setLong(Context ctx, String file, String key, long value) {
        prefs(ctx, file).edit().putLong(key, value).apply();
    }

    public static void setString(Context ctx, String file, String key, String value) {
        prefs(ctx, file).edit().putString(key, value).apply();
    }
}
