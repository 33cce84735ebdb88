/*
 * Presenter for account binding that runs two DataManager requests, fetchGetSmsCode and
 * requestThreeLogin, and reports each success to the attached view. Each call composes RxUtil's
 * scheduler and response transformers and subscribes with a CommonSubscriber built on mView. The
 * resulting Disposable is passed to the inherited addSubscribe.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.BindAccountContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ThreeLoginBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class BindAccountPresenter extends RxPresenter<BindAccountContract.ResponseView>
        implements BindAccountContract.Presenter {

    private DataManager dataManager;

    @Inject
    public BindAccountPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchGetSmsCode(String signature, String deviceId, String time, String mobile, String type) {
        // All five arguments are strings forwarded in the same order, so swapping two still
        // compiles.
        Disposable disposable = dataManager.fetchGetSmsCode(signature, deviceId, time, mobile, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // handleBaseResponse yields the bare BaseResponse, so the view learns only
                        // that the request succeeded, with no payload.
                        mView.fetchGetSmsCodeSuccess();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void requestThreeLogin(String mobile, String smsCode, String type, String alipayUid, String openid, String password) {
        // handleResult is used here, so onNext receives the ThreeLoginBean itself and hands it on
        // unchanged.
        Disposable disposable = dataManager.requestThreeLogin(mobile, smsCode, type, alipayUid, openid, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ThreeLoginBean>(mView) {
                    @Override
                    public void onNext(ThreeLoginBean threeLoginBean) {
                        mView.requestThreeLoginSuccess(threeLoginBean);
                    }
                });
        addSubscribe(disposable);
    }
}
