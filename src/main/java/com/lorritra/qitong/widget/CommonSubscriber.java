/*
 * Base RxJava subscriber for requests: subclasses supply onNext, every error is reported through
 * the BaseView and then ends its loading state, and completion does nothing.
 */
package com.lorritra.qitong.widget;

import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.http.exception.ApiException;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 统一的请求订阅者：子类只处理 onNext；出错时提示信息并结束页面的加载状态
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable e) {
        // An ApiException message is shown as it is, and any other throwable is shown as one
        // generic network-error text.
        if (e instanceof ApiException) {
            mView.showErrorMsg(e.getMessage());
        } else {
            mView.showErrorMsg("网络异常");
        }
        mView.cancelLoading();
    }

    @Override
    public void onComplete() {
    }
}
