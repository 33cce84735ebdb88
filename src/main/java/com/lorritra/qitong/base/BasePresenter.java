/*
 * Pairs a presenter with one view type through attach and detach calls.
 */
package com.lorritra.qitong.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
