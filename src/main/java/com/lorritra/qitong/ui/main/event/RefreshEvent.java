/*
 * Wraps one order id string, set once in the constructor and then only read through getOrderId.
 */
package com.lorritra.qitong.ui.main.event;

public class RefreshEvent {
    private String orderId;
    public RefreshEvent(String orderId) {
        this.orderId=orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
