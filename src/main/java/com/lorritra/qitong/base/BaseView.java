/*
 * Callbacks that every screen's view interface inherits, so presenters can report errors and list
 * states the same way.
 */
package com.lorritra.qitong.base;

/**
 * 所有 View 的公共回调：错误提示、结束加载和列表状态
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void cancelLoading();

    void stateMain();

    void stateEmpty();

    void stateEmpty(int resId, String text);
}
