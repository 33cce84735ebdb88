/*
 * A path-plus-query pair like the help-share bean, with only an id in the query; with no
 * accessors, code outside the class reaches the fields only by reflection.
 */
package com.lorritra.qitong.model.bean;

/**
 * 店铺分享小程序路径
 */
public class MiniSharePathBean {
    private String path;
    private QueryBean query;

    public MiniSharePathBean(String path, QueryBean query) {
        this.path = path;
        this.query = query;
    }

    public static class QueryBean {
        private String id;

        public QueryBean(String id) {
            this.id = id;
        }
    }
}
