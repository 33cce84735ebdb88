/*
 * Built by the caller from a path and a query holding receive_id and user_id; the fields are
 * private and have no accessors in this class, so outside it they can only be read by reflection.
 */
package com.lorritra.qitong.model.bean;

/**
 * 助力分享小程序路径
 */
public class HelpSharePathBean {
    private String path;
    private QueryBean query;

    public HelpSharePathBean(String path, QueryBean query) {
        this.path = path;
        this.query = query;
    }

    public static class QueryBean {
        private String receive_id;
        private String user_id;

        public QueryBean(String receive_id, String user_id) {
            this.receive_id = receive_id;
            this.user_id = user_id;
        }
    }
}
