/*
 * Loads one page of the user's red packets for a given status and shows them, an empty state, or a
 * failure. The request comes from the injected DataManager, goes through RxUtil's transformers and
 * is handed to addSubscribe. onNext restores the main state and branches on the page number.
 * onError adds a view failure callback on top of CommonSubscriber's own handling.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.RedPacketContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.RedEnvelopesBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class RedPacketPresenter extends RxPresenter<RedPacketContract.View> implements RedPacketContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RedPacketPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalRedPacket(String status, String page, String pageSize) {
        // status, page and pageSize are passed on unchanged.
        addSubscribe(dataManager.fetchPersonalRedPacket(status, page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RedEnvelopesBean>(mView) {

                    @Override
                    public void onNext(RedEnvelopesBean values) {
                        // Runs on every successful response before the page check.
                        mView.stateMain();
                        // only the first page shows the empty state when there is no data
                        if( Integer.parseInt(page)>1 ) {
                            // Pages after the first go to the view even when null or empty. page
                            // must be a decimal integer string, or Integer.parseInt throws here.
                            mView.fetchPersonalRedPacketSuccess(values);
                        } else {
                            // Only the bean is checked for null. getList() must not return null on
                            // a non-null bean, because size() is called on it directly.
                            if( values == null || values.getList().size() == 0 ) {
                                // This uses a red-packet image and message rather than the
                                // transaction-record ones.
                                mView.stateEmpty(R.mipmap.img_red_packet_no_data,"暂无红包");
                                mView.stopRefresh();
                            } else {
                                mView.fetchPersonalRedPacketSuccess(values);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // CommonSubscriber's own onError runs before the view is told of the
                        // failure.
                        super.onError(e);
                        // Unlike the other presenters here, failure is reported to the view for
                        // any page.
                        mView.fetchPersonalRedPacketFail();
                    }
                }));
    }
}
