/*
 * Holds H5 page addresses, each built from the current server host plus a fixed path, computed
 * when the class first loads.
 */
package com.lorritra.qitong.app;

import com.lorritra.qitong.util.EnvUtil;

public class Constants {

    /**
     * 物流下单页
     */
    public static String H5_LOGISTICS;

    /**
     * 物流订单列表页
     */
    public static String H5_LOGISTICS_ORDER_LIST;

    /**
     * 推荐有奖分享内容的类型
     */
    public static final String H5_TYPE = "1";

    static {
        followHost();
    }

    /**
     * 随当前服务器地址(切换环境后)更新 H5 地址
     */
    public static void followHost() {
        // HOST and the path are joined with no separator. After switching environment, call
        // followHost again, or these fields keep the old host.
        H5_LOGISTICS = EnvUtil.HOST + "h5/logistics";
        H5_LOGISTICS_ORDER_LIST = EnvUtil.HOST + "h5/logistics/orderList";
    }
}
