/*
 * Declares submitting an order evaluation with content, point score and image, all as strings,
 * answered by a success callback that carries no data.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;

public interface RetailCommentContract {


    interface View extends BaseView {

        void fetchCommentSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void fetchComment(String orderNo, String evaluateContent, String evaluatePoint, String image);

    }

}
