/*
 * Asks the presenter for the launch ad as soon as the screen initialises, then routes on the
 * reply. An ad with a non-empty image opens AdActivity with the image string in extra "ad". A null
 * bean, an empty image or a failed request goes to MainActivity instead.
 */
package com.lorritra.qitong.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseActivity;
import com.lorritra.qitong.contract.WelcomeContract;
import com.lorritra.qitong.model.bean.AdBean;
import com.lorritra.qitong.presenter.main.WelcomePresenter;

/**
 * 启动页：有广告进入广告页，否则进入首页
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getWelcomeData();
    }

    @Override
    public void getWelcomePageSuccess(AdBean bean) {
        // A null bean and an empty image are treated the same as having no ad.
        if (bean == null || TextUtils.isEmpty(bean.getImage())) {
            jumpToMain();
            return;
        }
        Intent intent = new Intent(this, AdActivity.class);
        intent.putExtra("ad", bean.getImage());
        startActivity(intent);
        // The splash screen finishes after either route, so pressing back never returns to it.
        finish();
    }

    @Override
    public void getWelcomePageFailed() {
        jumpToMain();
    }

    @Override
    public void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
