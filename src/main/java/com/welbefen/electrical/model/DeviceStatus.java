/*
 * Serializable record of one channel's state for a device code; the fields are set only by the
 * constructor and, having no getters, are read only within this package.
 */
package com.welbefen.electrical.model;

import java.io.Serializable;

public class DeviceStatus implements Serializable {
  int  channelId;
  int  state;
  String  deviceCode;

    public DeviceStatus(int channelId, int state, String deviceCode) {
        this.channelId = channelId;
        this.state = state;
        this.deviceCode = deviceCode;
    }
}
