/*
 * Declares one request with no arguments, fetchPersonalConfigInfo, whose result comes back to the
 * view as a UserInfoBean through fetchPersonalConfigInfoSuccess.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.UserInfoBean;

public interface WalletContract {

    interface Presenter extends BasePresenter<WalletContract.View> {

        // 会员信息
        void fetchPersonalConfigInfo();
    }

    interface View extends BaseView {

        // 会员信息
        void fetchPersonalConfigInfoSuccess(UserInfoBean bean);
    }
}
