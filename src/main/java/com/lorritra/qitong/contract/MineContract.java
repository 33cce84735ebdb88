/*
 * Declares two no-argument requests, personal config info and big-customer state, whose View
 * callbacks both receive a UserInfoBean.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.UserInfoBean;

public interface MineContract {

    interface View extends BaseView {

        void fetchPersonalConfigInfoSuccess(UserInfoBean data);

        void fetchBigCustomerStateSuccess(UserInfoBean data);

    }

    interface Presenter extends BasePresenter<View> {

        void fetchPersonalConfigInfo();

        void fetchBigCustomerState();

    }
}
