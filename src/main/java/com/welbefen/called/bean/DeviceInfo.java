/*
 * Serializable record for one device entry with five string fields, filled through setters and
 * read through getters. MonitorFragment receives a list of these from its ipcamera/revealIpcamera
 * request and uses the device name as the title of the screen it opens.
 */
package com.welbefen.called.bean;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    private String aes_url;
    private String estateName;
    private String buildingName;
    private String deviceName;
    private String vrHouseCode;

    public String getAes_url() {
        return aes_url;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getVrHouseCode() {
        return vrHouseCode;
    }

    public void setAes_url(String aes_url) {
        this.aes_url = aes_url;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public void setVrHouseCode(String vrHouseCode) {
        this.vrHouseCode = vrHouseCode;
    }

    @Override
    public String toString() {
        // The output is labelled "data{" rather than with the class name, and every field is
        // printed in quotes, so a null field shows as 'null'.
        return "data{" +
                "aes_url='" + aes_url + '\'' +
                ", estateName='" + estateName + '\'' +
                ", buildingName='" + buildingName + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", vrHouseCode='" + vrHouseCode + '\'' +
                '}';
    }
}
