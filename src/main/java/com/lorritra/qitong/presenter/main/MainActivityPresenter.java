/*
 * Serves the main screen with three independent requests: logout, personal config, and a location
 * report. Logout and the location report use handleBaseResponse, so the view gets only a success
 * signal. Config uses handleResult and passes a UserInfoBean. None of the methods overrides
 * onError, so their failures take CommonSubscriber's default path.
 */
package com.lorritra.qitong.presenter.main;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.MainActivityContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 主界面：退出登录、个人配置、上报位置
 */
public class MainActivityPresenter extends RxPresenter<MainActivityContract.View> implements MainActivityContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MainActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchLogout() {
        // No payload comes back. fetchLogoutSuccess is called only when the request gets through
        // handleBaseResponse, so the view should do its logout cleanup there.
        addSubscribe(dataManager.fetchLogout()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchLogoutSuccess();
                    }
                }));
    }

    @Override
    public void fetchConfig() {
        // Calls the same DataManager.fetchPersonalConfigInfo as HomePresenter but reports through
        // fetchConfigSuccess.
        addSubscribe(dataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        mView.fetchConfigSuccess(userInfoBean);
                    }
                }));
    }

    @Override
    public void setLocation_(String lat, String lng) {
        // Takes lat before lng and passes them to DataManager.setLocation in that order, unlike
        // the flash-sale request, which takes lng first.
        addSubscribe(dataManager.setLocation(lat, lng)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.setLocation_done();
                    }
                }));
    }
}
