/*
 * Serializable holder of a login session: phone number, token, an id string and a map of extra
 * string values, all set in the constructor and replaceable through setters. The map is stored and
 * returned by reference, so changes made through getData show up in the session.
 */
package com.welbefen.electrical.model;

import java.io.Serializable;
import java.util.HashMap;

public class Session implements Serializable{

    private String phone;  //手机号
    private String token;
    private String dyId;

    private HashMap<String,String > data;

    public Session(String phone, String token, String dyId,  HashMap<String, String> data) {
        this.phone = phone;
        this.token = token;
        this.dyId = dyId;
        this.data = data;
    }

    public HashMap<String, String> getData() {
        return data;
    }

    public String getDyId() {
        return dyId;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public void setData(HashMap<String, String> data) {
        this.data = data;
    }

    public void setDyId(String dyId) {
        this.dyId = dyId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints all four fields in a data{phone='..', token='..', dyId='..', data=..} form, with the
     * map printed through its own toString.
     */
    @Override
    public String toString() {
        return "data{" +
                "phone='" + phone + '\'' +
                ", token='" + token + '\'' +
                ", dyId='" + dyId + '\'' +
                ", data=" + data +
                '}';
    }
}
