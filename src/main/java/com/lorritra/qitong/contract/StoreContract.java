/*
 * Declares a one-request contract for loading store details: requestStoreInfo with a token, a
 * store id and a second id, answered by requestStoreInfoSuccess with a NewStoreInfoBean.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;

public interface StoreContract {

    interface Presenter extends BasePresenter<ResponseView> {

        /**
         * 获取店铺详细内容
         */
        void requestStoreInfo(String token, String storeId, String secondId);

    }

    interface ResponseView extends BaseView{

        /**
         * 获取店铺详细内容
         */
        void requestStoreInfoSuccess(NewStoreInfoBean bean);

    }

}
