/*
 * Serializable holder for a house owner's name, identity card, estate code and house code, each
 * with a plain getter and setter.
 */
package com.norvivik.opendoor.credential;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class, and changing its
 * members makes earlier serialized owners unreadable.
 */
public class HouseOwner implements Serializable {
    private String name;

    public String getEstatecode() {
        return estatecode;
    }

    public String getHousecode() {
        return housecode;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getName() {
        return name;
    }

    public void setEstatecode(String estatecode) {
        this.estatecode = estatecode;
    }

    public void setHousecode(String housecode) {
        this.housecode = housecode;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String identityCard;
    private String estatecode;
    private String housecode;
}
