/*
 * Holds one errand order's details: number, an int status with its text, goods and remark strings,
 * sender and receiver contacts and addresses, price, creation and go times, and rider name and
 * mobile.
 */
package com.lorritra.qitong.model.bean;

/**
 * 跑腿订单详情
 */
public class ErrandOrderDetailsBean {
    private String order_no;
    /**
     * status reads 0 when absent; nothing here derives it from status_text or the reverse.
     */
    private int status;
    private String status_text;
    private String order_type;
    private String product_name;
    private String weight;
    private String remark;
    /**
     * Times are strings as received; no parsing or time-zone handling occurs here.
     */
    private String go_time;
    private String send_name;
    private String send_mobile;
    private String send_address;
    private String receive_name;
    private String receive_mobile;
    private String receive_address;
    /**
     * Price is text, so any sum or comparison needs parsing first.
     */
    private String pay_price;
    private String create_time;
    /**
     * Rider fields are plain strings and stay null when the response lacks them.
     */
    private String rider_name;
    private String rider_mobile;

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getWeight() {
        return weight;
    }

    public String getRemark() {
        return remark;
    }

    public String getGo_time() {
        return go_time;
    }

    public String getSend_name() {
        return send_name;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public String getSend_address() {
        return send_address;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public String getReceive_mobile() {
        return receive_mobile;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRider_name() {
        return rider_name;
    }

    public String getRider_mobile() {
        return rider_mobile;
    }
}
