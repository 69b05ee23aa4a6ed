/*
 * Mutable holder for the four call endpoint values that launchCallScreen passes as extras:
 * address, port, udpPort and ssrc. Nothing is validated, and unset fields stay 0 or null.
 */
package com.welbefen.call.doorbell;

public class CallTarget {
    private int ssrc;
    private int udpPort;
    private int port;
    private String address;

    public int getSsrc() {
        return ssrc;
    }

    public int getUdpPort() {
        return udpPort;
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public void setSsrc(int ssrc) {
        this.ssrc = ssrc;
    }

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
