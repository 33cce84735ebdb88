/*
 * Carries the id returned after saving an errand address.
 */
package com.lorritra.qitong.model.bean;

/**
 * 新增/编辑跑腿地址结果
 */
public class ErrandAddAddressBean {
    private String id;

    public String getId() {
        return id;
    }
}
