/*
 * Carries no data, so subscribers react to its type alone.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.event;

// 进入购物车页面时发送的事件
public class EnterShopCartEvent {

    public EnterShopCartEvent() {
    }

}
