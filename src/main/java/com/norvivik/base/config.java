/*
 * Holds two compile-time boolean feature flags, both set to false.
 */
package com.norvivik.base;

public class config {
    public static final boolean isForServer = false;
    public static final boolean useWebRTC = false;
}
