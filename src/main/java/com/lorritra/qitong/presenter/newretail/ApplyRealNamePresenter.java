package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ApplyRealNameContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.VerifyBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for submitting an identity-card image, followed by the same audit request that
 * ApplyLicensePresenter sends.
 */
public class ApplyRealNamePresenter extends RxPresenter<ApplyRealNameContract.View>
        implements ApplyRealNameContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyRealNamePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchIdCardUpdate(String idcard_image, String city) {
        // The image argument is a String and is sent as given. The result comes back unwrapped as
        // a VerifyBean.
        addSubscribe(mDataManager.fetchIdCardUpdate(idcard_image, city)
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
    public void fetchApplyAudit(String city, String token, String latitude, String longitude,
                                String type, String help_link, String banner, String content,
                                String cateGory, String license_image, String business_date,
                                String business_period, String legal_name, String legal_id_card,
                                String legal_phone, String bank_name, String bank_name_detail,
                                String bank_card, String bank_card_user_name) {
        // This is the same nineteen-String call as in ApplyLicensePresenter. If DataManager's
        // parameter list changes, both presenters must change together.
        addSubscribe(mDataManager.fetchApplyAudit(city, token, latitude, longitude, type, help_link, banner,
                content, cateGory, license_image, business_date, business_period, legal_name,
                legal_id_card, legal_phone, bank_name, bank_name_detail, bank_card, bank_card_user_name)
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
