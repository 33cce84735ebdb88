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

    /**
     * Same requests as GoodsDetailsContract, except details are requested by goodsId and
     * activityId.
     */
    interface Presenter extends BasePresenter<ResponseView> {
        //拼团和秒杀
        void requestKillGoodsDetails(String goodsId, String activityId);

        /**
         * All six arguments are strings, so their order is not checked by the compiler.
         */
        void requestGoodsDetailsSettlement(String id, String skuId, String goodsNum, String cut, String goodsType, String goodsSelectType);

        //收藏
        void requestCollectionAdd(String token, String collectionId, String type);

        //首页猜你喜欢
        void requestGuessLikeGoods(String goods_id);

        //查询商品的所有属性
        void fetchSkuList(String goodsId, int type, String userId);

        //操作购物车
        void fetchCartAddOrSub(String sid, String goodsId, String goods_num, String is_add, String is_serve, String token, String packageId);

        //查询当前商品的所有信息
        void fetchSkuDetail(String goodsId, String userId, String skuId);

        //商品海报
        void fetchGoodsPoster(String userId, String goodsId, String type);

        /**
         * Answered by fetchShareKeySuccess with a ShareKeyBean.
         */
        void fetchShareKey(String goodsId);
    }

    interface ResponseView extends BaseView {
        /**
         * Group-buy and flash-sale details arrive here rather than in a requestGoodsDetailsSuccess
         * callback.
         */
        void requestKillGoodsDetailsSuccess(NewGoodsDetailsBean newGoodsDetailsBean);

        void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean confirmOrderBean);

        void requestCollectionAddSuccess(String message); //收藏

        void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean newGuessLikeGoodsBean);

        /**
         * Carries an int type, the same parameter type fetchSkuList takes.
         */
        void fetchSkuListSuccess(SkuDataBean skuDataBean, int type);

        void fetchSkuDetailSuccess(SkuDetailBean skuDetailBean);

        /**
         * A cart change returns a ShopBean.
         */
        void fetchCartAddOrSubSuccess(ShopBean shopBean);

        void fetchGoodsPosterSuccess(GoodsPosterBean goodsPosterBean);

        void fetchShareKeySuccess(ShareKeyBean shareKeyBean);
    }
}
