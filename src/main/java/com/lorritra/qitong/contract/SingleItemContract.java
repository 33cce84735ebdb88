/*
 * Pairs a presenter and view for a single-item page: SKU details and lists, a store's goods
 * categories and paged goods list, cart add or subtract, and immediate purchase settlement.
 * Presenter methods return void, and results arrive through ResponseView callbacks. The store
 * goods list also has a stop-refresh callback, requestStoreGoodsListStopRefresh, which takes no
 * bean.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.NewGoodsBean;
import com.lorritra.qitong.model.bean.NewGoodsCategoryBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.model.bean.SkuGoodsInfoBean;

public interface SingleItemContract {

    interface Presenter extends BasePresenter<ResponseView> {

        void fetchSkuDetail(String goodsId, String skuId, String type);
        /**
         * fetchSkuListSuccess takes an int and a SkuGoodsInfoBean alongside the SkuDataBean,
         * matching the types of source and skuGoodsInfoBean here.
         */
        void fetchSkuList(String goodsId, int source ,SkuGoodsInfoBean skuGoodsInfoBean,String skuId);
        void requestStoreGoodsCategory(String storeId);
        /**
         * page and pageSize are passed as strings, not ints.
         */
        void requestStoreGoodsList(String storeId, String page , String categoryId, String pageSize);
        /**
         * 匹配成功立即购买
         */
        void requestGoodsDetailsSettlement(String goodsId, String skuId, String addressId, String num, String distributionType, String redPacketId);

        /**
         * Every argument is a String, and fetchCartAddOrSubSuccess carries none of them back.
         */
        void fetchCartAddOrSub(String storeId, String goodsId, String op, String type,String skuId,String num,String goodsType);

        void requestAddOrSub(String token, String storeId, String cart_id, String specs_id,int position,String key);
    }

    interface ResponseView extends BaseView {

        void fetchSkuDetailSuccess(SkuDetailBean shopBean);
        void fetchSkuListSuccess(SkuDataBean skuData, int currentPosition ,SkuGoodsInfoBean goodsBean);
        void fetchCartAddOrSubSuccess(ShopBean shopBean);
        void requestStoreGoodsCategorySuccess(NewGoodsCategoryBean classifyBeanList);
        void requestStoreGoodsListSuccess(NewGoodsBean goodsBean);
        void requestStoreGoodsListStopRefresh();
        void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean orderBean);
    }
}
