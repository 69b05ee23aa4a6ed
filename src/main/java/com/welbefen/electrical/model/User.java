/*
 * Serializable user entry whose phone number doubles as the account shown in lists; the
 * two-argument constructor leaves remarks null.
 */
package com.welbefen.electrical.model;

import java.io.Serializable;

public class User implements Serializable {

    private String phone;

    private String nickName;
    private String remarks;

    /**
     * Package-private with no accessor here; it defaults to false because neither constructor sets
     * it.
     */
    boolean admin;

    public User(String phone, String nickName, String remarks) {
        this.phone = phone;
        this.nickName = nickName;
        this.remarks = remarks;
    }

    public User(String phone, String nickName) {
        this.phone = phone;
        this.nickName = nickName;
    }

    public String getAccount() {
        return phone;
    }

    public String getName() {
        return nickName;
    }

    public String getRemarks() {
        return remarks;
    }
}
