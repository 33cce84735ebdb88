package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ExpressBean;
import com.lorritra.qitong.model.bean.ExpressCreateOrderAgainBean;
import com.lorritra.qitong.model.bean.ExpressPriceBean;
import com.lorritra.qitong.model.bean.GetDateBean;

/**
 * 快递下单
 */
public interface DeliveryContract {

    interface Presenter extends BasePresenter<View> {
        //可选寄件时间
        void fetchGetDateTime();

        //快递公司
        void fetchExpressCompany(String lat, String lng, String sender_province, String receiver_province);

        //预估价格
        void fetchExpressPrice(String channel_id, String sender_id, String receiver_id);

        //下单
        void fetchOrderExpress(String sender_id, String sender_name, String sender_mobile, String sender_city,
                               String sender_area, String sender_address, String receiver_id, String receiver_name,
                               String receiver_mobile, String receiver_address, String pickup_date, String pickup_time,
                               String goods, String goods_weight, String goods_volume, String pay_type, String channel_id,
                               String oil_card_amount, String coupon_id, String status, String appoint_pay);

        //再来一单
        void fetchExpressAgainOrder(String orderId);
    }

    interface View extends BaseView {
        void fetchGetDateTimeSuccess(GetDateBean getDateBean);

        void fetchExpressCompanySuccess(ExpressBean expressBean);

        void fetchExpressPriceSuccess(ExpressPriceBean expressPriceBean);

        void fetchOrderExpressSuccess();

        void fetchOrderExpressFail();

        void fetchExpressAgainOrderSuccess(ExpressCreateOrderAgainBean expressCreateOrderAgainBean);
    }
}
