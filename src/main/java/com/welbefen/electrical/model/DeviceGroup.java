/*
 * A GroupBase that carries its devices; the list may be null, which the device adapter treats as
 * an empty group.
 */
package com.welbefen.electrical.model;

import java.util.List;

public class DeviceGroup extends GroupBase {

    private List<Device> deviceGroup;

    public List<Device> getDevices() {
        return deviceGroup;
    }

    public void setDevices(List<Device> deviceGroup) {
        this.deviceGroup = deviceGroup;
    }
}
