/*
 * Backs a store search view: it loads a paged list of nearby stores by location, sort order and
 * keyword, and it reads and deletes search history. Each method sends one DataManager request
 * through RxUtil's scheduler and result transformers and reports to mView. The store request picks
 * between a success callback and an empty-state screen by page number and list size, the same way
 * the order list does. The history methods match those in the goods search presenter.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.NewSearchStoreContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.NewNearStoreBean;
import com.lorritra.qitong.model.bean.NewSearchBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class NewSearchStorePresenter extends RxPresenter<NewSearchStoreContract.ResponseView>
        implements NewSearchStoreContract.Presenter {

    /**
     * Set by the injected constructor and used by all three request methods.
     */
    private DataManager dataManager;

    @Inject
    public NewSearchStorePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 附近门店页面获取数据
     *
     * @param lat     纬度
     * @param lng     经度
     * @param sort    排序方式
     * @param page    页码
     * @param keyword 关键字
     */
    @Override
    public void requestNewNearbyStore(String lat, String lng, String sort, String page,
                                      String keyword) {
        // lat, lng, sort and keyword go to DataManager as given; page is also parsed in onNext, so
        // a non-numeric page makes Integer.parseInt throw there.
        addSubscribe(dataManager.requestNewNearbyStore(lat, lng, sort, page, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewNearStoreBean>(mView) {
                    @Override
                    public void onNext(NewNearStoreBean newNearStoreBean) {
                        mView.stateMain();
                        // A page above 1 always goes to the view, even with an empty list; for
                        // example, page "3" with no stores still calls
                        // requestNewNearbyStoreSuccess.
                        if (Integer.parseInt(page) > 1) {
                            mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                        } else if (newNearStoreBean != null && newNearStoreBean.getList().size() != 0) {
                            mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                        } else {
                            // Reached only for the first page (or lower) with a null bean or an
                            // empty list: the empty-store image is shown with an empty message,
                            // and refresh is stopped here because no success callback follows.
                            mView.stateEmpty(R.mipmap.empty_store, "");
                            mView.stopRefresh();
                        }
                    }
                }));
    }

    /**
     * 获取搜索记录
     *
     * @param type 搜索类型（0 商品，1 店铺）
     */
    @Override
    public void requestSearchHistoryList(String type) {
        // Same history request as in the goods search; only the type value sent by the view tells
        // the two apart.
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
        // Only success is reported; the BaseResponse body is discarded after handleBaseResponse
        // lets it through.
        addSubscribe(dataManager.requestSearchHistoryDelete(type, delType, name)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestSearchHistoryDeleteSuccess();
                    }
                }));
    }
}
