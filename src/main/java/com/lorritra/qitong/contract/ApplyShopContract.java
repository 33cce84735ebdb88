/*
 * Pairs a presenter that loads shop categories and requests and checks a code with its view
 * callbacks.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ShopCategoryBean;

/**
 * 申请店铺
 */
public interface ApplyShopContract {

    interface Presenter extends BasePresenter<View> {
        void fetchGetCategory();

        void fetchGetCode(String phone, String event_code);

        void fetchCheckCode(String mobile, String code);
    }

    interface View extends BaseView {
        void fetchGetCategorySuccess(ShopCategoryBean shopCategoryBean);

        /**
         * The code send and check callbacks carry no data, only completion.
         */
        void fetchGetCodeSuccess();

        void fetchCheckCodeSuccess();
    }
}
