package com.lorritra.qitong.model.bean;

/**
 * 确认订单信息
 */
public class ConfirmOrderBean {
}
