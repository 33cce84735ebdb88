/*
 * Backs a store's goods screen. It loads goods categories and a paged goods list, changes cart
 * quantities, fetches SKU lists and details, and requests settlement for one item. Each request
 * goes through DataManager and RxUtil's transformers to a CommonSubscriber bound to mView,
 * registered via addSubscribe. Most results go straight to one view callback; only the goods list
 * chooses between the empty state and the success callback on the first page. The methods share
 * only dataManager and mView.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.SingleItemContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.NewGoodsBean;
import com.lorritra.qitong.model.bean.NewGoodsCategoryBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.model.bean.SkuGoodsInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class SingleItemPresenter extends RxPresenter<SingleItemContract.ResponseView> implements
        SingleItemContract.Presenter {
    /**
     * Set once by the injected constructor and used by every request method.
     */
    private DataManager dataManager;

    @Inject
    public SingleItemPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestStoreGoodsCategory(String storeId) {

        addSubscribe(dataManager.requestStoreGoodsCategory(storeId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGoodsCategoryBean>(mView) {
                    @Override
                    public void onNext(NewGoodsCategoryBean newGoodsCategoryBean) {
                        mView.requestStoreGoodsCategorySuccess(newGoodsCategoryBean);
                    }
                }));
    }

    @Override
    public void requestStoreGoodsList(String storeId, String page, String categoryId, String pageSize) {

        addSubscribe(dataManager.requestStoreGoodsList(storeId, page, categoryId, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGoodsBean>(mView) {
                    @Override
                    public void onNext(NewGoodsBean newGoodsBean) {
                        mView.stateMain();
                        // The first page is tested with == 1, so page "0" takes the else branch
                        // and goes straight to the success callback. On page 1, a null or empty
                        // list stops the refresh before the empty state is shown, the reverse of
                        // the order used by the search presenters. page must parse as an integer,
                        // or parseInt throws.
                        if (Integer.parseInt(page) == 1) {
                            if (newGoodsBean == null || newGoodsBean.getList().size() == 0) {
                                mView.requestStoreGoodsListStopRefresh();
                                mView.stateEmpty(R.mipmap.empty_new_goods, "");
                            } else {
                                mView.requestStoreGoodsListSuccess(newGoodsBean);
                            }
                        } else {
                            mView.requestStoreGoodsListSuccess(newGoodsBean);
                        }
                    }
                }));
    }

    @Override
    public void fetchCartAddOrSub(String storeId, String goodsId, String op, String type, String skuId, String
            num, String goodsType) {
        // The seventh DataManager argument is always null here. The other seven arguments are
        // forwarded in their declared order, with goodsType last.
        addSubscribe(dataManager.fetchCartAddOrSub(storeId, goodsId, op, type, skuId, num, null, goodsType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchCartAddOrSubSuccess(shopBean);
                    }
                }));
    }



    @Override
    public void requestAddOrSub(String itemIds, String skuId, String type, String storeId, int number, String
            clearState) {

    }

    /**
     * Only goodsId and skuId are sent to the server. source and skuGoodsInfoBean are captured as
     * finals and returned with the SkuDataBean, so the view can match the result to the request
     * that triggered it.
     */
    @Override
    public void fetchSkuList(String goodsId, final int source, final SkuGoodsInfoBean skuGoodsInfoBean, String
            skuId) {

        addSubscribe(dataManager.fetchSkuList(goodsId, skuId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDataBean>(mView) {
                    @Override
                    public void onNext(SkuDataBean skuDataBean) {
                        mView.fetchSkuListSuccess(skuDataBean, source, skuGoodsInfoBean);
                    }
                }));
    }

    @Override
    public void fetchSkuDetail(String goodsId, String skuId, String type) {
        addSubscribe(dataManager.fetchSkuDetail(goodsId, skuId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<SkuDetailBean>handleResult())
                .subscribeWith(new CommonSubscriber<SkuDetailBean>(mView) {

                    @Override
                    public void onNext(SkuDetailBean skuDetailBean) {
                        mView.fetchSkuDetailSuccess(skuDetailBean);
                    }
                }));
    }

    /**
     * Sends the same request, with the same argument order, as
     * PlaceOrderPresenter.requestGoodsDetailsSettlement. The result goes to this screen's own view
     * callback.
     */
    @Override
    public void requestGoodsDetailsSettlement(String goodsId, String skuId, String addressId, String num, String
            distributionType, String redPacketId) {
        addSubscribe(dataManager.requestGoodsDetailsSettlement(goodsId, skuId, addressId, num, distributionType
                , redPacketId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        mView.requestGoodsDetailsSettlementSuccess(confirmOrderBean);
                    }
                }));
    }
}
