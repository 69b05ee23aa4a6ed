package com.welbefen.electrical.model;

/**
 * One channel (gang) of a device: its 1-based number and its name.
 */
public class ChannelInfo {

    /**
     * The server's id of a module channel (device/listModular). No screen reads it; it travels back
     * unchanged when a wired-panel gang is bound to the channel (device/modifyWiredpanel).
     */
    private int channelId;
    private String channelName;
    private String number;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
