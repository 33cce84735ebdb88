/*
 * Payload of MainApis.fetchShareKey, requested per goods_id.
 */
package com.lorritra.qitong.model.bean;

/**
 * 分享口令
 */
public class ShareKeyBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
