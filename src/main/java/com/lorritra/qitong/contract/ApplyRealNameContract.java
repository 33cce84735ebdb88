/*
 * Contract for the real-name step. The presenter uploads each ID card side and submits the
 * application, and the view receives either the verification bean or a success signal.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.VerifyBean;

/**
 * 提交实名认证
 */
public interface ApplyRealNameContract {

    /**
     * The image is passed as a string, not as a multipart part as in the licence upload.
     */
    interface Presenter extends BasePresenter<View> {

        //上传身份证，type 为 "front" 或 "back"
        void fetchIdCardUpdate(String image, String type);

        //提交申请
        void fetchApplyAudit(String name, String mobile, String province, String city, String dist,
                             String cardFrontImg, String cardBackImg, String authName,
                             String authIdentityCard, String businessLicenseImg,
                             String businessLicenseCode, String businessLicenseExpirationDate,
                             String address, String lat, String lng, String agentId,
                             String goodsType, String categoryId, String storeType);
    }

    interface View extends BaseView {

        /**
         * Called with the VerifyBean for the side uploaded by fetchIdCardUpdate.
         */
        void fetchIdCardUpdateSuccess(VerifyBean verifyBean);

        void fetchApplyAuditSuccess();
    }
}
