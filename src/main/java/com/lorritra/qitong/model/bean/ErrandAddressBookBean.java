/*
 * Holds a list of errand addresses, each with contact, address, detail, province, city and
 * coordinate strings plus a default flag; entries come from parsed data or from the eight-argument
 * constructor.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑腿地址簿
 */
public class ErrandAddressBookBean {
    private List<ListBean> list;

    /**
     * A null list is swapped for a stored empty one.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String mobile;
        private String address;
        /**
         * detail is kept apart from address; nothing here joins them.
         */
        private String detail;
        private String province;
        private String city;
        private String lng;
        private String lat;
        private int isDefault;

        /**
         * Needed for no-argument creation once another constructor is declared.
         */
        public ListBean() {
        }

        /**
         * Takes lng before lat and has no province or city parameters, so those two stay null.
         */
        public ListBean(String id, String name, String mobile, String address, String detail, String lng, String lat, int isDefault) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
            this.address = address;
            this.detail = detail;
            this.lng = lng;
            this.lat = lat;
            this.isDefault = isDefault;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDetail() {
            return detail;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }
    }
}
