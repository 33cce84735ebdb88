/*
 * Holds order-confirmation data: ids of the goods, sku, store and carts, a delivery address,
 * per-store goods lists, prices and a red packet. The address, store list and red packet getters
 * create and store empty objects when absent, so callers never get null from them; other fields
 * may still be null.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单信息
 */
public class ConfirmOrderBean {
    private String goods_id;
    private String sku_id;
    private String num;
    private String store_id;
    /**
     * cart_ids is a single string, not a list; no splitting of its contents happens here.
     */
    private String cart_ids;
    private RetailAddressListBean.ListBean address;
    private List<StoresBean> stores;
    private String goods_price;
    private String distribution_price;
    private RedPacketBean red_packet;
    private String red_packet_price;
    private String red_packet_num;
    private String total_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getNum() {
        return num;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getCart_ids() {
        return cart_ids;
    }

    /**
     * An absent address becomes a new empty one, so test its fields rather than null to spot a
     * missing address.
     */
    public RetailAddressListBean.ListBean getAddress() {
        if (address == null) {
            address = new RetailAddressListBean.ListBean();
        }
        return address;
    }

    public List<StoresBean> getStores() {
        if (stores == null) {
            stores = new ArrayList<>();
        }
        return stores;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getDistribution_price() {
        return distribution_price;
    }

    /**
     * Likewise an absent red packet becomes one whose id is null; check getId to tell whether one
     * applies.
     */
    public RedPacketBean getRed_packet() {
        if (red_packet == null) {
            red_packet = new RedPacketBean();
        }
        return red_packet;
    }

    public String getRed_packet_price() {
        return red_packet_price;
    }

    public String getRed_packet_num() {
        return red_packet_num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public static class StoresBean {
        private String store_name;
        private String store_address;
        /**
         * Goods reuse NewOrderListBean.GoodsBean, and a null list becomes a stored empty one.
         */
        private List<NewOrderListBean.GoodsBean> goods;

        public String getStore_name() {
            return store_name;
        }

        public String getStore_address() {
            return store_address;
        }

        public List<NewOrderListBean.GoodsBean> getGoods() {
            if (goods == null) {
                goods = new ArrayList<>();
            }
            return goods;
        }
    }

    public static class RedPacketBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
