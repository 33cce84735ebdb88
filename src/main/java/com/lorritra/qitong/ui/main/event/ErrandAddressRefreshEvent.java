/*
 * Event object carrying one int type code, which is fixed at construction and read back by
 * subscribers.
 */
package com.lorritra.qitong.ui.main.event;

/**
 * 跑腿地址变更，首页刷新常用地址和默认地址（1 = 刷新）
 */
public class ErrandAddressRefreshEvent {
    private int eventType;

    public ErrandAddressRefreshEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
