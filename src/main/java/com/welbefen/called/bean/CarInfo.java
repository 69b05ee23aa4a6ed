/*
 * Serializable holder for one car: its plate number and an integer state, set and read only
 * through plain getters and setters.
 */
package com.welbefen.called.bean;

import java.io.Serializable;

public class CarInfo implements Serializable {

    private String carNumber;  //车牌号码
    private int state;


    public String getCarNumber() {
        return carNumber;
    }

    public int getState() {
        return state;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setState(int state) {
        this.state = state;
    }
}
