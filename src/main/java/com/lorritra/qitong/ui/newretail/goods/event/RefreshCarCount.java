/*
 * Holds a cart count as a string, set in the constructor and read through getCount.
 */
package com.lorritra.qitong.ui.newretail.goods.event;

/**
 * 加入购物车后的购物车数量
 */
public class RefreshCarCount {
    private String count;

    public RefreshCarCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
