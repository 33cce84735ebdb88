/*
 * Carries the pay id returned after an activity order is created.
 */
package com.lorritra.qitong.model.bean;

/**
 * 活动订单创建结果
 */
public class ActivityOrderCreateBean {
    private String pay_id;

    public String getPay_id() {
        return pay_id;
    }
}
