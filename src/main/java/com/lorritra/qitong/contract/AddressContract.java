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
         * Add takes is_boy, which edit does not. All values, is_common included, are passed as
         * strings.
         */
        void fetchAddAddress(String ade_name, String recipients, String province, String city, String district, String address, String remarks, String is_common, String is_boy);

        /**
         * ade_id selects the address to edit. The other fields follow fetchAddAddress, without
         * is_boy.
         */
        void fetchEditAddress(String ade_id, String ade_name, String recipients, String province, String city, String district, String address, String remarks, String is_common);

        void fetchDiscernInfo(String info);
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
