package com.lorritra.qitong.model.bean;

/**
 * 新零售下单结果
 */
public class CreateOrderNewBean {
}
