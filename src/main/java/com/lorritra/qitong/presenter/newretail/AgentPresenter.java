/*
 * Looks up an agent for a coordinate pair. fetchGetAgent sends the longitude and latitude through
 * DataManager, unwraps the reply with handleResult and hands the resulting SelectAgentBean to the
 * AgentContract view.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.AgentContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.SelectAgentBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class AgentPresenter extends RxPresenter<AgentContract.View>
        implements AgentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AgentPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchGetAgent(String lng, String lat) {
        // lng comes before lat. Both are Strings, so a swap would not be caught at compile time.
        addSubscribe(mDataManager.fetchGetAgent(lng, lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SelectAgentBean>(mView) {
                    @Override
                    public void onNext(SelectAgentBean bean) {
                        // Only onNext is overridden, so a failed lookup never calls
                        // fetchGetAgentSuccess; failures are left to CommonSubscriber.
                        mView.fetchGetAgentSuccess(bean);
                    }
                }));
    }
}
