/*
 * Page of red packets returned by MainApis.fetchPersonalRedPacket, which filters by status and
 * pages by page and page_size. getList never returns null, because it stores an empty list on
 * first access. Each row keeps id, price, type and validity as Strings.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包列表
 */
public class RedEnvelopesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String id;
        private String price;
        private String type;
        private String validity;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public String getValidity() {
            return validity;
        }
    }
}
