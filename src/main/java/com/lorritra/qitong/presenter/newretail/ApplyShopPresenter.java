/*
 * Checks a mobile number by code and loads shop categories. fetchGetCode requests a code for a
 * mobile and type, fetchCheckCode sends a mobile with a code, and fetchGetCategory loads a
 * ShopCategoryBean. The first two use handleBaseResponse and report only success. The last uses
 * handleResult and forwards the bean. Each subscriber is bound to mView and registered through
 * addSubscribe.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ApplyShopContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ShopCategoryBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class ApplyShopPresenter extends RxPresenter<ApplyShopContract.View>
        implements ApplyShopContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyShopPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchGetCode(String mobile, String type) {
        // Nothing here makes fetchGetCode run before fetchCheckCode; the view decides the order.
        addSubscribe(mDataManager.fetchGetCode(mobile, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.fetchGetCodeSuccess();
                    }
                }));
    }

    @Override
    public void fetchCheckCode(String mobile, String code) {
        addSubscribe(mDataManager.fetchCheckCode(mobile, code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The response body is ignored; the view only hears that the check
                        // succeeded.
                        mView.fetchCheckCodeSuccess();
                    }
                }));
    }

    @Override
    public void fetchGetCategory() {
        // Sends no parameters, and its onNext forwards the whole ShopCategoryBean unchanged.
        addSubscribe(mDataManager.fetchGetCategory()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopCategoryBean>(mView) {
                    @Override
                    public void onNext(ShopCategoryBean bean) {
                        mView.fetchGetCategorySuccess(bean);
                    }
                }));
    }
}
