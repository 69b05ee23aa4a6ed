/*
 * Serializable pair of a bill id and an int state, with getters and setters. Nothing here
 * interprets the state value.
 */
package com.welbefen.community.payment.bill;

import java.io.Serializable;

public class PayStatus implements Serializable {
    public String getBillId() {
        return billId;
    }

    public int getState() {
        return state;
    }

    private String billId;
    private int state;

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setState(int state) {
        this.state = state;
    }

}
