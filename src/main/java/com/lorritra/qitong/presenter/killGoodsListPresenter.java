/*
 * Requests the flash-sale goods list from DataManager and reports back to the bound view. A
 * decoded KillGoodsBean goes to requestKillGoodsSuccess. On failure, CommonSubscriber's own error
 * handling runs first and then the view's stopRefresh is called.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.KillGoodsListContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.KillGoodsBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 限时抢购列表
 */
public class killGoodsListPresenter extends RxPresenter<KillGoodsListContract.ResponseView> implements
        KillGoodsListContract.Presenter {
    /**
     * Injected once through the constructor and used for every request this presenter makes.
     */
    private DataManager dataManager;

    @Inject
    public killGoodsListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 参数按位置：lng, lat, page, page_size, scene
     */
    @Override
    public void requestKillGoods(String lng, String lat, int page, int pageSize, String scene) {
        // The arguments go to DataManager in the order lng, lat, page, pageSize, scene. Because
        // each value keeps its position, swapping the two coordinate strings here would go
        // unnoticed. handleResult is what turns the response into the KillGoodsBean that onNext
        // receives.
        addSubscribe(dataManager.requestKillGoods(lng, lat, page, pageSize, scene)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<KillGoodsBean>(mView) {
                    @Override
                    public void onNext(KillGoodsBean killGoodsBean) {
                        mView.requestKillGoodsSuccess(killGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler must run before stopRefresh, so the view gets both the
                        // shared error handling and the end of its animation.
                        super.onError(e);
                        // 失败时结束刷新/加载动画
                        mView.stopRefresh();
                    }
                }));
    }
}
