package com.lorritra.qitong.model.http;

import com.google.gson.JsonElement;
import com.lorritra.qitong.model.bean.ActivityApplyBean;
import com.lorritra.qitong.model.bean.ActivityBean;
import com.lorritra.qitong.model.bean.ActivityOrderCreateBean;
import com.lorritra.qitong.model.bean.ActivityOrderSubmitBean;
import com.lorritra.qitong.model.bean.AdBean;
import com.lorritra.qitong.model.bean.AddAddressBean;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.bean.AliDataBean;
import com.lorritra.qitong.model.bean.AliLoginBean;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.AuditStatusBean;
import com.lorritra.qitong.model.bean.AvatarBean;
import com.lorritra.qitong.model.bean.BannerBean;
import com.lorritra.qitong.model.bean.BigCategoryBean;
import com.lorritra.qitong.model.bean.BigCustomerBean;
import com.lorritra.qitong.model.bean.BigCustomerWaterBean;
import com.lorritra.qitong.model.bean.CollectionBean;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.CreateOrderBean;
import com.lorritra.qitong.model.bean.CreateOrderNewBean;
import com.lorritra.qitong.model.bean.DiscernInfoBean;
import com.lorritra.qitong.model.bean.ErrandAddAddressBean;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.model.bean.ErrandCreateOrderAgainBean;
import com.lorritra.qitong.model.bean.ErrandDiscernAddressBean;
import com.lorritra.qitong.model.bean.ErrandOrderBean;
import com.lorritra.qitong.model.bean.ErrandOrderDetailsBean;
import com.lorritra.qitong.model.bean.ErrandProductInfoBean;
import com.lorritra.qitong.model.bean.ExpressBean;
import com.lorritra.qitong.model.bean.ExpressCreateOrderAgainBean;
import com.lorritra.qitong.model.bean.ExpressOrderDetailBean;
import com.lorritra.qitong.model.bean.ExpressOrderListBean;
import com.lorritra.qitong.model.bean.ExpressPriceBean;
import com.lorritra.qitong.model.bean.FlowingWaterBean;
import com.lorritra.qitong.model.bean.FreeBuyCategoryIconBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.bean.GoodsPosterBean;
import com.lorritra.qitong.model.bean.HomeRecommendBean;
import com.lorritra.qitong.model.bean.IncomeListBean;
import com.lorritra.qitong.model.bean.KillGoodsBean;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.model.bean.LogisticsBean;
import com.lorritra.qitong.model.bean.NewBannerBean;
import com.lorritra.qitong.model.bean.NewCategoryBean;
import com.lorritra.qitong.model.bean.NewCategoryGoods;
import com.lorritra.qitong.model.bean.NewCommentBean;
import com.lorritra.qitong.model.bean.NewGoodsBean;
import com.lorritra.qitong.model.bean.NewGoodsCategoryBean;
import com.lorritra.qitong.model.bean.NewGoodsDetailsBean;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.NewNearStoreBean;
import com.lorritra.qitong.model.bean.NewOrderDetailsBean;
import com.lorritra.qitong.model.bean.NewOrderListBean;
import com.lorritra.qitong.model.bean.NewSearchBean;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;
import com.lorritra.qitong.model.bean.OrderPriceBean;
import com.lorritra.qitong.model.bean.PriceDetailBean;
import com.lorritra.qitong.model.bean.RedEnvelopesBean;
import com.lorritra.qitong.model.bean.RedPacketPopBean;
import com.lorritra.qitong.model.bean.RetailAddAddressBean;
import com.lorritra.qitong.model.bean.RetailAddressListBean;
import com.lorritra.qitong.model.bean.RetailUserInfoBean;
import com.lorritra.qitong.model.bean.SelectAgentBean;
import com.lorritra.qitong.model.bean.ServiceNumBean;
import com.lorritra.qitong.model.bean.ShareBean;
import com.lorritra.qitong.model.bean.ShareKeyBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.ShopCategoryBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.model.bean.ThreeLoginBean;
import com.lorritra.qitong.model.bean.UploadFileBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.model.bean.VerifyBean;
import com.lorritra.qitong.model.bean.WxLoginBean;
import com.lorritra.qitong.model.http.response.BaseResponse;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;

/**
 * Every call returns a Flowable of BaseResponse, except fetchErrandAddressPicFile. Nearly all
 * parameters are plain Strings, including coordinates, counts and flags, so the compiler cannot
 * catch two arguments passed in swapped order. Match each call against its own signature.
 */
public interface HttpHelper {
    Flowable<BaseResponse<LoginBean>> fetchLoginResult(String phone, String password, String invite_code);
    /**
     * Raw BaseResponse carries no typed payload, so callers of methods like this one can read only
     * the response envelope.
     */
    Flowable<BaseResponse>  fetchLogout();
    Flowable<BaseResponse<LoginBean>>  fetchRegister(String phone, String password, String invite_code, String code);
    Flowable<BaseResponse<BannerBean>>  fetchBanner();
    Flowable<BaseResponse<AdBean>>  fetchAdPage();
    Flowable<BaseResponse>  fetchCheckPhoneNumberExist(String phone);
    /**
     * The phone and type are sent together with token, sig and sessionid. All five are positional
     * Strings, so the order here is the only guard.
     */
    Flowable<BaseResponse>  fetchGetSmsCode(String phone,String type,String token,String sig,String sessionid);
    Flowable<BaseResponse>  fetchGetCode(String phone,String token);
    Flowable<BaseResponse>  fetchCheckCode(String phone,String code);
    Flowable<BaseResponse<LoginBean>>  fetchResetPassword(String phone, String password, String code);
    Flowable<BaseResponse<WxLoginBean>>  fetchWxLogin(String code);
    Flowable<BaseResponse<ShopCategoryBean>>  fetchGetCategory();
    Flowable<BaseResponse<SkuDataBean>>  fetchSkuList(String categoryID, String showType);
    /**
     * Latitude comes before longitude here, while fetchErrandListAddress and fetchGetAgent take
     * lng first. The order is not uniform across this interface, so copying a call pattern from a
     * neighbouring method can silently swap coordinates.
     */
    Flowable<BaseResponse<SkuDetailBean>>  fetchSkuDetail(String productID,String lat,String lng);
    Flowable<BaseResponse<UserInfoBean>>  fetchPersonalConfigInfo();
    Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(String orderId);

    Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(String orderId);

    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(String lng, String lat, String model);

    Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(String model, String type2);

    /**
     * Takes exactly the same eight parameters in the same order as fetchPriceDetailBean and
     * returns the same PriceDetailBean. Any change to one list should be checked against the
     * other.
     */
    Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(String userLng, String userLat, String productName, String pieceNum, String paySource, String payMethod, String distance, String model);

    Flowable<BaseResponse<GetDateBean>> fetchErrandTime();

    Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(String page, String size, String status, String model);

    Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(String orderId);

    Flowable<BaseResponse> fetchCancelOrderErrand(String orderId);

    Flowable<BaseResponse> fetchConfirmOrderErrand(String orderId);

    /**
     * Takes eighteen Strings, with the coordinates in several pairs: lat/lng, lat_end/lng_end,
     * expect_take_lat/lng and expect_delivery_lat/lng. Each pair is latitude first.
     * fetchOrderErrandNew below has the identical list.
     */
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(String products, String lat, String lng, String products_price, String receive_addr, String expect_take_name, String expect_take_phone, String expect_delivery_addr, String expect_delivery_name, String expect_delivery_phone, String lat_end, String lng_end, String channel, String expect_take_lat, String expect_take_lng, String expect_delivery_lat, String expect_delivery_lng, String model);
    /**
     * Same parameter list and order as fetchOrderErrand, so a call can be switched between the two
     * without reordering arguments.
     */
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(String products, String lat, String lng, String products_price, String receive_addr, String expect_take_name, String expect_take_phone, String expect_delivery_addr, String expect_delivery_name, String expect_delivery_phone, String lat_end, String lng_end, String channel, String expect_take_lat, String expect_take_lng, String expect_delivery_lat, String expect_delivery_lng, String model);

    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual();

    Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(String address);

    Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(String address);

    Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(@Field("lng") String lng, @Field("lat") String lat);

    Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(String agent_id);

    /**
     * Nineteen positional Strings with both lng and lat first. Several adjacent parameters are
     * name-like or number-like (rname, cname, mobile, phone), so a swap still compiles.
     */
    Flowable<BaseResponse> fetchApplyAudit(String lng, String lat, String rname, String cname, String agent_id, String bank_name, String bank_card, String idcard, String mobile,String business_licence, String city_code, String province_name, String city_name, String phone, String positive, String reverse, String sub_bank, String account_mode, String type);

    /**
     * 用户地址管理接口
     */
    //用户地址列表
    Flowable<BaseResponse<AddressBookBean>> fetchAddressList(String userLng, String userLat, String page, String userId);

    //地址列表不分页
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(String lng, String lat, String userId);

    //用户地址列表
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual();

    /**
     * fetchAddAddress and fetchEditAddress share every parameter after the first. Add takes userId
     * there, while edit takes the address id.
     */
    Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(String userId, String lng, String lat, String name, String addr, String phone, String house_number, String label, String is_default);
    Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(String id, String lng, String lat, String name, String addr, String phone, String house_number, String label, String is_default);

    Flowable<BaseResponse>  fetchDeleteAddress(String id);

    Flowable<BaseResponse<ShopBean>>  fetchSingleCalculate(String product_id, String skuId, String price, String sales, String lng, String lat);

    Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(String userLng, String userLat, String productName, String pieceNum, String paySource, String payMethod, String distance, String model);

    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(String userId, String lng, String lat, String name, String info, String mobile, String address, String model);

    /**
     * Unlike every other method, the result is UploadFileBean directly, not wrapped in
     * BaseResponse. Code that unwraps BaseResponse generically cannot be reused here.
     */
    Flowable<UploadFileBean> fetchErrandAddressPicFile(String userId, MultipartBody.Part file, String controller);
    /**
     * Takes addressId ahead of the same eight parameters that fetchErrandAddAddress takes.
     */
    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(String addressId, String userId, String lng, String lat, String name, String info, String mobile, String address, String model);

    Flowable<BaseResponse>  fetchErrandDelAddress(String addressId);

    Flowable<BaseResponse>  fetchErrandProductSetDefault(String addressId, String userId, String model, String is_default);

    Flowable<BaseResponse<ShopBean>>  fetchAllCalculate(String cart_id, String lat);

    Flowable<BaseResponse<ShopBean>>  fetchEditSku(String user_id, String user_lng, String user_lat, String skuId, String productId);

    //收入明细
    Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(int page, int size);
    //得到大客户明细
    Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(String page, String size);
    //得到大客户流水
    Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(String agent_id, String page);

    Flowable<BaseResponse>  fetchBigCustomer(String is_agent, String type, String type_text);

    Flowable<BaseResponse<FlowingWaterBean>>  fetchPersonalWater(String userId, String type, String page);

    Flowable<BaseResponse<RedEnvelopesBean>>  fetchPersonalRedPacket(String userId, String type, String page);

    Flowable<BaseResponse<ServiceNumBean>>  fetchPersonalService();

    Flowable<BaseResponse<AvatarBean>>  fetchAvatar(String userId);

    Flowable<BaseResponse>  fetchNickName(String nickname);

    Flowable<BaseResponse<AliDataBean>>  fetchAliData();

    Flowable<BaseResponse<RetailUserInfoBean>>  fetchRetailUserInfo();

    Flowable<BaseResponse<RetailAddressListBean>>  fetchRetailAddressList(String page, String size);

    /**
     * The edit variant below takes address_id first, then these same eleven parameters in the same
     * order.
     */
    Flowable<BaseResponse<RetailAddAddressBean>>  fetchRetailAddAddress(String user_id, String name, String phone, String address, String door_num, String user_index, String is_gender, String lng, String lat, String type, String status);

    Flowable<BaseResponse<RetailAddAddressBean>>  fetchRetailEditAddress(String address_id, String user_id, String name, String phone, String address, String door_num, String user_index, String is_gender, String lng, String lat, String type, String status);

    Flowable<BaseResponse>  fetchRetailDelAddress(String id);
    Flowable<BaseResponse>  fetchPersonalRealAuth(String idName, String idCard, String userId);
    Flowable<BaseResponse<VerifyBean>>  fetchIdCardUpdate(@Field("image") String image, @Field("type") String type);

    Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(String lat, String lng);

    // 活动
    Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(String page, String size, int channel, int model, String referer);

    /**
     * The trailing underscore is needed because long is a reserved word in Java. Longitude comes
     * first, then latitude.
     */
    Flowable<BaseResponse> setLocation(String long_, String lat);

    Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory();

    Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(String lat, String lng);
    Flowable<BaseResponse<BigCategoryBean>> requestBigCategory();

    /**
     * Twenty-one Strings in three groups of seven: product, then sender, then receiver. Within
     * each address group the order is name, mobile, addr, fulladdr, info, lng, lat.
     */
    Flowable<BaseResponse> fetchOrderExpress(
            //物品信息
            String product_name, String product_description, String product_piece_num, String product_pre_num, String product_pre_sum, String product_pay_method, String product_agent_pay,
            //发件人信息
            String send_name, String send_mobile, String send_addr, String send_fulladdr, String send_info, String send_lng, String send_lat,
            // 收件人信息
            String receive_name, String receive_mobile, String receive_addr, String receive_fulladdr, String receive_info, String receive_lng, String receive_lat);

    /**
     * fetchPayOrder and fetchAccountPay both yield AliPayInfoBean.
     */
    Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(String order_id, String pay_source, String pay_method, String pay_channel);

    Flowable<BaseResponse> fetchCancelExpressOrder(String order_id);

    Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(String page, String size, String status, String type);

    Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(String order_id);

    Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(String order_id);

    Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(String account, String account_type, String pay_pwd);

    Flowable<BaseResponse<GetDateBean>> fetchGetDateTime();
    Flowable<BaseResponse<ExpressBean>>  fetchExpressCompany(String page, String size, String status, String channel);
    /**
     * from_location and to_location are each a single String rather than separate coordinates.
     */
    Flowable<BaseResponse<ExpressPriceBean>>  fetchExpressPrice(String from_location, String to_location, String type);
    Flowable<BaseResponse<RedPacketPopBean>>  fetchRedPacketPop();

    /**
     * The coordinates are passed lng then lat, the reverse of fetchSkuDetail.
     */
    Flowable<BaseResponse<ShopBean>>  fetchCartAddOrSub(String userId, String lng, String lat, String product_id, String sku_id, String count, String preSales, String product_name);

    Flowable<BaseResponse<ShopBean>> fetchCartList(String lat);

    Flowable<BaseResponse<ShopBean>> fetchDelGoods(String code, String lng, String lat, String userId);

    //首页新接口
    Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(String location, String page, String size, String storetype, String sortby);
    Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(String longitude);
    Flowable<BaseResponse<NewBannerBean>> requestNewBanner(String type);
    /**
     * Longitude comes before latitude in this group of store and goods calls, and the age bounds
     * come as a min_age/max_age pair.
     */
    Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(String longitude, String latitude, String category, String min_age, String max_age, String page, String size);
    Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(String financeid);

    Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(String longitude);

    Flowable<BaseResponse> requestSearchHistoryAdd(String search_code, String search_name);

    /**
     * Longitude comes before latitude, as in the other store and goods calls.
     */
    Flowable<BaseResponse> requestSearchHistoryDelete(String longitude, String latitude, String search_name);

    Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(String store_id, String cat_id, String display_way);

    Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(String userid, String store_id, String level, String limit);

    Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(String store_id);

    /**
     * Longitude comes before latitude.
     */
    Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(String store_id, String longitude, String latitude, String cat_id);

    Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(String store_goods_id);

    Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(String goods_id, String longitude);

    //结算--商铺提交订单界面接口
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(String userid, String cartindexs, String longitude, String latitude, String giftactid);

    //结算--商品提交订单页面接口
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(String userid, String goods_id, String store_id, String cat_id, String buy_num, String order_price, String longitude, String latitude, String giftactid);

    //结算--取消订单接口
    Flowable<BaseResponse> requestOrderCancel(String order_id, String reason_id);

    /**
     * Takes only order_id, unlike requestOrderCancel, which also needs a reason_id.
     */
    Flowable<BaseResponse> cancelOrder(String order_id);

    //结算--确认收货
    Flowable<BaseResponse> requestReceivingGoods(String ordersn);

    //结算--提交评论
    Flowable<BaseResponse> requestOrderComment(String userid, String ordersn, String star, String comment);

    /**
     * Identifies the order by ordersn, while order details and cancel use order_id, and revoking
     * after-sale uses gs_id.
     */
    Flowable<BaseResponse> requestOrderAfterSale(String ordersn);

    //结算--撤销售后
    Flowable<BaseResponse> requestOrderAfterSaleCancel(String gs_id);

    //结算--订单列表
    Flowable<BaseResponse<NewOrderListBean>> requestOrderList(String userid, String status, String page, String size);

    //订单详情
    Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(String order_id);

    /**
     * Yields GetDateBean, the same payload type as fetchErrandTime and fetchGetDateTime.
     */
    Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(String store_id, String order_id);

    //购物车结算
    Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(String ids, String longitude, String latitude, String userid, String giftcards);

    //商品详情结算
    Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(String goodsid, String number, String unitid, String longitude,String latitude,String userid);

    //分享
    Flowable<BaseResponse<ShareBean>> fetchShareContent(String store_id);

    /**
     * The share key is requested per user_id, while fetchShareContent is keyed by store_id.
     */
    Flowable<BaseResponse<ShareKeyBean>>  fetchShareKey(String user_id);

    Flowable<BaseResponse<GoodsPosterBean>>  fetchGoodsPoster(String user_id, String product_id, String store_id);
    Flowable<BaseResponse<AliLoginBean>>  fetchAliLogin(String code);

    /**
     * Six positional Strings. The type value tells the server which third-party login this is, and
     * the invitation code comes last.
     */
    Flowable<BaseResponse<ThreeLoginBean>>  requestThreeLogin(String nick_name, String open_id, String union_id, String wxUserHead, String type, String invitationCode);

    //商品收藏列表
    Flowable<BaseResponse<CollectionBean>> requestCollectionList(String user_id, String type);

    //添加商品或店铺收藏
    Flowable<BaseResponse> requestCollectionAdd(String user_id, String foreign_id, String type);

    //取消商品或店铺收藏
    Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(String collection_id);

    //活动
    Flowable<BaseResponse<ActivityBean>> requestActivity();

    Flowable<BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(String active_id, String skuinfo);

    Flowable<BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(String user_id, String order_sn);

    Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(String projective_id, String user_id, String applicant_name, String applicant_mobile, String team_name, String captain_mobile, String team_members);

    /**
     * Payload is an untyped JsonElement, so callers must read fields by name themselves. A changed
     * server field surfaces only at run time.
     */
    Flowable<BaseResponse<JsonElement>> quickWords(String type);

    /**
     * Untyped JsonElement payload, as with quickWords.
     */
    Flowable<BaseResponse<JsonElement>> getOrderInfo(String sn);

}
