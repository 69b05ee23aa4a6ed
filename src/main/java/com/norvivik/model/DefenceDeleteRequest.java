/*
 * Serializable request body for deleting defence zones, holding a user ID, token, phone and the
 * list of defence IDs, with PATH naming the endpoint.
 */
package com.norvivik.model;

import java.io.Serializable;
import java.util.List;

public class DefenceDeleteRequest implements Serializable {

    public final static String PATH = "defence/deletelist";
    /**
     * These initial strings are always replaced, since the single constructor assigns all four
     * fields and passes null through as given.
     */
    private String dyId = "dyId";
    private String token = "token";
    private String phone = "phone";
    private List<Integer> defenceId;

    public DefenceDeleteRequest(String dyId, String token, String phone,
                                List<Integer> defenceId) {
        this.dyId = dyId;
        this.token = token;
        this.phone = phone;
        this.defenceId = defenceId;
    }

    public List<Integer> getDefenceId() {
        return defenceId;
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

    public void setDefenceId(List<Integer> defenceId) {
        this.defenceId = defenceId;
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

    @Override
    public String toString() {
        // Prints under the label DefenseDelete, with the ID list in List's own bracketed form, for
        // example [3, 5].
        return "DefenseDelete{" +
                "dyId='" + dyId + '\'' +
                ", token='" + token + '\'' +
                ", phone='" + phone + '\'' +
                ", defenceId=" + defenceId +
                '}';
    }
}
