/*
 * Nearby stores, each with a name, a logo, monthly sales, a distance text and a star, plus a
 * nested object holding its recommended goods. The goods list sits two levels down: store item,
 * then recommend object, then its list.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近店铺列表
 */
public class NewNearStoreBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        // The outer list gets a stored empty fallback.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemBean {
        private String store_id;
        private String store_name;
        private String store_logo_image;
        private String month_sales;
        private String distance_text;
        private String star;
        private RecommendGoodsList recommend_goods_list;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo_image() {
            return store_logo_image;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public String getDistance_text() {
            return distance_text;
        }

        public String getStar() {
            return star;
        }

        /**
         * May return null, so reaching the goods needs a null check here before the list getter's
         * own fallback applies.
         */
        public RecommendGoodsList getRecommend_goods_list() {
            return recommend_goods_list;
        }
    }

    /**
     * Nested in the outer class rather than in ItemBean, though ItemBean is what holds it.
     */
    public static class RecommendGoodsList {
        private List<Goods> list;

        public List<Goods> getList() {
            // Stored empty fallback for the goods list.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    public static class Goods {
        private String goods_id;
        private String store_id;
        private String main_image;
        private String goods_name;
        /**
         * The price is display text, kept as received.
         */
        private String show_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getStore_id() {
            return store_id;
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
    }
}
