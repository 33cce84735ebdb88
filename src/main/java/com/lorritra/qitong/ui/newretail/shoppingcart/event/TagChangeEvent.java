/*
 * Read-only pair of the currently chosen underscore-joined spec id and its goods, posted on each
 * tag tap before confirmation; unlike SkuChangeEvent it carries no store id.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.event;

import com.lorritra.qitong.model.bean.ShopGoodsBean;

public class TagChangeEvent {
    private String skuId;
    private ShopGoodsBean shopGoodsBean;

    public TagChangeEvent(String skuId, ShopGoodsBean shopGoodsBean) {
        this.skuId = skuId;
        this.shopGoodsBean = shopGoodsBean;
    }

    public String getSkuId() {
        return skuId;
    }

    public ShopGoodsBean getShopGoodsBean() {
        return shopGoodsBean;
    }
}
