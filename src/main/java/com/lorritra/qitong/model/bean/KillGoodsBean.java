/*
 * A flash-sale goods list with a rule text and a countdown; each item implements the adapter
 * library's multi-item interface, so a list adapter can pick a layout from the item's plan.
 */
package com.lorritra.qitong.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀商品列表
 */
public class KillGoodsBean {
    private String rule;
    /**
     * countdown is a long read as given; nothing here states its unit or counts it down.
     */
    private long countdown;
    private List<ItemBean> list;

    public String getRule() {
        return rule;
    }

    public long getCountdown() {
        return countdown;
    }

    public List<ItemBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemBean implements MultiItemEntity {
        private String goods_id;
        private String store_id;
        private String seckill_goods_id;
        private String goods_name;
        private String main_image;
        private String goods_price;
        private String original_price;
        private String goods_sales;
        /**
         * purchase and plan are strings; plan alone decides the item type below.
         */
        private String purchase;
        private String plan;

        public String getGoods_id() {
            return goods_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getSeckill_goods_id() {
            return seckill_goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getGoods_sales() {
            return goods_sales;
        }

        public String getPurchase() {
            return purchase;
        }

        public String getPlan() {
            return plan;
        }

        /**
         * 进度为 100 即已抢完（KILL_STATUS_OVER），否则抢购中（KILL_STATUS_START）
         */
        @Override
        public int getItemType() {
            // Exact string match only: plan "100" gives 1, while "99", "100.0", " 100" or null all
            // give 0, and calling equals on the constant avoids a null check.
            return "100".equals(plan) ? 1 : 0;
        }
    }
}
