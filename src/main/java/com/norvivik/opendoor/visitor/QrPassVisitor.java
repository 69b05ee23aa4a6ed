/*
 * Visitor record that adds the integer isQRorTP and a temporary password to the fields inherited
 * from VisitorRecord.
 */
package com.norvivik.opendoor.visitor;

public class QrPassVisitor extends VisitorRecord {

    private static final long serialVersionUID = 1L;
    private int isQRorTP;
    private String tempPass;


    public int getIsQRorTP() {
        return isQRorTP;
    }

    public String getTempPass() {
        return tempPass;
    }

    public void setIsQRorTP(int isQRorTP) {
        this.isQRorTP = isQRorTP;
    }

    public void setTempPass(String tempPass) {
        this.tempPass = tempPass;
    }
}
