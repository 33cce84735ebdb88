/*
 * Handles the identity step. fetchIdCardUpdate sends an image with a type and returns a
 * VerifyBean, and fetchApplyAudit submits the same nineteen-field form as ApplyLicensePresenter.
 * Each call composes RxUtil's scheduler transformer with either handleResult or
 * handleBaseResponse. It then subscribes a CommonSubscriber bound to mView and registers it with
 * addSubscribe. Results reach the view only through onNext; errors are handled by
 * CommonSubscriber.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ApplyRealNameContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.VerifyBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class ApplyRealNamePresenter extends RxPresenter<ApplyRealNameContract.View>
        implements ApplyRealNameContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyRealNamePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchIdCardUpdate(String image, String type) {
        // The image and type Strings are passed on unchanged; neither is checked here.
        addSubscribe(mDataManager.fetchIdCardUpdate(image, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<VerifyBean>(mView) {
                    @Override
                    public void onNext(VerifyBean bean) {
                        mView.fetchIdCardUpdateSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchApplyAudit(String name, String mobile, String province, String city,
                                String dist, String cardFrontImg, String cardBackImg, String authName,
                                String authIdentityCard, String businessLicenseImg, String businessLicenseCode,
                                String businessLicenseExpirationDate, String address, String lat,
                                String lng, String agentId, String goodsType,
                                String categoryId, String storeType) {
        // The argument order matches ApplyLicensePresenter.fetchApplyAudit exactly, with lat
        // before lng. Changing the order in one class but not the other makes the two send
        // differently ordered forms.
        addSubscribe(mDataManager.fetchApplyAudit(name, mobile, province, city, dist, cardFrontImg, cardBackImg,
                authName, authIdentityCard, businessLicenseImg, businessLicenseCode, businessLicenseExpirationDate, address,
                lat, lng, agentId, goodsType, categoryId, storeType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.fetchApplyAuditSuccess();
                    }
                }));
    }
}
