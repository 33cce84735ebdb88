/*
 * Carries the order id and a separate pay id returned after placing an order.
 */
package com.lorritra.qitong.model.bean;

/**
 * 新零售下单结果
 */
public class CreateOrderNewBean {
    private String order_id;
    private String pay_id;

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_id() {
        return pay_id;
    }

}
