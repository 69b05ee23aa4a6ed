package com.norvivik.base;

import com.norvivik.common.util.Md5Utils;

public class CommonUtils {

    public static class MD5Util {

        /**
         * MD5 of the UTF-8 bytes of text as 32 lower-case hex digits, e.g. "" gives
         * "d41d8cd98f00b204e9800998ecf8427e". SDK sends it as the third-party account password.
         */
        public static String toMD5(String text) {
            return Md5Utils.md5(text);
        }
    }
}
