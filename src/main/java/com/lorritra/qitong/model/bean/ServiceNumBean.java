/*
 * Payload of MainApis.fetchPersonalService; service may be null.
 */
package com.lorritra.qitong.model.bean;

/**
 * 客服电话
 */
public class ServiceNumBean {
    private String service;

    public String getService() {
        return service;
    }
}
