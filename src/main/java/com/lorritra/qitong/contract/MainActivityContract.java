/*
 * Declares logout, config and location requests for the main screen. Config returns a
 * UserInfoBean, while logout and setLocation_ report success with no data.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.UserInfoBean;

public interface MainActivityContract {

    interface View extends BaseView {

        void fetchLogoutSuccess();

        void fetchConfigSuccess(UserInfoBean userInfoBean);


        void setLocation_done();
    }

    interface Presenter extends BasePresenter<View> {

        void fetchLogout();

        void fetchConfig();


        void setLocation_(String lat, String lng);
    }

}
