/*
 * Pairs one request for share content by type with a view callback receiving the ShareBean.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ShareBean;

public interface H5Contract {

    interface Presenter extends BasePresenter<View> {
        //获取分享资料
        void fetchShareContent(String type);
    }

    interface View extends BaseView {
        void fetchShareContentSuccess(ShareBean shareBean);
    }
}
