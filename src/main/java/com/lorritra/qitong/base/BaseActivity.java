/*
 * Drives the create sequence for presenter-backed activities: inflate the layout, bind views, run
 * the onViewCreated hook, let the subclass inject, attach the presenter, then initialise data. On
 * destroy the presenter is detached before the views are unbound. Subclasses inject through a
 * component from getActivityComponent, which depends on the App-level component. The BaseView
 * callbacks default to no-ops, except showErrorMsg, which shows a short toast.
 */
package com.lorritra.qitong.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.di.component.ActivityComponent;
import com.lorritra.qitong.di.component.DaggerActivityComponent;
import com.lorritra.qitong.di.module.ActivityModule;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * MVP Activity 基类：加载布局、绑定控件、注入并挂载 Presenter，再由子类初始化数据
 */
public abstract class BaseActivity<T extends BasePresenter> extends SupportActivity implements BaseView {

    @Inject
    protected T mPresenter;
    protected Context mContext;
    private Unbinder mUnBinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Views must already be inflated by setContentView, or the binding finds nothing.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        onViewCreated();
        // initInject must fill mPresenter here. The next line dereferences it and throws a
        // NullPointerException if it is still null.
        initInject();
        mPresenter.attachView(this);
        initEventAndData();
    }

    /**
     * 布局绑定完成后、初始化数据之前调用
     */
    protected void onViewCreated() {
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
        mUnBinder.unbind();
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call. App.getAppComponent() must already be set, which
        // holds once App.onCreate has run.
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * 沉浸式状态栏，状态栏高度由占位 view 撑开
     */
    protected void initBarWithView(View view) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarDarkFont(true, 0.2f)
                .init();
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

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
