/*
 * Declares the welcome screen's contract: one data request, answered by a success callback with an
 * AdBean or by a failure callback, plus jumpToMain for leaving the screen.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AdBean;

public interface WelcomeContract {

    interface Presenter extends BasePresenter<WelcomeContract.View> {
        void getWelcomeData();
    }

    interface View extends BaseView {
        void getWelcomePageSuccess(AdBean bean);

        void getWelcomePageFailed();

        void jumpToMain();
    }
}
