/*
 * Declares a paged collection list and a cancel request, with stopRefresh on the view beside the
 * two success callbacks.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.CollectionBean;

public interface MyCollectionContract {

    interface ResponseView extends BaseView {

        void requestCollectionListSuccess(CollectionBean collectionBean);

        void requestCollectionCancelSuccess();
        void stopRefresh();

    }

    interface Presenter extends BasePresenter<ResponseView> {

        void requestCollectionList(String page, String pageSize);

        /**
         * All ids to cancel go in this one string; this interface does not define a separator.
         */
        void requestCollectionCancel(String ids);

    }

}
