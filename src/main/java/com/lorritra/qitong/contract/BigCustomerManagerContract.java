/*
 * Pairs one presenter request for the user's basic information, taking no arguments, with one view
 * callback that receives the result as a UserInfoBean.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.UserInfoBean;

/**
 * 大客户经理
 */
public interface BigCustomerManagerContract {

    interface Presenter extends BasePresenter<View> {
        //获取用户基本信息
        void fetchPersonalConfigInfo();
    }

    interface View extends BaseView {
        //获取个人数据
        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean);
    }
}
