/*
 * Backs a goods search view: it loads the search history, deletes history entries and fetches a
 * recommended-goods list. Each method sends one DataManager request through RxUtil's scheduler and
 * result transformers and passes the outcome to mView. History loading and recommendations unwrap
 * their beans with handleResult, while deletion uses handleBaseResponse and only signals success.
 * The calls share no state beyond dataManager and the view.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.NewSearchGoodsContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.NewSearchBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class NewSearchGoodsPresenter extends RxPresenter<NewSearchGoodsContract.ResponseView>
        implements NewSearchGoodsContract.Presenter {

    /**
     * Injected once; the only collaborator every request uses.
     */
    private DataManager dataManager;

    @Inject
    public NewSearchGoodsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取搜索记录
     *
     * @param type 搜索类型（0 商品，1 店铺）
     */
    @Override
    public void requestSearchHistoryList(String type) {
        // The unwrapped NewSearchBean goes to the view as received; type is forwarded without
        // checks.
        addSubscribe(dataManager.requestSearchHistoryList(type).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewSearchBean>(mView) {
                    @Override
                    public void onNext(NewSearchBean newSearchBean) {
                        mView.requestSearchHistoryListSuccess(newSearchBean);
                    }
                }));
    }

    /**
     * 清除历史搜索记录
     *
     * @param type    搜索类型（0 商品，1 店铺）
     * @param delType 清除类型
     * @param name    历史记录
     */
    @Override
    public void requestSearchHistoryDelete(String type, String delType, String name) {
        // type, delType and name are sent to the server as given; this presenter adds no check
        // on them.
        addSubscribe(dataManager.requestSearchHistoryDelete(type, delType, name)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    // The BaseResponse content is ignored; the view learns only that the delete
                    // went through and must reload or update its history itself if needed.
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestSearchHistoryDeleteSuccess();
                    }
                }));
    }

    /**
     * 查询猜你喜欢商品列表
     */
    @Override
    public void requestGuessLikeGoods() {
        // The only argument is a fixed literal, so every call sends the same request; the result
        // bean is passed to the view unchanged.
        addSubscribe(dataManager.requestGuessLikeGoods("")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGuessLikeGoodsBean>(mView) {
                    @Override
                    public void onNext(NewGuessLikeGoodsBean newGuessLikeGoodsBean) {
                        mView.requestGuessLikeGoodsSuccess(newGuessLikeGoodsBean);
                    }
                }));
    }
}
