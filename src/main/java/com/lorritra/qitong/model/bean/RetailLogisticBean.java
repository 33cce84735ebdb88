/*
 * Logistics view of one retail order, holding the carrier, tracking number, image and the
 * TrackBean steps defined in NewOrderListBean. It can be built empty or filled with all four
 * values at once, for example from an order's express fields.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新零售订单物流
 */
public class RetailLogisticBean {
    private String express_company;
    private String express_no;
    private String express_image;
    private List<NewOrderListBean.TrackBean> track_data;

    public RetailLogisticBean() {
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show here;
     * a null list becomes empty only on the first getTrack_data call.
     */
    public RetailLogisticBean(String express_company, String express_no, String express_image, List<NewOrderListBean.TrackBean> track_data) {
        this.express_company = express_company;
        this.express_no = express_no;
        this.express_image = express_image;
        this.track_data = track_data;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getExpress_image() {
        return express_image;
    }

    public List<NewOrderListBean.TrackBean> getTrack_data() {
        if (track_data == null) {
            track_data = new ArrayList<>();
        }
        return track_data;
    }
}
