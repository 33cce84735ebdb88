/*
 * Runs view setup for presenter-backed fragments in a fixed order: inflate getLayoutId, bind
 * views, let the subclass inject, attach the presenter, initialise data, then set up the status
 * bar. When the view is destroyed the presenter is detached and the bindings released, so a
 * fragment whose view is recreated attaches the presenter again. Helpers cover three status bar
 * styles, a double-click guard and visibility changes that skip redundant updates.
 */
package com.lorritra.qitong.base;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.di.component.DaggerFragmentComponent;
import com.lorritra.qitong.di.component.FragmentComponent;
import com.lorritra.qitong.di.module.FragmentModule;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * MVP Fragment 基类：加载布局、绑定控件、注入并挂载 Presenter，再由子类初始化数据
 */
public abstract class BaseFragment<T extends BasePresenter> extends SupportFragment implements BaseView {

    @Inject
    protected T mPresenter;
    protected FragmentActivity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;
    private long lastClickTime;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a FragmentActivity. The
        // ImmersionBar helpers later use mActivity.
        mActivity = (FragmentActivity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        // initInject must set mPresenter. Otherwise attachView on the next line fails with a
        // NullPointerException.
        initInject();
        mPresenter.attachView(this);
        initEventAndData();
        initImmersionBar();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Guarded in case no binding was made before the view is destroyed.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    protected FragmentComponent getFragmentComponent() {
        // Builds a new component on each call. FragmentModule reads the activity from this
        // fragment, so call this only after onAttach.
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * 沉浸式状态栏，状态栏高度由占位 view 撑开
     */
    protected void initBarWithView(View view) {
        ImmersionBar.with(mActivity)
                .statusBarView(view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * 全透明状态栏，内容(图片)延伸到状态栏下
     */
    protected void initBarWithImage() {
        ImmersionBar.with(mActivity)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * 纯色状态栏
     */
    protected void initBarWithColor(int colorRes) {
        ImmersionBar.with(mActivity)
                .statusBarColor(colorRes)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 500ms 内的重复点击返回 true
     */
    protected boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        // The first call returns false because lastClickTime starts at 0. Each call stores its own
        // time, so clicks at 1000, 1400 and 1800 ms return false, true, true. Every gap is
        // measured from the previous call, not from the last accepted click.
        boolean fast = lastClickTime != 0 && time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }

    /**
     * 只在可见性变化时才设置
     */
    protected void setVisibility(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void cancelLoading() {
    }

    @Override
    public void stateMain() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateEmpty(int resId, String text) {
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initEventAndData();

    public abstract void initImmersionBar();
}
