/*
 * Declares fetching retail user info and an audit status by type. The audit callback receives the
 * bean together with an applyType string.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AuditStatusBean;
import com.lorritra.qitong.model.bean.RetailUserInfoBean;

public interface RetailMineContract {

    interface View extends BaseView {

        //获取用户信息
        void fetchRetailUserInfo(RetailUserInfoBean userInfoBean);

        //跑跑认证拿信息
        void fetchApplyAuditStatusSuccess(AuditStatusBean auditStatusBean, String applyType);
    }

    interface Presenter extends BasePresenter<View> {

        //获取用户信息
        void fetchRetailUserInfo();

        //跑跑认证拿信息
        void fetchApplyAuditStatus(String type);
    }

}
