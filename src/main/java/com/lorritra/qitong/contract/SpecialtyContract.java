/*
 * Pairs a presenter and view for an activity flow: listing activities, applying to one, creating
 * and submitting an activity order, and fetching payment info. Apply and payment are the only
 * steps with failure callbacks. The apply failure carries a message string and the payment failure
 * an int code.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ActivityApplyBean;
import com.lorritra.qitong.model.bean.ActivityBean;
import com.lorritra.qitong.model.bean.ActivityOrderCreateBean;
import com.lorritra.qitong.model.bean.ActivityOrderSubmitBean;
import com.lorritra.qitong.model.bean.AliPayInfoBean;

public interface SpecialtyContract {

    interface Presenter extends BasePresenter<ResponseView> {

        void requestActivity();

        void requestActivityApply(String activityId,String newshopActivityId,String newshopActivityPlusId,String type,String lng,String lat,String code);

        void requestActivityOrderCreate(String receiveId, String addressId);

        void requestActivityOrderSubmit(String receiveId,String addressId);

        void fetchPayOrder(String orderId,String payType);
    }

    interface ResponseView extends BaseView {

        void requestActivitySuccess(ActivityBean activityBean);

        /**
         * Takes activityId alongside the result bean; activityId is one of the seven strings
         * requestActivityApply accepts.
         */
        void requestActivityApplySuccess(ActivityApplyBean activityApplyBean,String activityId);

        void requestActivityApplyFail(String message);

        void requestActivityOrderCreateSuccess(ActivityOrderCreateBean orderCreateBean);

        /**
         * payType appears here although requestActivityOrderSubmit takes no pay type, while
         * fetchPayOrder and its success callback both take one.
         */
        void requestActivityOrderSubmitSuccess(ActivityOrderSubmitBean orderSubmitBean,String payType);

        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfoBean,String payType);

        void fetchPayOrderError(int code);
    }
}
