/*
 * Converts binary data to Base64 text without line breaks (NO_WRAP), and back.
 */
package com.norvivik.common.util;

import android.util.Base64;

public class Base64Helper {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Null for null or malformed input.
     */
    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        // android.util.Base64 throws IllegalArgumentException on bad padding; it is caught so
        // callers only check for null.
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
