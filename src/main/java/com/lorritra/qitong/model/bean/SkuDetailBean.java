/*
 * Price and image for one chosen spec, from MainApis.fetchSkuDetail, which posts goods_id, sku_id
 * and type.
 */
package com.lorritra.qitong.model.bean;

/**
 * 规格对应的价格和图片
 */
public class SkuDetailBean {
    private String goods_price;
    private String spec_image;

    public String getGoods_price() {
        return goods_price;
    }

    public String getSpec_image() {
        return spec_image;
    }
}
