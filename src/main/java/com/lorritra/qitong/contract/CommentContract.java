package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.NewCommentBean;

/**
 * 评论
 */
public interface CommentContract {

    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * Takes the store id and the review type, plus paging as strings; the result comes back as
         * a NewCommentBean.
         */
        void requestStoreCommentList(String storeId, String page, String type, String pageSize);
    }

    interface ResponseView extends BaseView {
        void requestStoreCommentListSuccess(NewCommentBean newCommentBean);
    }
}
