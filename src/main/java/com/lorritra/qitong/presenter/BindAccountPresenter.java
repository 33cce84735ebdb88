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

/**
 * Sends the SMS-code and ThreeLogin requests and hands each success to the view.
 */
public class BindAccountPresenter extends RxPresenter<BindAccountContract.ResponseView>
        implements BindAccountContract.Presenter {

    private DataManager dataManager;

    @Inject
    public BindAccountPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchGetSmsCode(String phone, String account, String name, String wxOpenid, String qqOpenid) {
        // handleBaseResponse is used because success carries no payload; onNext only signals the
        // view.
        Disposable disposable = dataManager.fetchGetSmsCode(phone, account, name, wxOpenid, qqOpenid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchGetSmsCodeSuccess();
                    }
                });
        // Kept with the presenter's other subscriptions instead of left untracked.
        addSubscribe(disposable);
    }

    @Override
    public void requestThreeLogin(String phone, String code, String name, String wxOpenid, String qqOpenid, String type) {
        // handleResult unwraps the response to the ThreeLoginBean passed on to the view.
        Disposable disposable = dataManager.requestThreeLogin(phone, code, name, wxOpenid, qqOpenid, type)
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
