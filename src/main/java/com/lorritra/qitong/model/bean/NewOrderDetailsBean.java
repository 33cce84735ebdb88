package com.lorritra.qitong.model.bean;

/**
 * 新零售订单详情
 */
public class NewOrderDetailsBean {
}
