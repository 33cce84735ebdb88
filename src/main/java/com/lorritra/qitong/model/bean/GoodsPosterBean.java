/*
 * Holds a single poster string for a goods item, null when absent.
 */
package com.lorritra.qitong.model.bean;

/**
 * 商品海报
 */
public class GoodsPosterBean {
    private String poster;

    public String getPoster() {
        return poster;
    }
}
