package com.welbefen.community.payment.bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The prepaid order pmc/pay/unifiedorder returns, with the fields a WeChat PayReq is signed over.
 */
public class UnifiedOrderResult implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    /** "package" in the JSON, a Java keyword. */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
