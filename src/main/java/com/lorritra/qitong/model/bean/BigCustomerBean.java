/*
 * Lists candidate agents with shop name, distance and id strings plus a mutable selection flag
 * kept on the client.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大客户可选代理商
 */
public class BigCustomerBean {
    private List<BigCustomerItemBean> list;

    /**
     * Replaces null with a stored empty list, so later additions stay in it.
     */
    public List<BigCustomerItemBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class BigCustomerItemBean {
        private String agentShop;
        private String distance;
        private String agentId;
        /**
         * Starts false unless the data sets it; setSelect is the only setter in this class.
         */
        private boolean select;

        public String getAgentShop() {
            return agentShop;
        }

        public String getDistance() {
            return distance;
        }

        public String getAgentId() {
            return agentId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
