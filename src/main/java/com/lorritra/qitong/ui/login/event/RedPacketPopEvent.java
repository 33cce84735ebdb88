/*
 * Carries a red packet's title, price and type as strings; the constructor sets them once, and
 * afterwards they are only read through getters.
 */
package com.lorritra.qitong.ui.login.event;

/**
 * 登录成功后弹出的红包
 */
public class RedPacketPopEvent {
    private String title;
    private String price;
    private String type;

    public RedPacketPopEvent(String title, String price, String type) {
        this.title = title;
        this.price = price;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
