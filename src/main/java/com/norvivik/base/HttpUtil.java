/*
 * Static bridge to native HTTP code, loaded together with JNIHelper on class initialization: get,
 * post and a JSON post with header and parameter maps return byte arrays, and stopRequest takes a
 * URL.
 */
package com.norvivik.base;

import java.util.Map;

public class HttpUtil {

    static {
        System.loadLibrary("JNIHelper");
        System.loadLibrary("HttpUtil");
    }

    public static native void stopRequest(String url);

    public static native byte[] get(String url, int timeoutMS, String caFile);

    public static native byte[] post(String url, byte[] data, int timeoutMS, String caFile);

    public static native byte[] postRequestWithJSON(final String url, final Map headers, final int timeoutMS, final String caFile, final Map param);
}
