/*
 * Holds store, goods and sku ids, a quantity and a delivery type, all set once in the constructor.
 * KillGoodsDetailsFragment keeps the delivery type to choose the confirm-order type and sends the
 * ids and count to settlement.
 */
package com.lorritra.qitong.ui.newretail.goods.event;

/**
 * 选规格弹窗：立即购买
 */
public class GoodsBuyNowEvent {
    private String storeId;
    private String goodsId;
    private String skuId;
    private int goodsCount;
    /**
     * 配送方式，"0" 为同城配送，其它为快递
     */
    private String distributionType;

    public GoodsBuyNowEvent(String storeId, String goodsId, String skuId, int goodsCount, String distributionType) {
        this.storeId = storeId;
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.goodsCount = goodsCount;
        this.distributionType = distributionType;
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

    public String getDistributionType() {
        return distributionType;
    }
}
