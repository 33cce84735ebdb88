package com.lorritra.qitong.presenter.address;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ErrandAddAddressContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ErrandAddAddressBean;
import com.lorritra.qitong.model.bean.ErrandDiscernAddressBean;
import com.lorritra.qitong.model.bean.UploadFileBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * 跑腿地址添加|编辑
 */
public class ErrandAddressPresenter extends RxPresenter<ErrandAddAddressContract.View> implements ErrandAddAddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ErrandAddressPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchErrandDiscernAddress(String text) {
        addSubscribe(mDataManager.fetchErrandDiscernAddress(text)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandDiscernAddressBean>(mView) {

                    @Override
                    public void onNext(ErrandDiscernAddressBean errandDiscernAddressBean) {
                        mView.fetchErrandDiscernAddressCallBack(errandDiscernAddressBean);
                    }
                }));
    }

    @Override
    public void fetchErrandAddAddress(String ade_name, String recipients, String address_type, String address, String address_detail
            , String lng, String lat, String is_common) {
        addSubscribe(mDataManager.fetchErrandAddAddress(ade_name, recipients, address_type, address, address_detail, lng, lat, is_common)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandAddAddressBean>(mView) {

                    @Override
                    public void onNext(ErrandAddAddressBean errandAddAddressBean) {
                        mView.fetchErrandAddAddressSuccess(errandAddAddressBean);
                    }
                }));
    }

    @Override
    public void fetchErrandEditAddress(String ade_id, String ade_name, String recipients, String address_type, String address, String address_detail
            , String lng, String lat, String is_common) {
        addSubscribe(mDataManager.fetchErrandEditAddress(ade_id, ade_name, recipients, address_type, address, address_detail, lng, lat, is_common)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandAddAddressBean>(mView) {

                    @Override
                    public void onNext(ErrandAddAddressBean errandAddAddressBean) {
                        mView.fetchErrandEditAddressSuccess(errandAddAddressBean);
                    }
                }));
    }

    @Override
    public void fetchErrandAddressPicFile(MultipartBody.Part file, String type) {
        // 上传走固定的上传地址，回复不经 handleResult，原样交给页面
        addSubscribe(mDataManager.fetchErrandAddressPicFile("https://img.upload.example/saveOss", file, type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UploadFileBean>(mView) {
                    @Override
                    public void onNext(UploadFileBean bean) {
                        mView.fetchErrandAddressPicFileSuccess(bean);
                    }
                }));
    }
}
