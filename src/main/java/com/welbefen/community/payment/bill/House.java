/*
 * Serializable holder for one resident's house: resident name, estate name and code, house code,
 * house name and phone. Each field has a plain getter and setter with no checks.
 */
package com.welbefen.community.payment.bill;

import java.io.Serializable;

public class House implements Serializable{

    /**
     * No field has an initial value, so each getter returns null until its setter has been called.
     */
    private String residentName;
    private String estateName;
    private String estatecode;
    private String housecode;
    private String houseName;
    private String phone;

    public String getEstateName() {
        return estateName;
    }

    public String getEstatecode() {
        return estatecode;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHousecode() {
        return housecode;
    }

    public String getPhone() {
        return phone;
    }

    public String getResidentName() {
        return residentName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public void setEstatecode(String estatecode) {
        this.estatecode = estatecode;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHousecode(String housecode) {
        this.housecode = housecode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }
}
