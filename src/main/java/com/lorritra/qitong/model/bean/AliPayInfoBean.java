/*
 * Holds two payment-info strings returned together; each is null when the response omits it.
 */
package com.lorritra.qitong.model.bean;

/**
 * 支付信息
 */
public class AliPayInfoBean {
    private String payinfo;
    private String wxpayinfo;

    public String getPayinfo() {
        return payinfo;
    }

    public String getWxpayinfo() {
        return wxpayinfo;
    }
}
