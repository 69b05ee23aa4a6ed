package com.welbefen.electrical.model;

import java.io.Serializable;

/**
 * A family (home) of smart devices, as family/revealHostFamily lists it. Passed between screens
 * as the "house" extra.
 */
public class Family implements Serializable {

    private int familyId;
    private String familyName;

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }
}
