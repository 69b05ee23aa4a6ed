/*
 * Serializable fee breakdown for one bill. It holds a serial number, a payment time, a
 * payment-method code and four fee amounts. Each fee getter returns a two-decimal string in the
 * default locale, and getPayment turns the code into a label.
 */
package com.welbefen.community.payment.bill;

import java.io.Serializable;
import java.util.Locale;

public class BillDetails implements Serializable {
    private String serialNumbers;//流水号
    private String paymentTime;//时间
    private int payment;//交易方式 1微信
    private float propertyCost;//物业费
    private float publicFee;//公共收益
    private float parkingFee;//车位费
    private float otherCharges;//其他费用

    public String getOtherCharges() {
        return String.format(Locale.getDefault(), "%.2f", otherCharges);
    }

    public String getParkingFee() {
        return String.format(Locale.getDefault(), "%.2f", parkingFee);
    }

    //1微信
    public String getPayment() {
        // Only code 1 has a label, 微信支付. Every other code, including the default 0, yields an
        // empty string.
        if(payment ==1){
            return "微信支付";
        }
        return "";
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPropertyCost() {
        return String.format(Locale.getDefault(), "%.2f", propertyCost);
    }

    public String getPublicFee() {
        return String.format(Locale.getDefault(), "%.2f", publicFee);
    }

    public String getSerialNumbers() {
        return serialNumbers;
    }

    /**
     * The fee setters take ints and widen them into the float fields, so a value of 15 is later
     * shown as "15.00".
     */
    public void setOtherCharges(int otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setParkingFee(int parkingFee) {
        this.parkingFee = parkingFee;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPropertyCost(int propertyCost) {
        this.propertyCost = propertyCost;
    }

    public void setPublicFee(int publicFee) {
        this.publicFee = publicFee;
    }

    public void setSerialNumbers(String serialNumbers) {
        this.serialNumbers = serialNumbers;
    }
}
