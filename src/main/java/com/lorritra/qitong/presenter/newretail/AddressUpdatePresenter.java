/*
 * Runs the server calls for retail addresses: deleting, adding and editing an address, and parsing
 * free text into an ErrandDiscernAddressBean. Every method follows one pattern: call the matching
 * DataManager request, compose RxUtil's scheduler transformer and a response transformer,
 * subscribe with a CommonSubscriber built with mView, and pass that subscriber to addSubscribe.
 * The three write calls use handleBaseResponse and report success with no payload. The
 * text-parsing call uses handleResult and forwards the bean. Each subscriber gets mView when it is
 * built and reads mView again in onNext.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.AddressUpdateContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ErrandDiscernAddressBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class AddressUpdatePresenter extends RxPresenter<AddressUpdateContract.View>
        implements AddressUpdateContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddressUpdatePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchRetailDelAddress(String id) {
        // Only the id is sent. onNext ignores the response body and just tells the view the delete
        // succeeded.
        addSubscribe(mDataManager.fetchRetailDelAddress(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.fetchRetailDelAddressSuccess();
                    }
                }));
    }

    /**
     * All eleven arguments are Strings passed on unchanged and in this exact order, so a caller
     * who swaps lng and lat, or province and city, gets no compile error.
     */
    @Override
    public void fetchRetailAddAddress(String name, String mobile, String province, String city,
                                      String region, String addressDetail, String lng, String lat,
                                      String isDefault, String addressComplete, String type) {
        addSubscribe(mDataManager.fetchRetailAddAddress(name, mobile, province, city, region,
                addressDetail, lng, lat, isDefault, addressComplete, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The view learns only that the add succeeded; nothing from the response,
                        // such as a new id, is passed on.
                        mView.fetchRetailAddAddressSuccess();
                    }
                }));
    }

    @Override
    public void fetchRetailEditAddress(String id, String name, String mobile, String province,
                                       String city, String region, String addressDetail, String lng,
                                       String lat, String isDefault, String addressComplete, String type) {
        // Unlike add, edit also takes the address id first. These twelve Strings must stay in
        // DataManager's order.
        addSubscribe(mDataManager.fetchRetailEditAddress(id, name, mobile, province, city,
                region, addressDetail, lng, lat, isDefault, addressComplete, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.fetchRetailEditAddressSuccess();
                    }
                }));
    }

    @Override
    public void fetchErrandDiscernAddress(String text) {
        // Unlike the other three calls, this one uses handleResult, so onNext receives the parsed
        // address bean rather than a bare BaseResponse.
        addSubscribe(mDataManager.fetchErrandDiscernAddress(text)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandDiscernAddressBean>(mView) {
                    @Override
                    public void onNext(ErrandDiscernAddressBean bean) {
                        mView.fetchErrandDiscernAddressCallBack(bean);
                    }
                }));
    }
}
