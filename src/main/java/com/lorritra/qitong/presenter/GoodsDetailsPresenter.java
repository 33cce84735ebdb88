package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.GoodsDetailsContract;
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

/**
 * 商品详情：与 GoodsDetailsKillPresenter 相同，只是详情来自 requestGoodsDetails
 */
public class GoodsDetailsPresenter extends RxPresenter<GoodsDetailsContract.ResponseView> implements GoodsDetailsContract.Presenter {

    private DataManager dataManager;

    @Inject
    public GoodsDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestCollectionAdd(String goodId, String skuId, String op) {
        Disposable disposable = dataManager.requestCollectionAdd(goodId, skuId, op)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Echoes op back so the view knows which action succeeded.
                        mView.requestCollectionAddSuccess(op);
                    }
                });
        // Registered so it is disposed along with the presenter's other requests.
        addSubscribe(disposable);
    }

    @Override
    public void fetchCartAddOrSub(String goodsId, String shopId, String op, String num, String skuId, String specInfo, String cartId) {
        // The DataManager call takes one more argument than this method; the slot after specInfo
        // is always null here.
        Disposable disposable = dataManager.fetchCartAddOrSub(goodsId, shopId, op, num, skuId, specInfo, null, cartId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchCartAddOrSubSuccess(shopBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void requestGuessLikeGoods(String goodsId) {
        // Guess-like goods are keyed only by goodsId.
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
    public void requestGoodsDetailsSettlement(String goodsId, String specInfo, String op, String num, String skuId, String cartId) {
        // Takes the same goods, spec, op, num, sku and cart values as the cart call, without
        // shopId.
        Disposable disposable = dataManager.requestGoodsDetailsSettlement(goodsId, specInfo, op, num, skuId, cartId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        mView.requestGoodsDetailsSettlementSuccess(confirmOrderBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void fetchSkuList(String goodsId, final int source, String skuId) {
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
    public void fetchSkuDetail(String goodsId, String num, String skuInfo) {
        Disposable disposable = dataManager.fetchSkuDetail(goodsId, num, skuInfo)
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
        // The share key is fetched per goods id; the view gets the whole ShareKeyBean.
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
    public void requestGoodsDetails(String id) {
        Disposable disposable = dataManager.requestGoodsDetails(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGoodsDetailsBean>(mView) {
                    @Override
                    public void onNext(NewGoodsDetailsBean newGoodsDetailsBean) {
                        mView.requestGoodsDetailsSuccess(newGoodsDetailsBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void fetchGoodsPoster(String cartId, String recommendKey, String skuID) {
        Disposable disposable = dataManager.fetchGoodsPoster(cartId, recommendKey, skuID)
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
