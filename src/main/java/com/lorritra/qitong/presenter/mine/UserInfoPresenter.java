/*
 * Sends avatar and nickname updates through DataManager and reports success back to the
 * UserInfoContract view. Each request runs through RxUtil's scheduler transformer and then a
 * response transformer. subscribeWith returns the CommonSubscriber itself, which is then handed to
 * addSubscribe. Only onNext is overridden, so errors reach the view through CommonSubscriber's own
 * callbacks.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.UserInfoContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AvatarBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class UserInfoPresenter extends RxPresenter<UserInfoContract.View>
        implements UserInfoContract.Presenter {

    private DataManager dataManager;

    @Inject
    public UserInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void fetchAvatar(String image) {
        // fetchAvatar uses handleResult and passes an AvatarBean to the view. fetchNickName below
        // uses handleBaseResponse, ignores the BaseResponse and calls a success method that takes
        // no arguments.
        addSubscribe(dataManager.fetchAvatar(image).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AvatarBean>(mView) {
                    @Override
                    public void onNext(AvatarBean value) {
                        mView.fetchAvatarSuccess(value);
                    }
                }));
    }

    @Override
    public void fetchNickName(String nickname) {
        addSubscribe(dataManager.fetchNickName(nickname).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.fetchNickNameSuccess();
                    }
                }));
    }
}
