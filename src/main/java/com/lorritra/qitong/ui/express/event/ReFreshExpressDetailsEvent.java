/*
 * Event holding one order id, set at construction and returned unchanged by its getter.
 */
package com.lorritra.qitong.ui.express.event;

public class ReFreshExpressDetailsEvent {

    private String orderId;

    public ReFreshExpressDetailsEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
