/*
 * Contract for the business licence step. The presenter uploads the licence file and submits the
 * application, and the view receives either the upload result or a success signal.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.UploadFileBean;

import okhttp3.MultipartBody;

/**
 * 提交营业执照
 */
public interface ApplyLicenseContract {

    /**
     * fetchApplyAudit here takes the same parameters, in the same order, as the one in
     * ApplyRealNameContract.
     */
    interface Presenter extends BasePresenter<View> {

        //提交申请
        void fetchApplyAudit(String name, String mobile, String province, String city, String dist,
                             String cardFrontImg, String cardBackImg, String authName,
                             String authIdentityCard, String businessLicenseImg,
                             String businessLicenseCode, String businessLicenseExpirationDate,
                             String address, String lat, String lng, String agentId,
                             String goodsType, String categoryId, String storeType);

        //上传营业执照
        void fetchUpdateLicense(MultipartBody.Part file, String directory);
    }

    interface View extends BaseView {

        void fetchApplyAuditSuccess();

        /**
         * Receives the UploadFileBean for the file sent with fetchUpdateLicense.
         */
        void fetchUpdateLicenseSuccess(UploadFileBean uploadFileBean);
    }
}
