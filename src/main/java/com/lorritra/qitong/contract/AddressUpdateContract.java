/*
 * View and presenter contract for adding, editing and deleting a retail address, and for parsing
 * an address from pasted text. Each presenter request reports back through its matching View
 * callback.
 */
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

        /**
         * Every field, including the coordinates and the isDefault flag, travels as a string.
         */
        void fetchRetailAddAddress(String name, String mobile, String province, String city,
                                   String region, String addressDetail, String lng, String lat,
                                   String isDefault, String addressComplete, String type);

        /**
         * Takes the id of the address to change, then the same fields as fetchRetailAddAddress in
         * the same order.
         */
        void fetchRetailEditAddress(String id, String name, String mobile, String province,
                                    String city, String region, String addressDetail, String lng,
                                    String lat, String isDefault, String addressComplete, String type);

        void fetchErrandDiscernAddress(String text);

    }

}
