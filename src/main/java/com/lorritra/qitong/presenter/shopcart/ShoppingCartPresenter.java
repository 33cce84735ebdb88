/*
 * Handles every server call of the shopping cart page: listing, SKU detail and list, quantity
 * changes, selection, deletion, spec edits, settlement and guess-you-like goods. Each method sends
 * one DataManager request, runs it through RxUtil's scheduler and result transformers, and
 * forwards the parsed bean to the matching ResponseView success callback. Most cart operations
 * answer with a whole ShopBean, which is handed to the view as is. Values such as the list
 * position, the goods bean and cartId are only captured by the callbacks and given back with the
 * result.
 */
package com.lorritra.qitong.presenter.shopcart;

import android.text.TextUtils;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ShoppingCartContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.ShopGoodsBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 购物车：列表、加减、选中、删除、改规格、结算，以及猜你喜欢。
 * 参数按页面传入的位置转给 DataManager；页面传的 int position 不发给服务器，只随结果回传。
 */
public class ShoppingCartPresenter extends RxPresenter<ShoppingCartContract.ResponseView>
        implements ShoppingCartContract.Presenter {

    /**
     * Set in the constructor and used by every request; the presenter has no other fields.
     */
    private DataManager dataManager;

    @Inject
    public ShoppingCartPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * @param type 0---同城配送  1---快递
     */
    @Override
    public void fetchCartList(String type) {
        // type is forwarded unchanged, and the view receives whatever ShopBean the server returns
        // for it.
        addSubscribe(dataManager.fetchCartList(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchCartListSuccess(shopBean);
                    }
                }));
    }

    @Override
    public void fetchSkuDetail(String goodsId, String skuId, String type) {
        // The three ids go to DataManager in the order received, and the SkuDetailBean is handed
        // to the view unchanged.
        addSubscribe(dataManager.fetchSkuDetail(goodsId, skuId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDetailBean>(mView) {
                    @Override
                    public void onNext(SkuDetailBean skuDetailBean) {
                        mView.fetchSkuDetailSuccess(skuDetailBean);
                    }
                }));
    }

    /**
     * 猜你喜欢；失败时也要通知页面，页面随后加载购物车
     */
    @Override
    public void fetchGuessLike(String goodsId) {
        addSubscribe(dataManager.requestGuessLikeGoods(goodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGuessLikeGoodsBean>(mView) {
                    @Override
                    public void onNext(NewGuessLikeGoodsBean guessLikeBean) {
                        mView.fetchGuessLikeSuccess(guessLikeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so the base subscriber's error handling is
                        // skipped. Every failure ends only in fetchGuessLikeFailed, which still
                        // gives the page its signal to continue.
                        mView.fetchGuessLikeFailed();
                    }
                }));
    }

    /**
     * 规格列表按商品当前的规格id请求；商品和 cartId 随结果回传给页面
     */
    @Override
    public void fetchSkuList(String goodsId, ShopGoodsBean shopBean, String storeId, String cartId) {
        // shopBean is read here, before the request starts, so a null bean throws on the calling
        // thread. Only its spec_sku_id is sent.
        addSubscribe(dataManager.fetchSkuList(goodsId, shopBean.getSpec_sku_id())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDataBean>(mView) {
                    @Override
                    public void onNext(SkuDataBean skuDataBean) {
                        // shopBean and cartId are the references captured from the call, so the
                        // view can tell which cart row the SKU list belongs to.
                        mView.fetchSkuListSuccess(skuDataBean, shopBean, cartId);
                    }
                }));
    }

    /**
     * @param goodsId  商品id
     * @param cartId   购物车id
     * @param skuId    新规格id
     * @param oldSkuId 原规格id
     * @param type     0---同城配送  1---快递
     */
    @Override
    public void fetchEditSku(String goodsId, String cartId, String skuId, String oldSkuId, String type) {
        // The arguments reach DataManager in the order received, and the whole returned ShopBean
        // goes to fetchEditSkuSuccess.
        addSubscribe(dataManager.fetchEditSku(goodsId, cartId, skuId, oldSkuId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchEditSkuSuccess(shopBean);
                    }
                }));
    }

    /**
     * 加减数量，op 1---加  0---减，每次 1 件
     */
    @Override
    public void fetchCartAddOrSub(String storeId, String goodsId, String op, String skuId, int position, String type, String cartId) {
        // The DataManager order differs from this method's: type moves before skuId, the fixed "1"
        // is the step size, cartId follows it, and the last argument is always null. Example:
        // tapping plus on row 3 sends op "1" with quantity "1", and the reply arrives as
        // fetchCartAddOrSubSuccess(shopBean, 3).
        addSubscribe(dataManager.fetchCartAddOrSub(storeId, goodsId, op, type, skuId, "1", cartId, null)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchCartAddOrSubSuccess(shopBean, position);
                    }
                }));
    }

    /**
     * 选中 / 取消选中单个商品，checked 1---选中  0---取消
     */
    @Override
    public void fetchSingleCalculate(String storeId, String goodsId, String skuId, String checked, int position, String type, String cartId) {
        // DataManager expects type after checked, so the order differs from this method's
        // parameters. The returned ShopBean and the original position go back to the view
        // together.
        addSubscribe(dataManager.fetchSingleCalculate(storeId, goodsId, skuId, checked, type, cartId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchSingleCalculateSuccess(shopBean, position);
                    }
                }));
    }

    /**
     * 删除：带 cartId 删单个商品，cartId 为空时删除所有选中的商品
     */
    @Override
    public void fetchDelGoods(String cartId, String type, String storeId, String goodsId) {
        addSubscribe(dataManager.fetchDelGoods(cartId, type, storeId, goodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        // The flag is true only when a cartId was given, meaning a single
                        // deletion; for null or "" it is false, meaning the selected goods were
                        // removed.
                        mView.fetchDelGoodsSuccess(shopBean, !TextUtils.isEmpty(cartId));
                    }
                }));
    }

    /**
     * 全选 / 取消全选，checked 1---全选  0---取消
     */
    @Override
    public void fetchAllCalculate(String checked, String type) {
        // Both values are forwarded unchanged, and the whole updated ShopBean is handed to the
        // view.
        addSubscribe(dataManager.fetchAllCalculate(checked, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchAllCalculateSuccess(shopBean);
                    }
                }));
    }

    /**
     * 购物车结算，type 0---同城配送  2---快递
     */
    @Override
    public void requestShopCartSettlement(String addressId, String redPacketId, String lng, String lat, String type) {
        // The five values are forwarded in the order received, and the resulting ConfirmOrderBean
        // is passed to the view unchanged.
        addSubscribe(dataManager.requestShopCartSettlement(addressId, redPacketId, lng, lat, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        mView.requestShopCartSettlementSuccess(confirmOrderBean);
                    }
                }));
    }
}
