/*
 * Handles licence-related requests: uploading a licence image as a multipart part and submitting
 * the full audit form. Both requests go through DataManager with RxUtil's scheduler transformer.
 * Each ends in a CommonSubscriber bound to mView, which is registered with addSubscribe. The form
 * submission reports only that it succeeded, while the upload returns an UploadFileBean to the
 * view.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ApplyLicenseContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.UploadFileBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ApplyLicensePresenter extends RxPresenter<ApplyLicenseContract.View>
        implements ApplyLicenseContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyLicensePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchApplyAudit(String name, String mobile, String province, String city,
                                String dist, String cardFrontImg, String cardBackImg, String authName,
                                String authIdentityCard, String businessLicenseImg, String businessLicenseCode,
                                String businessLicenseExpirationDate, String address, String lat,
                                String lng, String agentId, String goodsType,
                                String categoryId, String storeType) {
        // The nineteen Strings are passed on in the declared order, with lat before lng. That is
        // the reverse of AgentPresenter.fetchGetAgent, and a swapped pair still compiles.
        addSubscribe(mDataManager.fetchApplyAudit(name, mobile, province, city, dist, cardFrontImg,
                cardBackImg, authName, authIdentityCard, businessLicenseImg, businessLicenseCode, businessLicenseExpirationDate, address,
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

    @Override
    public void fetchUpdateLicense(MultipartBody.Part file,String directory) {
        // The upload goes through fetchErrandAddressPicFile with a fixed upload endpoint, the file
        // part and the directory. No handleResult or handleBaseResponse step is composed, so
        // onNext gets the UploadFileBean exactly as DataManager emits it.
        addSubscribe(mDataManager.fetchErrandAddressPicFile("https://img.upload.example/saveOss",file, directory)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UploadFileBean>(mView) {
                    @Override
                    public void onNext(UploadFileBean bean) {

                        mView.fetchUpdateLicenseSuccess(bean);
                    }
                })
        );
    }
}
