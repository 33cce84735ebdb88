/*
 * Full detail of one goods item: prices, images, texts, delivery data, parameter pairs, collection
 * state, cart and purchase numbers, sale progress with a countdown, and a nested store summary.
 * The two lists fall back to stored empty lists, while the store getter may return null.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class NewGoodsDetailsBean {
    private String goods_id;
    private String store_id;
    private String goods_name;
    private String goods_price;
    private String original_price;
    private String main_image;
    /**
     * images holds plain strings, kept apart from main_image.
     */
    private List<String> images;
    private String content;
    private String simple_content;
    private String distribution_type;
    private String delivery_type;
    private String server;
    private String spec_sku_id;
    private List<GoodsParam> goods_params;
    /**
     * is_collect is the only int here, so a missing value reads as 0.
     */
    private int is_collect;
    private String share_money;
    private String cart_count;
    /**
     * Cart count, purchase limit and sales are strings, so any limit check needs parsing and a
     * null check.
     */
    private String purchase_limit;
    private String goods_sales;
    /**
     * plan is a plain string here; unlike the flash-sale item, this bean derives no type from it.
     */
    private String plan;
    private long countdown;
    private StoreBean store;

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

    public String getOriginal_price() {
        return original_price;
    }

    public String getMain_image() {
        return main_image;
    }

    public List<String> getImages() {
        // Creates and keeps an empty list, so a missing images value loops zero times.
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public String getContent() {
        return content;
    }

    public String getSimple_content() {
        return simple_content;
    }

    public String getDistribution_type() {
        return distribution_type;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public String getServer() {
        return server;
    }

    public String getSpec_sku_id() {
        return spec_sku_id;
    }

    public List<GoodsParam> getGoods_params() {
        // Same stored empty fallback for the parameter list.
        if (goods_params == null) {
            goods_params = new ArrayList<>();
        }
        return goods_params;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getShare_money() {
        return share_money;
    }

    public String getCart_count() {
        return cart_count;
    }

    public String getPurchase_limit() {
        return purchase_limit;
    }

    public String getGoods_sales() {
        return goods_sales;
    }

    public String getPlan() {
        return plan;
    }

    public long getCountdown() {
        return countdown;
    }

    /**
     * No fallback here: returns null when the store data is absent.
     */
    public StoreBean getStore() {
        return store;
    }

    public static class StoreBean {
        private String store_id;
        private String store_name;
        private String store_logo_image;
        /**
         * star is a string here, unlike the int star on reviews.
         */
        private String star;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo_image() {
            return store_logo_image;
        }

        public String getStar() {
            return star;
        }
    }

    /**
     * Each parameter is one key string and one value string; duplicate keys are not merged.
     */
    public static class GoodsParam {
        private String goods_params_key;
        private String goods_params_val;

        public String getGoods_params_key() {
            return goods_params_key;
        }

        public String getGoods_params_val() {
            return goods_params_val;
        }
    }
}
