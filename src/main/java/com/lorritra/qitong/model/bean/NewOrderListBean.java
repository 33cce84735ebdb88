/*
 * Holds one page of retail orders, the payload type of MainApis.requestOrderList. Each ItemBean
 * order carries its GoodsBean lines and its TrackBean shipment steps. Every list getter swaps a
 * null field for a new empty ArrayList and stores it, so callers can iterate without null checks
 * and later calls return that same list. ItemBean also feeds a multi-type adapter list, where
 * getItemType picks the row layout from the goods count.
 */
package com.lorritra.qitong.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新零售订单列表
 */
public class NewOrderListBean {
    private List<ItemBean> list;

    /**
     * Replaces a null list with an empty mutable one and keeps it, so items added through the
     * returned list stay in this object.
     */
    public List<ItemBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemBean implements MultiItemEntity {
        private String id;
        /**
         * An int, so it reads 0 when never assigned, while the String fields read null.
         */
        private int order_status;
        private String order_status_txt;
        private String store_name;
        private String store_logo;
        private String total_amount;
        private String goods_count;
        /**
         * Also an int, so it defaults to 0 rather than null.
         */
        private int is_evaluate;
        private List<GoodsBean> goods_list;
        private String express_company;
        private String express_no;
        private String express_image;
        private List<TrackBean> track_data;

        public String getId() {
            return id;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOrder_status_txt() {
            return order_status_txt;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public int getIs_evaluate() {
            return is_evaluate;
        }

        /**
         * Same lazy fallback as getList; getItemType depends on this never returning null.
         */
        public List<GoodsBean> getGoods_list() {
            if (goods_list == null) {
                goods_list = new ArrayList<>();
            }
            return goods_list;
        }

        public String getExpress_company() {
            return express_company;
        }

        public String getExpress_no() {
            return express_no;
        }

        public String getExpress_image() {
            return express_image;
        }

        public List<TrackBean> getTrack_data() {
            if (track_data == null) {
                track_data = new ArrayList<>();
            }
            return track_data;
        }

        /**
         * 一件商品为 0，多件商品为 1
         */
        @Override
        public int getItemType() {
            // Counting goes through getGoods_list, so an order with no goods also gives 0; for
            // example 1 item gives 0 and 3 items give 1.
            return getGoods_list().size() > 1 ? 1 : 0;
        }
    }

    public static class GoodsBean {
        private String goods_price;
        private String num;

        public String getGoods_price() {
            return goods_price;
        }

        public String getNum() {
            return num;
        }

        private String images;
        private String goods_name;

        public String getImages() {
            return images;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }

    /**
     * One tracking step, a time and a text; RetailLogisticBean reuses this type for its own
     * track_data.
     */
    public static class TrackBean {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

    }
}
