package com.lorritra.qitong.model.http.api;

/**
 * 新零售接口：RetrofitHelper 持有但不调用任何方法（新零售请求都走 MainApis）。
 */
public interface RetailApis {
}
