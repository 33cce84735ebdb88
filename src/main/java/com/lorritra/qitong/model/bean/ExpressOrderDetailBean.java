/*
 * Flat, read-only view of one express order: sender and receiver contacts, times, goods data, pick
 * code, company, order and logistics numbers, prices and driver contact. Every field is private
 * with only a getter and no setter or constructor, so values arrive only through reflection-based
 * filling; absent ones stay null, or 0 for the two ints.
 */
package com.lorritra.qitong.model.bean;

/**
 * 快递订单详情
 */
public class ExpressOrderDetailBean {
    /**
     * An int, so a missing status reads as 0 and cannot be told apart from a real status of 0.
     */
    private int order_status;
    private int is_pack;
    private String deliver_address;
    private String deliver_name;
    private String deliver_mobile;
    private String receiver_address;
    private String receiver_name;
    private String receiver_mobile;
    /**
     * Times are kept as the raw strings received; nothing here parses or formats them.
     */
    private String order_time;
    private String pick_time;
    private String goods_type;
    private String weight;
    private String remark;
    private String pick_code;
    private String express_company;
    private String order_number;
    /**
     * Both prices stay strings, so any comparison or sum needs parsing by the caller and a null
     * check.
     */
    private String pay_price;
    private String predict_price;
    private String driver_name;
    private String driver_mobile;
    private String logistics_number;

    public int getOrder_status() {
        return order_status;
    }

    public int getIs_pack() {
        return is_pack;
    }

    public String getDeliver_address() {
        return deliver_address;
    }

    public String getDeliver_name() {
        return deliver_name;
    }

    public String getDeliver_mobile() {
        return deliver_mobile;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPick_time() {
        return pick_time;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getWeight() {
        return weight;
    }

    public String getRemark() {
        return remark;
    }

    public String getPick_code() {
        return pick_code;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getPredict_price() {
        return predict_price;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public String getLogistics_number() {
        return logistics_number;
    }
}
