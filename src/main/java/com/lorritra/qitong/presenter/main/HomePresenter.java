/*
 * Loads the independent pieces of the home screen, each through its own DataManager request:
 * banner, two usual-address lists, category icons, service number, personal config, and red-packet
 * popup. Each method composes rxSchedulerHelper and handleResult, then forwards the typed bean to
 * one view callback. fetchBanner is the only method that overrides onError. The other requests
 * leave failures to CommonSubscriber and give the view no specific error callback. No state is
 * kept between calls, so they can be issued in any order or together.
 */
package com.lorritra.qitong.presenter.main;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.HomeContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.bean.BannerBean;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.model.bean.FreeBuyCategoryIconBean;
import com.lorritra.qitong.model.bean.RedPacketPopBean;
import com.lorritra.qitong.model.bean.ServiceNumBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 首页：Banner、常用地址、随意购分类、客服电话、个人配置、红包弹窗
 */
public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Set once by the injected constructor and shared by every request below.
     */
    private DataManager mDataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchBanner() {
        // The BannerBean is passed on as received; this presenter does no filtering of the banner
        // list.
        addSubscribe(mDataManager.fetchBanner()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BannerBean>(mView) {
                    @Override
                    public void onNext(BannerBean bannerBean) {
                        mView.fetchBannerSuccess(bannerBean);
                    }

                    // 失败时显示默认Banner
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before fetchBannerError, so a failed banner request
                        // gets both the shared error handling and the view's banner fallback.
                        super.onError(e);
                        mView.fetchBannerError();
                    }
                }));
    }

    @Override
    public void fetchAddressListUsual() {
        // Returns the general AddressBookBean. The next method fetches a separate errand address
        // list with its own bean type.
        addSubscribe(mDataManager.fetchAddressListUsual()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddressBookBean>(mView) {
                    @Override
                    public void onNext(AddressBookBean addressBookBean) {
                        mView.fetchAddressListUsualSuccess(addressBookBean);
                    }
                }));
    }

    @Override
    public void fetchErrandListAddressUsual() {
        // The view callback for this request is fetchErrandListAddressUsual, which has no Success
        // suffix, unlike the other callbacks here.
        addSubscribe(mDataManager.fetchErrandListAddressUsual()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandAddressBookBean>(mView) {
                    @Override
                    public void onNext(ErrandAddressBookBean errandAddressBookBean) {
                        mView.fetchErrandListAddressUsual(errandAddressBookBean);
                    }
                }));
    }

    @Override
    public void homeCategory_() {
        // The presenter method homeCategory_ calls DataManager.homeCategory and reports through
        // homeCategory_done. The FreeBuyCategoryIconBean is forwarded unchanged.
        addSubscribe(mDataManager.homeCategory()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<FreeBuyCategoryIconBean>(mView) {
                    @Override
                    public void onNext(FreeBuyCategoryIconBean freeBuyCategoryIconBean) {
                        mView.homeCategory_done(freeBuyCategoryIconBean);
                    }
                }));
    }

    @Override
    public void fetchPersonalService() {
        // The ServiceNumBean is passed straight to the view.
        addSubscribe(mDataManager.fetchPersonalService()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ServiceNumBean>(mView) {
                    @Override
                    public void onNext(ServiceNumBean serviceNumBean) {
                        mView.fetchPersonalServiceSuccess(serviceNumBean);
                    }
                }));
    }

    @Override
    public void fetchPersonalConfigInfo() {
        // Uses the same DataManager.fetchPersonalConfigInfo request that MainActivityPresenter and
        // ErrandCreateOrderPresenter also call.
        addSubscribe(mDataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        mView.fetchPersonalConfigInfoSuccess(userInfoBean);
                    }
                }));
    }

    @Override
    public void fetchRedPacketPop() {
        // The RedPacketPopBean is handed over as is, with no checks here on whether it holds
        // anything to show.
        addSubscribe(mDataManager.fetchRedPacketPop()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RedPacketPopBean>(mView) {
                    @Override
                    public void onNext(RedPacketPopBean redPacketPopBean) {
                        mView.fetchRedPacketPopSuccess(redPacketPopBean);
                    }
                }));
    }
}
