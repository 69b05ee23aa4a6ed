/*
 * Visitor record that adds the integer isQRorTemPass and a temporary password to the fields
 * inherited from VisitorRecord.
 */
package com.norvivik.opendoor.visitor;

public class TempPassVisitor extends VisitorRecord {

    private static final long serialVersionUID = 1L;
    private int isQRorTemPass;
    private String tempPass;


    public int getIsQRorTemPass() {
        return isQRorTemPass;
    }

    public String getTempPass() {
        return tempPass;
    }

    public void setIsQRorTemPass(int isQRorTemPass) {
        this.isQRorTemPass = isQRorTemPass;
    }

    public void setTempPass(String tempPass) {
        this.tempPass = tempPass;
    }
}
