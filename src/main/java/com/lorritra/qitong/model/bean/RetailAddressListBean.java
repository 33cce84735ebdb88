/*
 * Page of retail shipping addresses from MainApis.fetchRetailAddressList, paged by page and
 * page_size. Each ListBean mirrors the fields that fetchRetailAddAddress and
 * fetchRetailEditAddress post, plus full_address and the id that the edit and delete calls take.
 * getList never returns null.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class RetailAddressListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String region;
        private String address_detail;
        private String address_complete;
        private String lng;
        private String lat;
        /**
         * Kept as a String rather than a boolean, matching the String is_default that the add and
         * edit calls send.
         */
        private String is_default;
        private String type;
        private String full_address;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getAddress_complete() {
            return address_complete;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getType() {
            return type;
        }

        public String getFull_address() {
            return full_address;
        }

        /**
         * An ordinary field like the rest even though it is declared after the getters; getId
         * returns null when it was never set.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
