/*
 * Holds the native library's version string and build time, read once in the constructor.
 * getVersionInfo lazily creates one shared instance and returns it without locking.
 */
package com.norvivik;

import java.io.Serializable;

public final class SDKVersionInfo implements Serializable {
    public SDKVersionInfo(){
        version = SDK_Native.getVersion();
        buildDateTime = SDK_Native.getBuildDataTime();
    }

    public final String version;
    public final String buildDateTime;

    static SDKVersionInfo _versionInfo;
    static public SDKVersionInfo getVersionInfo(){
        if ( _versionInfo == null ){
            _versionInfo = new SDKVersionInfo();
        }
        return _versionInfo;
    }
}
