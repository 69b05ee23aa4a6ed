/*
 * Holds one family from the host-family list: a numeric id, compared with HouseData's familyId,
 * and a display name.
 */
package com.norvivik.model;

import java.io.Serializable;

/**
 * 家电家庭（family/revealHostFamily 的一项）
 */
public class FamilyInfo implements Serializable {
    /**
     * 家庭ID
     */
    private int familyId;
    /**
     * 家庭名称
     */
    private String familyName;

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }
}
