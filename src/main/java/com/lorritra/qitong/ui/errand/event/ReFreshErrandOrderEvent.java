package com.lorritra.qitong.ui.errand.event;

/**
 * 跑腿订单变了（支付、取消、确认收货），跑腿订单列表重新加载第一页
 */
public class ReFreshErrandOrderEvent {

}
