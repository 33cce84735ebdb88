/*
 * Detail of one retail order: status and its text, store name, goods lines and tracking entries
 * typed by the order list bean, express data, a store contact object, a delivery address from the
 * address list bean, a price breakdown, and pay, delivery, pickup and cancel data. The getters for
 * the lists, the store and the address never return null because they create and keep empty
 * instances, while the string getters can still return null.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新零售订单详情
 */
public class NewOrderDetailsBean {
    private String id;
    private String order_no;
    /**
     * Three int fields, order_status, is_evaluate and can_cancel, read 0 when missing;
     * order_status_txt and status_desc are separate strings that nothing here keeps in step with
     * the int status.
     */
    private int order_status;
    private String order_status_txt;
    private String store_name;
    private int is_evaluate;
    /**
     * Reuses the list bean's goods and track types, so changes to those nested classes affect both
     * beans.
     */
    private List<NewOrderListBean.GoodsBean> goods_list;
    private String express_company;
    private String express_no;
    private String express_image;
    private List<NewOrderListBean.TrackBean> track_data;
    private String create_time;
    private StoreBean store;
    private RetailAddressListBean.ListBean address;
    /**
     * All price parts are strings; nothing here checks that pay_amount equals goods plus delivery
     * minus discount.
     */
    private String goods_price;
    private String delivery_price;
    private String discount_price;
    private String pay_amount;
    private String pay_type;
    private String delivery_time;
    private String remark;
    private String pickup_code;
    private String qr_code;
    private String distribution;
    private int can_cancel;
    private String status_desc;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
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

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public List<NewOrderListBean.GoodsBean> getGoods_list() {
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

    public List<NewOrderListBean.TrackBean> getTrack_data() {
        if (track_data == null) {
            track_data = new ArrayList<>();
        }
        return track_data;
    }

    public String getCreate_time() {
        return create_time;
    }

    public StoreBean getStore() {
        // Creates an empty store when absent, so callers always get an object, though its phone,
        // logo and address are then null.
        if (store == null) {
            store = new StoreBean();
        }
        return store;
    }

    public RetailAddressListBean.ListBean getAddress() {
        if (address == null) {
            // Relies on an accessible no-argument constructor of the address list item; the
            // fallback object has all fields at their defaults.
            address = new RetailAddressListBean.ListBean();
        }
        return address;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getPickup_code() {
        return pickup_code;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getDistribution() {
        return distribution;
    }

    public int getCan_cancel() {
        return can_cancel;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    /**
     * Store contact data for this order, a separate type from the store summary in the goods
     * detail bean.
     */
    public static class StoreBean {
        private String store_logo;
        private String phone;
        private String address;

        public String getStore_logo() {
            return store_logo;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
