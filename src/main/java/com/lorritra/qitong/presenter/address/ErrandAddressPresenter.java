/*
 * Handles the errand address form. It parses pasted text, adds or edits an errand address, and
 * uploads a picture. Text parsing, add and edit run through RxUtil.rxSchedulerHelper and
 * handleResult and deliver unwrapped beans. The upload skips handleResult and delivers the reply
 * as received. Each request is registered with addSubscribe, and nothing is kept between calls.
 */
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
        // The text is sent unchanged. The result goes to a callback named CallBack rather than
        // Success, so the view's method name differs from the others.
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
    public void fetchErrandAddAddress(String province, String city, String address, String detail, String lng
            , String lat, String name, String mobile) {
        // Arguments keep their order: province, city, address, detail, lng, lat, name, mobile.
        // address and detail are separate fields here, unlike the express form's single address.
        addSubscribe(mDataManager.fetchErrandAddAddress(province, city, address, detail, lng, lat, name, mobile)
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
    public void fetchErrandEditAddress(String id, String province, String city, String address, String detail, String lng
            , String lat, String name, String mobile) {
        // id comes first to select the address. The other eight follow the add call's order, and
        // the result arrives as the same ErrandAddAddressBean type.
        addSubscribe(mDataManager.fetchErrandEditAddress(id, province, city, address, detail, lng, lat, name, mobile)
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
    public void fetchErrandAddressPicFile(MultipartBody.Part file, String directory) {
        // 上传走固定的上传地址，回复不经 handleResult，原样交给页面
        addSubscribe(mDataManager.fetchErrandAddressPicFile("https://img.upload.example/saveOss", file, directory)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UploadFileBean>(mView) {
                    @Override
                    public void onNext(UploadFileBean bean) {
                        mView.fetchErrandAddressPicFileSuccess(bean);
                    }
                }));
    }
}
