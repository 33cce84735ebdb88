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

/**
 * Presenter for submitting a merchant audit and uploading a license image.
 */
public class ApplyLicensePresenter extends RxPresenter<ApplyLicenseContract.View>
        implements ApplyLicenseContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyLicensePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchApplyAudit(String city, String token, String latitude, String longitude,
                                String type, String help_link, String banner, String content,
                                String cateGory, String license_image, String business_date,
                                String business_period, String legal_name, String legal_id_card,
                                String legal_phone, String bank_name, String bank_name_detail,
                                String bank_card, String bank_card_user_name) {
        // These are nineteen positional String arguments, and any reordering still compiles, so
        // keep them matched to DataManager.fetchApplyAudit. ApplyRealNamePresenter makes the same
        // call.
        addSubscribe(mDataManager.fetchApplyAudit(city, token, latitude, longitude, type, help_link,
                banner, content, cateGory, license_image, business_date, business_period, legal_name,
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

    @Override
    public void fetchUpdateLicense(MultipartBody.Part file,String directory) {
        // The upload goes to a fixed absolute endpoint passed in here. The reply is not run
        // through handleResult, so the view receives the UploadFileBean exactly as returned.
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
