/*
 * Store page payload returned by MainApis.requestStoreInfo, pairing the store's details
 * (StoreBean) with its goods (Goods holding GoodsItem rows). The goods side has a fallback at both
 * levels: getGoods creates and keeps an empty Goods, whose getList creates and keeps an empty
 * list, so getGoods().getList() can always be iterated. The store side has no such fallback.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺信息
 */
public class NewStoreInfoBean {
    private Goods goods;

    /**
     * Creates the Goods holder on first call if absent and keeps it, so repeated calls share one
     * instance and one list.
     */
    public Goods getGoods() {
        if (goods == null) {
            goods = new Goods();
        }
        return goods;
    }

    private StoreBean store;

    /**
     * Returns null when no store object was set; unlike getGoods there is no default, so check it
     * before reading its fields.
     */
    public StoreBean getStore() {
        return store;
    }

    /**
     * Every field is a String with a plain getter and no setter; nothing is converted here, so any
     * numeric parsing happens at the caller.
     */
    public static class StoreBean {
        private String store_name;
        private String store_logo_image;
        private String background_url;
        private String month_sales;
        private String min_price;
        private String delivery_cost;
        private String notice;
        private String cart_total;
        private String address;
        private String category_name;
        private String business_time;
        private String phone;
        private String star;
        private String percent;

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo_image() {
            return store_logo_image;
        }

        public String getBackground_url() {
            return background_url;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getDelivery_cost() {
            return delivery_cost;
        }

        public String getNotice() {
            return notice;
        }

        public String getCart_total() {
            return cart_total;
        }

        public String getAddress() {
            return address;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public String getPhone() {
            return phone;
        }

        public String getStar() {
            return star;
        }

        public String getPercent() {
            return percent;
        }
    }

    public static class Goods {
        private List<GoodsItem> list;

        /**
         * Lazy empty list, which makes the chained getGoods().getList() call free of nulls.
         */
        public List<GoodsItem> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    /**
     * One goods row in a store's list; all six values are Strings kept as received.
     */
    public static class GoodsItem {
        private String goods_id;
        private String distribution_type;
        private String main_image;
        private String goods_name;
        private String show_price;
        private String spec_sku_id;

        public String getGoods_id() {
            return goods_id;
        }

        public String getDistribution_type() {
            return distribution_type;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShow_price() {
            return show_price;
        }

        public String getSpec_sku_id() {
            return spec_sku_id;
        }
    }
}
