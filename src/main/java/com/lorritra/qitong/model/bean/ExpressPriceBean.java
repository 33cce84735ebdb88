/*
 * Holds one estimated express price, kept as a string that may be null.
 */
package com.lorritra.qitong.model.bean;

/**
 * 快递预估价格
 */
public class ExpressPriceBean {
    private String price;

    public String getPrice() {
        return price;
    }
}
