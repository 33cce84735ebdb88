/*
 * Carries the order id returned after an order is placed.
 */
package com.lorritra.qitong.model.bean;

/**
 * 跑腿下单结果
 */
public class CreateOrderBean {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
