/*
 * Holds one page of errand orders plus four int counters for unpaid, ongoing, completed and
 * cancelled orders. Each order row has ids, an int status with its own text, product, weight, both
 * addresses and the paid price as strings.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑腿订单列表
 */
public class ErrandOrderBean {
    private List<ListBean> list;
    /**
     * Counters read 0 when absent, so a missing count looks the same as none.
     */
    private int unpaid_num;
    private int doing_num;
    private int complete_num;
    private int cancel_num;

    /**
     * Returns a stored empty list when none arrived, so an empty page needs no null check.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getUnpaid_num() {
        return unpaid_num;
    }

    public int getDoing_num() {
        return doing_num;
    }

    public int getComplete_num() {
        return complete_num;
    }

    public int getCancel_num() {
        return cancel_num;
    }

    public static class ListBean {
        private String order_id;
        private String order_no;
        /**
         * status holds the numeric code and status_text a separate text; this class does not keep
         * them in sync.
         */
        private int status;
        private String status_text;
        private String order_type;
        private String product_name;
        private String weight;
        private String send_address;
        private String receive_address;
        private String pay_price;

        public String getOrder_id() {
            return order_id;
        }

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

        public String getSend_address() {
            return send_address;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public String getPay_price() {
            return pay_price;
        }
    }
}
