/*
 * Serializable record of one bill. It holds an id, an amount, a month string, a BillDetails
 * breakdown and an int array of pay methods. Its getters turn the stored amount and month into
 * display text.
 */
package com.welbefen.community.payment.bill;

import java.io.Serializable;
import java.util.Locale;

public class Bill implements Serializable {
    private String id;
    private float billAmount;
    private String createTime;//账单月份
    private BillDetails billDetails;
    private int[] payMethod;

    /**
     * Formats with two decimals in the device's default locale, so 12 becomes "12.00". Some
     * locales use a comma as the decimal separator.
     */
    public String getBillAmount() {
        return String.format(Locale.getDefault(), "%.2f", billAmount);
    }

    public BillDetails getBillDetails() {
        return billDetails;
    }

    //"YYYY-MM" -> "YYYY年MM月"
    public String getCreateTime() {
        // createTime must be set before this is called. Only a value of 6 or 7 characters that
        // ends in a digit is rewritten: the first four characters, then 年, then everything after
        // index 5, then 月. Any other value is returned unchanged.
        int length = createTime.length();
        if(length > 5 && length < 8 ){
            char indexAt = createTime.charAt(createTime.length() - 1);
            if(indexAt >= '0' && indexAt <= '9'){
                return createTime.substring(0,4) + "年" + createTime.substring(5) + "月";
            }
        }
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int[] getPayMethod() {
        return payMethod;
    }

    /**
     * The int is widened into the float field, so only whole amounts can be set through this
     * method.
     */
    public void setBillAmount(int billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillDetails(BillDetails billDetails) {
        this.billDetails = billDetails;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayMethod(int[] payMethod) {
        this.payMethod = payMethod;
    }


}
