/*
 * Carries an int type to express order list subscribers through the event bus; the type is fixed
 * when the event is built.
 */
package com.lorritra.qitong.ui.express.event;

/**
 * 刷新快递订单列表
 * type 0: 重新加载快递订单列表
 */
public class ReFreshExpressOrderEvent {

    private int type;

    public ReFreshExpressOrderEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
