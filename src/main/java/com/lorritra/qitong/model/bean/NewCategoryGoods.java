/*
 * Goods list for a category or a search; each item has goods and store ids, an image, a name,
 * sales, a short content text and a price, all strings.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类/搜索商品列表
 */
public class NewCategoryGoods {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        // Returns a stored empty list on null, so an absent result loops as zero items.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemBean {
        private String goods_id;
        private String store_id;
        private String main_image;
        private String goods_name;
        /**
         * sales and goods_price are text, so sorting or summing them needs parsing first.
         */
        private String sales;
        private String simple_content;
        private String goods_price;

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

        public String getSales() {
            return sales;
        }

        public String getSimple_content() {
            return simple_content;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
