/*
 * Carries one flag, read through isShowShopCar, that tells a receiver whether to show a
 * shopping-cart entry.
 */
package com.lorritra.qitong.ui.newretail.goods.event;

/**
 * 店铺页是否显示购物车入口
 */
public class DisplayShopCarEvent {
    private boolean showShopCar;

    public DisplayShopCarEvent(boolean showShopCar) {
        this.showShopCar = showShopCar;
    }

    public boolean isShowShopCar() {
        return showShopCar;
    }
}
