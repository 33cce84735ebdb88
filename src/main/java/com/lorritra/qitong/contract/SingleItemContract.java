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

/**
 * Contract for the single item screen: SKU choice, store goods browsing, and buying straight away.
 */
public interface SingleItemContract {

    interface Presenter extends BasePresenter<ResponseView> {

        void fetchSkuDetail(String token, String storeId, String skuId);
        void fetchSkuList(String token, int currentPosition ,SkuGoodsInfoBean goodsBean,String storeId);
        void requestStoreGoodsCategory(String storeId);
        void requestStoreGoodsList(String storeId, String groupId , String page, String skuId);
        /**
         * 匹配成功立即购买
         */
        void requestGoodsDetailsSettlement(String token, String userId, String skuId, String cart_id, String coupons, String skuNum);

        /**
         * Here position is a String, and fetchCartAddOrSubSuccess carries no position back.
         */
        void fetchCartAddOrSub(String token, String storeId, String cart_id, String specs_id,String item_num,String position,String key);

        /**
         * The same cart change as fetchCartAddOrSub, but with an int position and no item_num.
         */
        void requestAddOrSub(String token, String storeId, String cart_id, String specs_id,int position,String key);
    }

    interface ResponseView extends BaseView {

        void fetchSkuDetailSuccess(SkuDetailBean shopBean);
        /**
         * currentPosition and goodsBean come back unchanged, so the result can be matched to its
         * fetchSkuList call.
         */
        void fetchSkuListSuccess(SkuDataBean skuData, int currentPosition ,SkuGoodsInfoBean goodsBean);
        void fetchCartAddOrSubSuccess(ShopBean shopBean);
        void requestStoreGoodsCategorySuccess(NewGoodsCategoryBean classifyBeanList);
        void requestStoreGoodsListSuccess(NewGoodsBean goodsBean);
        void requestStoreGoodsListStopRefresh();
        void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean orderBean);
    }
}
