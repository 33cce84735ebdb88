/*
 * Carries the id returned after saving an address.
 */
package com.lorritra.qitong.model.bean;

/**
 * 新增/编辑快递地址结果
 */
public class AddAddressBean {
    private String id;

    public String getId() {
        return id;
    }
}
