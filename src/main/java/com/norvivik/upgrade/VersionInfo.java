/*
 * Serializable holder for one available update, built by UpgradeChecker and passed to
 * ShowUpgradeActivity as an intent extra. The version name, URL and force flag come from the
 * constructor. Size, time and description start null and are filled through setters; a null or
 * empty value makes the prompt hide that row.
 */
package com.norvivik.upgrade;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    private String versionName;
    private String url;
    private String size;
    private String time;
    private String describe;
    /**
     * True when the server marks the update as mandatory, in which case the prompt disables its
     * cancel button.
     */
    private boolean isForceUpdate;

    public VersionInfo(String versionName, String url, boolean isForceUpdate) {
        this.versionName = versionName;
        this.url = url;
        this.isForceUpdate = isForceUpdate;
    }

    public String getDescribe() {
        return describe;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
