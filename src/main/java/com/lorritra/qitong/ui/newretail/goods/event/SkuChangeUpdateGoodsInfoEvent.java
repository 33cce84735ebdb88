/*
 * Pairs a goods id with the newly chosen sku id. KillGoodsDetailsFragment, while visible, fetches
 * that sku's details for its open spec dialog.
 */
package com.lorritra.qitong.ui.newretail.goods.event;

/**
 * 选规格弹窗：规格切换后按新的 skuId 查询价格和图片
 */
public class SkuChangeUpdateGoodsInfoEvent {
    private String goodsId;
    private String skuId;

    public SkuChangeUpdateGoodsInfoEvent(String goodsId, String skuId) {
        this.goodsId = goodsId;
        this.skuId = skuId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSkuId() {
        return skuId;
    }
}
