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
         * Takes both shop_id and goods_id, plus paging as strings; the result comes back as a
         * NewCommentBean.
         */
        void requestStoreCommentList(String shop_id, String goods_id, String page, String page_size);
    }

    interface ResponseView extends BaseView {
        void requestStoreCommentListSuccess(NewCommentBean newCommentBean);
    }
}
