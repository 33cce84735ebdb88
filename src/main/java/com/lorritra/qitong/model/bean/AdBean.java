package com.lorritra.qitong.model.bean;

/**
 * 开屏广告
 */
public class AdBean {
}
