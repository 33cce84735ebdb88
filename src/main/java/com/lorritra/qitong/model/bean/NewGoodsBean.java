/*
 * Goods list of a store; each item has goods and store ids, a distribution type, an image, a name,
 * a display price and a spec sku id, all strings.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品列表
 */
public class NewGoodsBean {
    private List<GoodsItemBean> list;

    public List<GoodsItemBean> getList() {
        // The stored empty fallback keeps callers free of null checks on the list.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class GoodsItemBean {
        private String goods_id;
        private String store_id;
        private String distribution_type;
        private String main_image;
        private String goods_name;
        private String show_price;
        /**
         * spec_sku_id is passed along as an opaque string; nothing here ties it to goods_id.
         */
        private String spec_sku_id;

        public String getGoods_id() {
            return goods_id;
        }

        public String getStore_id() {
            return store_id;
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
