/*
 * Contract for placing a courier order. The presenter fetches pickup times, couriers for a
 * location and a pair of provinces, and a price estimate. It also places the order and copies a
 * past order for a repeat, with one view callback per result.
 */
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

    /**
     * The price call takes sender and receiver by id only, while the order call takes their ids
     * plus separate fields. All values, flags and amounts included, are strings.
     */
    interface Presenter extends BasePresenter<View> {
        //可选寄件时间
        void fetchGetDateTime();

        //快递公司
        void fetchExpressCompany(String lat, String lng, String senderProvince, String receiverProvince);

        //预估价格
        void fetchExpressPrice(String companyId, String senderId, String receiverId);

        //下单
        void fetchOrderExpress(String senderId, String senderName, String senderMobile, String senderCity,
                               String senderArea, String senderAddress, String receiverId, String receiverName,
                               String receiverMobile, String receiverAddress, String pickupDate, String pickupTime,
                               String goods, String goodsWeight, String isPack, String payType, String companyId,
                               String remark, String redPacketId, String status, String appointPay);

        //再来一单
        void fetchExpressAgainOrder(String orderId);
    }

    interface View extends BaseView {
        void fetchGetDateTimeSuccess(GetDateBean getDateBean);

        void fetchExpressCompanySuccess(ExpressBean expressBean);

        void fetchExpressPriceSuccess(ExpressPriceBean expressPriceBean);

        void fetchOrderExpressSuccess();

        /**
         * The only failure callback in this contract. The other requests have just success
         * callbacks, beside BaseView's shared ones.
         */
        void fetchOrderExpressFail();

        /**
         * Carries the bean fetched for a past order by fetchExpressAgainOrder.
         */
        void fetchExpressAgainOrderSuccess(ExpressCreateOrderAgainBean expressCreateOrderAgainBean);
    }
}
