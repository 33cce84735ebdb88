/*
 * Adds and edits an address and parses free text into address details. Each call forwards its
 * arguments to DataManager in the order received, runs the stream through RxUtil.rxSchedulerHelper
 * and handleResult, and gives the unwrapped bean to one view callback. Add and edit both yield an
 * AddAddressBean but report through separate callbacks, and nothing is stored between calls.
 */
package com.lorritra.qitong.presenter.address;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.AddressContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AddAddressBean;
import com.lorritra.qitong.model.bean.DiscernInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 添加地址/编辑
 */
public class AddressPresenter extends RxPresenter<AddressContract.View> implements AddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddressPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Takes a type argument that the edit call does not. Arguments are forwarded as province,
     * city, dist, type, lng, lat, address, name, mobile.
     */
    @Override
    public void fetchAddAddress(String province, String city, String dist, String type, String lng, String lat, String address, String name, String mobile) {
        addSubscribe(mDataManager.fetchAddAddress(province, city, dist, type, lng, lat, address, name, mobile)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddAddressBean>(mView) {

                    @Override
                    public void onNext(AddAddressBean addAddressBean) {
                        mView.fetchAddAddressSuccess(addAddressBean);
                    }
                }));
    }

    @Override
    public void fetchEditAddress(String id, String province, String city, String dist, String lng, String lat, String address, String name, String mobile) {
        // id comes first and selects the address to change. There is no type argument, and the
        // rest follow the add call's order without type.
        addSubscribe(mDataManager.fetchEditAddress(id, province, city, dist, lng, lat, address, name, mobile)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddAddressBean>(mView) {

                    @Override
                    public void onNext(AddAddressBean addAddressBean) {
                        mView.fetchEditAddressSuccess(addAddressBean);
                    }
                }));
    }

    @Override
    public void fetchDiscernInfo(String text) {
        // The raw text is sent as is, and the parsed DiscernInfoBean is handed to the view for it
        // to fill its fields.
        addSubscribe(mDataManager.fetchDiscernInfo(text)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<DiscernInfoBean>(mView) {

                    @Override
                    public void onNext(DiscernInfoBean discernInfoBean) {
                        mView.fetchDiscernInfoSuccess(discernInfoBean);
                    }
                }));
    }
}
