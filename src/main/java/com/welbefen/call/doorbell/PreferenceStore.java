/*
 * Wraps one private SharedPreferences file named "ajbdoorbeer.xml". Each put method opens an
 * editor and commits at once, so the write finishes before the call returns. Missing keys read as
 * 0 or false.
 */
package com.welbefen.call.doorbell;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("ajbdoorbeer.xml", Context.MODE_PRIVATE);
    }

    public void putInt(String key, int val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, val);
        // commit blocks until the disk write is done, so calling it on the main thread does file
        // I/O there.
        editor.commit();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public void putBoolean(String key, boolean val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putLong(String key, long val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, val);
        editor.commit();
    }
}
