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

    @Override
    public void fetchAddAddress(String ade_name, String recipients, String province, String city, String district, String address, String remarks, String is_common, String is_boy) {
        addSubscribe(mDataManager.fetchAddAddress(ade_name, recipients, province, city, district, address, remarks, is_common, is_boy)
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
    public void fetchEditAddress(String ade_id, String ade_name, String recipients, String province, String city, String district, String address, String remarks, String is_common) {
        addSubscribe(mDataManager.fetchEditAddress(ade_id, ade_name, recipients, province, city, district, address, remarks, is_common)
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
    public void fetchDiscernInfo(String info) {
        addSubscribe(mDataManager.fetchDiscernInfo(info)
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
