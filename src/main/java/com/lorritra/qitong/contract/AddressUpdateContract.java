package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ErrandDiscernAddressBean;

/**
 * 新零售收货地址 新增 / 编辑 / 删除，以及粘贴文本识别地址
 */
public interface AddressUpdateContract {

    interface View extends BaseView {

        void fetchRetailDelAddressSuccess();

        void fetchRetailAddAddressSuccess();

        void fetchRetailEditAddressSuccess();

        void fetchErrandDiscernAddressCallBack(ErrandDiscernAddressBean bean);

    }

    interface Presenter extends BasePresenter<View> {

        void fetchRetailDelAddress(String id);

        void fetchRetailAddAddress(String deviceId, String token, String phone, String smsCode,
                                   String province, String city, String region, String space,
                                   String community, String doorplate, String address);

        void fetchRetailEditAddress(String deviceId, String token, String id, String phone,
                                    String smsCode, String province, String city, String region,
                                    String community, String street, String doorplate, String address);

        void fetchErrandDiscernAddress(String msg);

    }

}
