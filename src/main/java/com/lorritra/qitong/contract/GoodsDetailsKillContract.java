/*
 * Mirrors the goods details contract for group-buy and flash-sale goods: details are requested by
 * goods id plus seckillGoodsId. Settlement, favouriting, recommended goods, sku list and detail,
 * cart changes, poster and share key keep the same arguments and callbacks. Favouriting again
 * answers with a message string, and every other call with its own bean.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.GoodsPosterBean;
import com.lorritra.qitong.model.bean.NewGoodsDetailsBean;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.ShareKeyBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;

/**
 * 拼团和秒杀
 */
public interface GoodsDetailsKillContract {

    interface Presenter extends BasePresenter<ResponseView> {
        //拼团和秒杀
        void requestKillGoodsDetails(String goodsId, String seckillGoodsId);

        /**
         * Settlement takes strings throughout and returns a ConfirmOrderBean, as in the plain
         * details flow.
         */
        void requestGoodsDetailsSettlement(String goodsId, String skuId, String addressId, String num, String distributionType, String redPacketId);

        //收藏
        void requestCollectionAdd(String goodsId, String type, String storeId);

        //首页猜你喜欢
        void requestGuessLikeGoods(String goods_id);

        //查询商品的所有属性
        void fetchSkuList(String goodsId, int type, String userId);

        //操作购物车
        void fetchCartAddOrSub(String storeId, String goodsId, String op, String type, String skuId, String num, String goodsType);

        //查询当前商品的所有信息
        void fetchSkuDetail(String goodsId, String skuId, String type);

        //商品海报
        void fetchGoodsPoster(String storeId, String goodsId, String skuId);

        void fetchShareKey(String goodsId);
    }

    interface ResponseView extends BaseView {
        /**
         * Answers requestKillGoodsDetails with the same NewGoodsDetailsBean the plain details page
         * uses.
         */
        void requestKillGoodsDetailsSuccess(NewGoodsDetailsBean newGoodsDetailsBean);

        void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean confirmOrderBean);

        void requestCollectionAddSuccess(String message); //收藏

        void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean newGuessLikeGoodsBean);

        /**
         * The int type comes back alongside the sku list, matching the type given to fetchSkuList.
         */
        void fetchSkuListSuccess(SkuDataBean skuDataBean, int type);

        void fetchSkuDetailSuccess(SkuDetailBean skuDetailBean);

        /**
         * A cart add or subtract comes back as a ShopBean.
         */
        void fetchCartAddOrSubSuccess(ShopBean shopBean);

        void fetchGoodsPosterSuccess(GoodsPosterBean goodsPosterBean);

        void fetchShareKeySuccess(ShareKeyBean shareKeyBean);
    }
}
