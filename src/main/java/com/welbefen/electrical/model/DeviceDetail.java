/*
 * Holds a device's name, code, type and channel list, filled from a server response and read
 * through getters only.
 */
package com.welbefen.electrical.model;

import java.util.List;

/**
 * A device with its channels, as device/getDeviceDetails gives it.
 */
public class DeviceDetail {

    private String deviceName;
    private String deviceCode;
    private String deviceType;
    private List<ChannelInfo> channelList;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public List<ChannelInfo> getChannelList() {
        return channelList;
    }
}
