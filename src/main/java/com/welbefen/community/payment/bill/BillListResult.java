/*
 * Serializable list-of-bills result for one house code. It carries the bills, a float total and a
 * pay-method array, and exposes the total as a two-decimal string.
 */
package com.welbefen.community.payment.bill;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class BillListResult implements Serializable {
    private String housecode;//房屋码唯一识别码
    private List<Bill> bill;
    private float total;//All subtotal（账单总金额）
    private int[] payMethod;

    public List<Bill> getBill() {
        return bill;
    }

    public String getHousecode() {
        return housecode;
    }

    public int[] getPayMethod() {
        return payMethod;
    }

    public String getTotal() {
        return String.format(Locale.getDefault(), "%.2f", total);
    }

    public void setBill(List<Bill> bill) {
        this.bill = bill;
    }

    public void setHousecode(String housecode) {
        this.housecode = housecode;
    }

    /**
     * The int total is widened to float, so getTotal turns 300 into "300.00".
     */
    public void setTotal(int total) {
        this.total = total;
    }

}
