/*
 * Posted by the spec popup's confirm button. Holds the underscore-joined spec id, the goods it
 * belongs to and the store id, all fixed at construction with no setters.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.event;

import com.lorritra.qitong.model.bean.ShopGoodsBean;

public class SkuChangeEvent {
    private String skuId;
    private ShopGoodsBean shopGoodsBean;
    private String storeId;

    public SkuChangeEvent(String skuId, ShopGoodsBean shopGoodsBean, String storeId) {
        this.skuId = skuId;
        this.shopGoodsBean = shopGoodsBean;
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSkuId() {
        return skuId;
    }

    public ShopGoodsBean getShopGoodsBean() {
        return shopGoodsBean;
    }
}
