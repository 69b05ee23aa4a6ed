/*
 * Serializable record for one defence zone: ID, name, number and gateway ID as strings, plus an
 * isSelect flag that SectorAdapter's check boxes read and write.
 */
package com.norvivik.model;

import java.io.Serializable;

/**
 * 防区列表
 *
 */
public class DefenceItem implements Serializable {
    /**
     * 网关ID
     */
    private String gatewayId;
    /**
     * 防区名称
     */
    private String defenceName;
    /**
     * 防区编号
     */
    private String number;
    /**
     * 防区ID
     */
    private String defenceId;
    /**
     * 是否选中
     */
    private boolean isSelect;

    /**
     * Arguments come in the order ID, name, number; gatewayId stays null and isSelect stays false
     * until their setters are called.
     */
    public DefenceItem(String defenceId, String defenceName, String number) {
        this.defenceName = defenceName;
        this.number = number;
        this.defenceId = defenceId;
    }

    public String getDefenceId() {
        return defenceId;
    }

    public String getDefenceName() {
        return defenceName;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    /**
     * Read by SectorAdapter on each bind to set the row's check box.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public String getNumber() {
        return number;
    }

    public void setDefenceId(String defenceId) {
        this.defenceId = defenceId;
    }

    public void setDefenceName(String defenceName) {
        this.defenceName = defenceName;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        // Leaves isSelect out, so two items that differ only in selection print the same.
        return "data{" +
                "gatewayId='" + gatewayId + '\'' +
                ", defenceName='" + defenceName + '\'' +
                ", number='" + number + '\'' +
                ", defenceId='" + defenceId + '\'' +
                '}';
    }
}
