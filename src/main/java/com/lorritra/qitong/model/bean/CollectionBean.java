/*
 * Holds saved goods entries, each with display strings, an int stock count, a collect id and a
 * mutable selection flag.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectionBean {
    private List<ItemBean> list;

    /**
     * An empty list replaces null and is kept, so the same list returns each time.
     */
    public List<ItemBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemBean {
        private String main_image;
        private String goods_name;
        private String goods_price;
        /**
         * Reads 0 when absent, so zero stock and a missing value look alike.
         */
        private int stock_num;
        private String sales;
        private String simple_content;
        private String goods_collect_id;
        /**
         * Selection is client state; it starts false and changes only through setSelect.
         */
        private boolean select;

        public String getMain_image() {
            return main_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getStock_num() {
            return stock_num;
        }

        public String getSales() {
            return sales;
        }

        public String getSimple_content() {
            return simple_content;
        }

        public String getGoods_collect_id() {
            return goods_collect_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
