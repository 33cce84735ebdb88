/*
 * Mutable holder filled by its caller through setters; unlike the response beans around it, it has
 * full setters and camelCase names, and nothing here reads from a response. All eight values are
 * Strings, including price and purchase limit, and any value that is not set stays null.
 */
package com.lorritra.qitong.model.bean;

/**
 * 选规格弹窗用的商品信息
 */
public class SkuGoodsInfoBean {
    private String goodsId;
    private String storeId;
    private String goodsTitle;
    private String goodsPrice;
    private String goodsImage;
    private String goodsSkuId;
    private String distributionType;
    /**
     * Kept as a String, so any limit check has to parse it first, and null means it was never set.
     */
    private String purchaseLimit;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getPurchaseLimit() {
        return purchaseLimit;
    }

    public void setPurchaseLimit(String purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }
}
