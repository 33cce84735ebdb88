/*
 * Holds the biz_param string returned for authorization, null when absent.
 */
package com.lorritra.qitong.model.bean;

/**
 * 支付宝授权参数
 */
public class AliDataBean {
    private String biz_param;

    public String getBiz_param() {
        return biz_param;
    }
}
