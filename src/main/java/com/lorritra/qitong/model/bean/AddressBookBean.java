/*
 * Holds an address book as a list of entries, each with contact, region, street and coordinate
 * strings plus an int type and a default flag. Entries can come from reflection-based filling or
 * be built in code with the ten-argument constructor.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递地址簿
 */
public class AddressBookBean {
    private List<ListBean> list;

    /**
     * Creates and stores an empty list when none was set, so the same list is returned on later
     * calls.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String id;
        private int type;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String dist;
        private String address;
        private String lng;
        private String lat;
        private int isDefault;

        /**
         * Kept so an entry can still be created without arguments, since declaring the other
         * constructor removes the implicit one.
         */
        public ListBean() {
        }

        /**
         * Argument order is province, city, dist, address, then lng before lat; type is not a
         * parameter and stays 0.
         */
        public ListBean(String id, String name, String mobile, String province, String city, String dist, String address, String lng, String lat, int isDefault) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
            this.province = province;
            this.city = city;
            this.dist = dist;
            this.address = address;
            this.lng = lng;
            this.lat = lat;
            this.isDefault = isDefault;
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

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

        public String getDist() {
            return dist;
        }

        public String getAddress() {
            return address;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }
    }
}
