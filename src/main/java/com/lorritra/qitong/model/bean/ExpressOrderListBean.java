/*
 * One page of express orders together with a total count and six per-status counters; each entry
 * is a short summary with an id, numbers, a status and both addresses.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递订单列表
 */
public class ExpressOrderListBean {
    private List<ListBean> list;
    /**
     * The counters are independent ints read as given; nothing here checks that they add up to
     * count or to the list size.
     */
    private int count;
    private int wait_num;
    private int have_num;
    private int unpaid_num;
    private int paid_num;
    private int complete_num;
    private int cancel_num;

    public List<ListBean> getList() {
        // Gives an empty, stored list when none was received, so an empty result can be looped
        // over directly.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getCount() {
        return count;
    }

    public int getWait_num() {
        return wait_num;
    }

    public int getHave_num() {
        return have_num;
    }

    public int getUnpaid_num() {
        return unpaid_num;
    }

    public int getPaid_num() {
        return paid_num;
    }

    public int getComplete_num() {
        return complete_num;
    }

    public int getCancel_num() {
        return cancel_num;
    }

    public static class ListBean {
        private int order_id;
        private String order_number;
        private String logistics_number;
        /**
         * Same int status as in the detail bean, so a missing value reads as 0.
         */
        private int order_status;
        private String deliver_address;
        private String receiver_address;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getDeliver_address() {
            return deliver_address;
        }

        public String getReceiver_address() {
            return receiver_address;
        }
    }
}
