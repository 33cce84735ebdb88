/*
 * Holds store, goods and sku ids and a quantity, all set once in the constructor.
 * KillGoodsDetailsFragment, while visible, turns them into a cart-add request.
 */
package com.lorritra.qitong.ui.newretail.goods.event;

/**
 * 选规格弹窗：加入购物车
 */
public class GoodsAddCartEvent {
    private String storeId;
    private String goodsId;
    private String skuId;
    private int goodsCount;

    public GoodsAddCartEvent(String storeId, String goodsId, String skuId, int goodsCount) {
        this.storeId = storeId;
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.goodsCount = goodsCount;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getGoodsCount() {
        return goodsCount;
    }
}
