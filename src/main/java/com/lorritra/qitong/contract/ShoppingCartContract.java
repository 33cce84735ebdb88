/*
 * Declares the shopping cart's presenter and view as a pair of nested interfaces. The presenter is
 * typed as BasePresenter over ResponseView, so an implementation is bound to exactly that view
 * type. Every request method on Presenter returns void, so results reach the screen only through
 * the ResponseView callbacks, for example fetchCartList answered by fetchCartListSuccess with a
 * ShopBean.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.ShopGoodsBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;

public interface ShoppingCartContract {

    interface Presenter extends BasePresenter<ResponseView> {

        void fetchCartList(String token);
        void fetchSkuDetail(String token, String storeId, String skuId);
        void fetchGuessLike(String token);
        /**
         * fetchSkuListSuccess takes the same ShopGoodsBean type and cart_id string as this
         * request, alongside the SkuDataBean.
         */
        void fetchSkuList(String token, ShopGoodsBean shopBean, String storeId,String cart_id);
        void fetchEditSku(String token, String storeId, String skuId, String cart_id, String skuNum);
        /**
         * Like fetchSingleCalculate, this request takes an int position, and its success callback
         * also takes a position next to the refreshed ShopBean.
         */
        void fetchCartAddOrSub(String token, String storeId, String cart_id, String specs_id,int position,String item_num,String key);
        void fetchSingleCalculate(String token, String userId, String storeId,String cartIds,int position,String key,String item_num);
        void fetchDelGoods(String token,String userId,String storeId,String cartId);
        void fetchAllCalculate(String userId,String storeId);
        void requestShopCartSettlement(String token, String key, String group_id, String cartIds, String coupons);
    }

    interface ResponseView extends BaseView {

        void fetchCartListSuccess(ShopBean shopBean);
        void fetchSkuDetailSuccess(SkuDetailBean skuDetailBean);
        void fetchGuessLikeSuccess(NewGuessLikeGoodsBean guessLikeBean);
        /**
         * Guess-like is the only request in this contract with a failure method; the other
         * requests declare only success callbacks here.
         */
        void fetchGuessLikeFailed();
        void fetchSkuListSuccess(SkuDataBean skuData, ShopGoodsBean shopBean, String cart_id);
        void fetchEditSkuSuccess(ShopBean shopBean);
        void fetchCartAddOrSubSuccess(ShopBean shopBean ,int position);
        void fetchSingleCalculateSuccess(ShopBean shopBean,int position);
        /**
         * isAll has no counterpart among the arguments of fetchDelGoods.
         */
        void fetchDelGoodsSuccess(ShopBean shopBean,boolean isAll);
        void fetchAllCalculateSuccess(ShopBean shopBean);
        void requestShopCartSettlementSuccess(ConfirmOrderBean orderBean);
    }
}
