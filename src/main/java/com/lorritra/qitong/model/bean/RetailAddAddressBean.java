package com.lorritra.qitong.model.bean;

/**
 * 新增/编辑收货地址结果
 */
public class RetailAddAddressBean {
}
