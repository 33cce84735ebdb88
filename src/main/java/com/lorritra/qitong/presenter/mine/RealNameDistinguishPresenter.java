/*
 * Submits the user's real-name details and tells the view when the request succeeds. The request
 * is built by the injected DataManager, goes through RxUtil's scheduler transformer and
 * handleBaseResponse, and is handed to addSubscribe.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.RealNameDistinguishContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class RealNameDistinguishPresenter extends RxPresenter<RealNameDistinguishContract.View> implements RealNameDistinguishContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RealNameDistinguishPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalRealAuth(String realName, String idNumber, String mobile) {
        // realName, idNumber and mobile are passed on unchanged, with no checks for null or
        // format.
        addSubscribe(dataManager.fetchPersonalRealAuth(realName, idNumber, mobile)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse values) {
                        // The BaseResponse is not read, and the view only learns that the request
                        // succeeded.
                        mView.fetchPersonalRealAuthSuccess();
                    }
                }));
    }
}
