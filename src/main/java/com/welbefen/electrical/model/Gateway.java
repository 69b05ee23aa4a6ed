package com.welbefen.electrical.model;

import java.io.Serializable;

/**
 * A family's gateway, as gateway/listGateway lists it. State 0 means offline.
 */
public class Gateway implements Serializable {

    private String gatewayCode;
    private String gatewayName;
    private int state;

    public String getGatewayCode() {
        return gatewayCode;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public int getState() {
        return state;
    }
}
