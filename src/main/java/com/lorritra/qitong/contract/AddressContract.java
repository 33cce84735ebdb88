package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AddAddressBean;
import com.lorritra.qitong.model.bean.DiscernInfoBean;

/**
 * 添加地址/编辑
 */
public interface AddressContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Add takes the address type, which edit does not. All values are passed as strings.
         */
        void fetchAddAddress(String province, String city, String dist, String type, String lng, String lat, String address, String name, String mobile);

        /**
         * id selects the address to edit. The other fields follow fetchAddAddress, without the
         * address type.
         */
        void fetchEditAddress(String id, String province, String city, String dist, String lng, String lat, String address, String name, String mobile);

        void fetchDiscernInfo(String text);
    }

    /**
     * Add and edit success callbacks both receive an AddAddressBean.
     */
    interface View extends BaseView {
        void fetchAddAddressSuccess(AddAddressBean addAddressBean);

        void fetchEditAddressSuccess(AddAddressBean addAddressBean);

        void fetchDiscernInfoSuccess(DiscernInfoBean discernInfoBean);
    }
}
