/*
 * Fetches the splash-screen ad and tells the view whether it succeeded. The view gets an AdBean
 * through getWelcomePageSuccess, or a plain getWelcomePageFailed call after CommonSubscriber's own
 * error handling.
 */
package com.lorritra.qitong.presenter.main;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.WelcomeContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AdBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 启动页：获取开屏广告
 */
public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public WelcomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getWelcomeData() {
        // handleResult unwraps the response into the AdBean that onNext forwards without checking
        // it.
        addSubscribe(dataManager.fetchAdPage()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AdBean>(mView) {
                    @Override
                    public void onNext(AdBean adBean) {
                        mView.getWelcomePageSuccess(adBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first. Every failure, whatever its cause, then
                        // leads to getWelcomePageFailed, so the view always gets one of its two
                        // callbacks.
                        super.onError(e);
                        // 广告获取失败直接进入首页
                        mView.getWelcomePageFailed();
                    }
                }));
    }
}
