/*
 * Converts objects to bytes and back through the native NorvivikProto library.
 */
package com.norvivik.base;

public class ProtoUtil {

	public static native byte[] encode(Object object);

	public static native Object decode(byte[] data);

    static {
		System.loadLibrary("ILog");
        System.loadLibrary("JNIHelper");
        System.loadLibrary("NorvivikProto");
    }
}
