/*
 * Holds a list of transaction records, each with an order number, start and end time strings and a
 * total price string.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大客户流水
 */
public class BigCustomerWaterBean {
    private List<BigCustomerWaterItemBean> list;

    /**
     * Returns a stored empty list when none was set, never null.
     */
    public List<BigCustomerWaterItemBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class BigCustomerWaterItemBean {
        private String order_no;
        /**
         * Times are strings as received; nothing here parses them.
         */
        private String start_time;
        private String end_time;
        private String total_price;

        public String getOrder_no() {
            return order_no;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
