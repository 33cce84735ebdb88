/*
 * Declares submitting a real name, ID number and mobile for real-name authentication, answered by
 * a success callback that carries no data.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;

public interface RealNameDistinguishContract {

    interface View extends BaseView {

        void fetchPersonalRealAuthSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void fetchPersonalRealAuth(String realName, String idNumber, String mobile);

    }
}
