/*
 * Presenter for GoodsDetailsKillContract that bundles nine independent DataManager requests: kill
 * goods details, SKU list and detail, guess-like goods, settlement, cart add or subtract,
 * collection add, share key and poster. Each method composes RxUtil's scheduler transformer and a
 * response transformer, then subscribes with a CommonSubscriber on mView. It forwards the result
 * to the matching success callback and passes the Disposable to addSubscribe. No state is held
 * besides dataManager and no call order is enforced, so results reach the view in whatever order
 * the requests finish.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.GoodsDetailsKillContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.GoodsPosterBean;
import com.lorritra.qitong.model.bean.NewGoodsDetailsBean;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.ShareKeyBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class GoodsDetailsKillPresenter extends RxPresenter<GoodsDetailsKillContract.ResponseView> implements GoodsDetailsKillContract.Presenter {

    /**
     * The only field; every request in this class goes through it.
     */
    private DataManager dataManager;

    @Inject
    public GoodsDetailsKillPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestCollectionAdd(String goodsId, String type, String storeId) {
        Disposable disposable = dataManager.requestCollectionAdd(goodsId, type, storeId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // storeId is handed back as given.
                        mView.requestCollectionAddSuccess(storeId);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void fetchCartAddOrSub(String storeId, String goodsId, String op, String type, String skuId, String num, String goodsType) {
        // The DataManager call takes one more argument than this method; the cartId slot is
        // always null here.
        Disposable disposable = dataManager.fetchCartAddOrSub(storeId, goodsId, op, type, skuId, num, null, goodsType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        // The ShopBean from handleResult goes to the view unchanged; op and num
                        // are not checked here.
                        mView.fetchCartAddOrSubSuccess(shopBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void requestGuessLikeGoods(String goodsId) {
        // Needs only goodsId, and the NewGuessLikeGoodsBean is passed on without filtering.
        Disposable disposable = dataManager.requestGuessLikeGoods(goodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGuessLikeGoodsBean>(mView) {
                    @Override
                    public void onNext(NewGuessLikeGoodsBean newGuessLikeGoodsBean) {
                        mView.requestGuessLikeGoodsSuccess(newGuessLikeGoodsBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void requestGoodsDetailsSettlement(String goodsId, String skuId, String addressId, String num, String distributionType, String redPacketId) {
        // Six string arguments are forwarded positionally in DataManager's order, so a swap still
        // compiles.
        Disposable disposable = dataManager.requestGoodsDetailsSettlement(goodsId, skuId, addressId, num, distributionType, redPacketId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        // The ConfirmOrderBean reaches the view unchanged; nothing checks num or
                        // distributionType before sending.
                        mView.requestGoodsDetailsSettlementSuccess(confirmOrderBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void fetchSkuList(String goodsId, final int source, String skuId) {
        // source is not sent with the request. It stays in the subscriber and comes back with the
        // result unchanged, letting the view match a response to the caller that passed it.
        Disposable disposable = dataManager.fetchSkuList(goodsId, skuId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDataBean>(mView) {
                    @Override
                    public void onNext(SkuDataBean skuDataBean) {
                        mView.fetchSkuListSuccess(skuDataBean, source);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void fetchSkuDetail(String goodsId, String skuId, String type) {
        // type is sent for SKU detail, while fetchSkuList sends only goodsId and skuId.
        Disposable disposable = dataManager.fetchSkuDetail(goodsId, skuId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDetailBean>(mView) {
                    @Override
                    public void onNext(SkuDetailBean skuDetailBean) {
                        mView.fetchSkuDetailSuccess(skuDetailBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void fetchShareKey(String goodsId) {
        // Neither the share key nor the poster is cached here, so each call goes to DataManager
        // again.
        Disposable disposable = dataManager.fetchShareKey(goodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShareKeyBean>(mView) {
                    @Override
                    public void onNext(ShareKeyBean shareKeyBean) {
                        mView.fetchShareKeySuccess(shareKeyBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void requestKillGoodsDetails(String goodsId, String seckillGoodsId) {
        // The only request here that takes seckillGoodsId alongside goodsId.
        Disposable disposable = dataManager.requestKillGoodsDetails(goodsId, seckillGoodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGoodsDetailsBean>(mView) {
                    @Override
                    public void onNext(NewGoodsDetailsBean newGoodsDetailsBean) {
                        // The details bean goes to the view as received; any handling of empty
                        // fields is left to the view.
                        mView.requestKillGoodsDetailsSuccess(newGoodsDetailsBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void fetchGoodsPoster(String storeId, String goodsId, String skuId) {
        Disposable disposable = dataManager.fetchGoodsPoster(storeId, goodsId, skuId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GoodsPosterBean>(mView) {
                    @Override
                    public void onNext(GoodsPosterBean bean) {
                        mView.fetchGoodsPosterSuccess(bean);
                    }
                });
        addSubscribe(disposable);
    }
}
