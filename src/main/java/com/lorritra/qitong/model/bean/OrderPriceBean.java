/*
 * Price quote returned by MainApis.fetchGetOrderPrice, which posts a red packet id and an order
 * id; all three values are plain Strings.
 */
package com.lorritra.qitong.model.bean;

/**
 * 快递订单价格
 */
public class OrderPriceBean {
    private String coupon_text;
    private String total_amount;
    private String pay_amount;

    public String getCoupon_text() {
        return coupon_text;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }
}
