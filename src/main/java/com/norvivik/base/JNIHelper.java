/*
 * Loads the ILog and JNIHelper libraries and exposes one native method, addClassMap.
 */
package com.norvivik.base;

public class JNIHelper {

    static {
        System.loadLibrary("ILog");
        System.loadLibrary("JNIHelper");
    }

    public static native void addClassMap(String strJNIPath, Class cls);
}
