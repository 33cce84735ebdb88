/*
 * One cart line inside StoreListBean.getGoods, combining cart identity (cart_id, sku_id,
 * spec_text, num, selected, goods_type) with the goods' own details (ids, name, price, images,
 * sales, spec_sku_id). The same keys appear as form fields of the cart calls in MainApis; for
 * example, fetchCartAddOrSub posts store_id, goods_id, sku_id, num, cart_id and goods_type.
 */
package com.lorritra.qitong.model.bean;

/**
 * 商品
 */
public class ShopGoodsBean {
    private String cart_id;
    private String sku_id;
    private String spec_text;
    private String num;
    private boolean selected;
    private String goods_type;

    public String getCart_id() {
        return cart_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSpec_text() {
        return spec_text;
    }

    public String getNum() {
        return num;
    }

    /**
     * There is no setter here, so this only reports the value the object was built with.
     */
    public boolean isSelected() {
        return selected;
    }

    public String getGoods_type() {
        return goods_type;
    }

    /**
     * Second group of fields, describing the goods themselves rather than the cart entry; all of
     * them are Strings that may be null.
     */
    private String goods_id;
    private String store_id;
    private String goods_name;
    private String goods_price;
    private String main_image;
    private String goods_image;
    private String simple_content;
    private String sales;
    private String spec_sku_id;

    public String getGoods_id() {
        return goods_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getMain_image() {
        return main_image;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getSimple_content() {
        return simple_content;
    }

    public String getSales() {
        return sales;
    }

    public String getSpec_sku_id() {
        return spec_sku_id;
    }
}
