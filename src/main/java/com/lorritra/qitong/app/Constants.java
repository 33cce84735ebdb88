package com.lorritra.qitong.app;

import com.lorritra.qitong.util.EnvUtil;

public class Constants {

    /**
     * 物流下单页
     */
    public static final String H5_LOGISTICS = EnvUtil.HOST + "h5/logistics";

    /**
     * 物流订单列表页
     */
    public static final String H5_LOGISTICS_ORDER_LIST = EnvUtil.HOST + "h5/logistics/orderList";

    /**
     * 推荐有奖分享内容的类型
     */
    public static final String H5_TYPE = "1";
}
