package com.norvivik.base;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonUtils {

    public static class MD5Util {

        /**
         * MD5 of the UTF-8 bytes of text as 32 lower-case hex digits, e.g. "" gives
         * "d41d8cd98f00b204e9800998ecf8427e". SDK sends it as the third-party account password.
         */
        public static String toMD5(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
                StringBuilder hex = new StringBuilder(32);
                for (byte b : digest) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
