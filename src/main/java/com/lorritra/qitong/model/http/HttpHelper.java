/*
 * Declares the app's contract for server calls: each method stands for one request, takes its
 * inputs as positional parameters and returns an RxJava Flowable that carries the reply. Nearly
 * every reply is wrapped in BaseResponse. The wrapper is typed with a bean when a payload comes
 * back, left raw when only the outcome is used, or typed JsonElement when the caller reads the
 * JSON tree itself. The methods cover login and registration, address books, errand and express
 * orders, the shopping cart, store and goods browsing, checkout, orders, favourites and
 * activities. The interface holds no state and enforces no call order, so any sequencing between
 * requests is left to the callers.
 */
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
 * Nearly every parameter is a String, including numbers, coordinates, flags and ids, so the
 * compiler cannot catch a swapped argument. Only fetchIncomeList and requestKillGoods take ints,
 * and only fetchErrandAddressPicFile takes a file part.
 */
public interface HttpHelper {
    /**
     * Login and registration both send a registrationId with the credentials and both return a
     * LoginBean. fetchResetPassword further down also yields a LoginBean but sends no
     * registrationId.
     */
    Flowable<BaseResponse<LoginBean>> fetchLoginResult(String mobile, String password, String registrationId);
    /**
     * The BaseResponse has no type argument here, so the caller gets the outcome of the request
     * but no typed payload.
     */
    Flowable<BaseResponse>  fetchLogout();
    Flowable<BaseResponse<LoginBean>>  fetchRegister(String mobile, String password, String smsCode, String registrationId);
    Flowable<BaseResponse<BannerBean>>  fetchBanner();
    Flowable<BaseResponse<AdBean>>  fetchAdPage();
    /**
     * The reply is a raw BaseResponse, so whether the number exists has to be read from the
     * wrapper, not from a bean.
     */
    Flowable<BaseResponse>  fetchCheckPhoneNumberExist(String mobile);
    /**
     * The mobile and type are sent together with signature, deviceId and time. All five are
     * positional Strings, so the order here is the only guard.
     */
    Flowable<BaseResponse>  fetchGetSmsCode(String signature,String deviceId,String time,String mobile,String type);
    /**
     * Unlike fetchGetSmsCode above, this sends only the mobile and type, with no signature, device
     * id or time.
     */
    Flowable<BaseResponse>  fetchGetCode(String mobile,String type);
    Flowable<BaseResponse>  fetchCheckCode(String mobile,String code);
    /**
     * The password comes before smsCode, the same order fetchRegister uses, but registrationId is
     * left out.
     */
    Flowable<BaseResponse<LoginBean>>  fetchResetPassword(String mobile, String password, String smsCode);
    Flowable<BaseResponse<WxLoginBean>>  fetchWxLogin(String code);
    Flowable<BaseResponse<ShopCategoryBean>>  fetchGetCategory();
    /**
     * fetchSkuList sends goodsId and skuId. fetchSkuDetail adds a type after the same two ids and
     * returns SkuDetailBean instead of SkuDataBean.
     */
    Flowable<BaseResponse<SkuDataBean>>  fetchSkuList(String goodsId, String skuId);
    Flowable<BaseResponse<SkuDetailBean>>  fetchSkuDetail(String goodsId,String skuId,String type);
    Flowable<BaseResponse<UserInfoBean>>  fetchPersonalConfigInfo();
    /**
     * The express and errand again-order calls each take a single orderId and differ only in the
     * bean they return.
     */
    Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(String orderId);

    Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(String orderId);

    /**
     * Paged, with page and pageSize first and the keyword last. fetchErrandListAddressUsual
     * further down returns the same ErrandAddressBookBean but takes no parameters at all.
     */
    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(String page, String pageSize, String keyword);

    /**
     * Only the two paging values are sent here, with no keyword or filter.
     */
    Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(String page, String pageSize);

    /**
     * Eight Strings, with weight first and each coordinate pair given as longitude then latitude.
     * fetchPriceDetailBean further down has the identical list and returns the same
     * PriceDetailBean.
     */
    Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(String weight, String sendLng, String sendLat, String receiveLng, String receiveLat, String goTime, String productName, String redPacketId);

    /**
     * GetDateBean is also what fetchGetDateTime and requestOrderDetailsTime return, so all three
     * share one payload type.
     */
    Flowable<BaseResponse<GetDateBean>> fetchErrandTime();

    /**
     * type comes before status, after the two paging values. Both are Strings, so swapping them
     * still compiles.
     */
    Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(String page, String pageSize, String type, String status);

    Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(String orderId);

    /**
     * The errand cancel and confirm calls each take only the orderId and return a raw
     * BaseResponse.
     */
    Flowable<BaseResponse> fetchCancelOrderErrand(String orderId);

    Flowable<BaseResponse> fetchConfirmOrderErrand(String orderId);

    /**
     * Takes eighteen Strings: a sender group (name, lng, lat, mobile, address, detail) and a
     * receiver group in the same order, each pair longitude first.
     * fetchOrderErrandNew below has the identical list.
     */
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(String productName, String goTime, String sendName, String sendLng, String sendLat, String sendMobile, String sendAddress, String sendDetail, String weight, String remark, String receiveName, String receiveLng, String receiveLat, String receiveMobile, String receiveAddress, String receiveDetail, String redPacketId, String orderType);
    /**
     * Returns the same CreateOrderBean as fetchOrderErrand. A caller moving between the two keeps
     * every argument in place.
     */
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(String productName, String goTime, String sendName, String sendLng, String sendLat, String sendMobile, String sendAddress, String sendDetail, String weight, String remark, String receiveName, String receiveLng, String receiveLat, String receiveMobile, String receiveAddress, String receiveDetail, String redPacketId, String orderType);

    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual();

    /**
     * fetchErrandDiscernAddress and fetchDiscernInfo each send one free-text String and differ
     * only in the bean they return.
     */
    Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(String text);

    Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(String text);

    Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(@Field("lng") String lng, @Field("lat") String lat);

    Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(String type);

    /**
     * Nineteen positional Strings, with lat before lng near the end. Several adjacent parameters
     * are name-like or number-like (name, mobile, authName, authIdentityCard), so a swap still
     * compiles.
     */
    Flowable<BaseResponse> fetchApplyAudit(String name, String mobile, String province, String city, String dist, String cardFrontImg, String cardBackImg, String authName, String authIdentityCard,String businessLicenseImg, String businessLicenseCode, String businessLicenseExpirationDate, String address, String lat, String lng, String agentId, String goodsType, String categoryId, String storeType);

    /**
     * 用户地址管理接口
     */
    //用户地址列表
    Flowable<BaseResponse<AddressBookBean>> fetchAddressList(String type, String page, String pageSize, String keyword);

    //地址列表不分页
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(String page, String pageSize, String keyword);

    //用户地址列表
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual();

    /**
     * fetchAddAddress and fetchEditAddress share the address fields. Add takes the address type
     * after dist, while edit takes the address id first.
     */
    Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(String province, String city, String dist, String type, String lng, String lat, String address, String name, String mobile);
    /**
     * Both the add and edit calls put lng before lat and the name before the mobile.
     */
    Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(String id, String province, String city, String dist, String lng, String lat, String address, String name, String mobile);

    Flowable<BaseResponse>  fetchDeleteAddress(String id);

    /**
     * Six Strings ending with cartId. The result is the ShopBean type that fetchAllCalculate,
     * fetchEditSku, fetchCartAddOrSub, fetchCartList and fetchDelGoods also return.
     */
    Flowable<BaseResponse<ShopBean>>  fetchSingleCalculate(String storeId, String goodsId, String skuId, String checked, String type, String cartId);

    Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(String weight, String sendLng, String sendLat, String receiveLng, String receiveLat, String goTime, String productName, String redPacketId);

    /**
     * Here address and detail come before the coordinates, while fetchAddAddress puts lng and lat
     * before address. The region fields also differ: there is no dist here.
     */
    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(String province, String city, String address, String detail, String lng, String lat, String name, String mobile);

    /**
     * The only method whose reply is not wrapped in BaseResponse: it yields an UploadFileBean
     * directly. The file travels as a multipart part between the url and the target directory.
     */
    Flowable<UploadFileBean> fetchErrandAddressPicFile(String url, MultipartBody.Part file, String directory);
    /**
     * Takes the address id ahead of the same eight parameters that fetchErrandAddAddress takes.
     */
    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(String id, String province, String city, String address, String detail, String lng, String lat, String name, String mobile);

    Flowable<BaseResponse>  fetchErrandDelAddress(String id);

    Flowable<BaseResponse>  fetchErrandProductSetDefault(String id, String productType, String productName, String customize);

    /**
     * Only checked and type are sent, with no store, goods, sku or cart ids, unlike
     * fetchSingleCalculate.
     */
    Flowable<BaseResponse<ShopBean>>  fetchAllCalculate(String checked, String type);

    /**
     * Both the new skuId and the oldSkuId are sent, new first. Swapping them still compiles
     * because both are Strings.
     */
    Flowable<BaseResponse<ShopBean>>  fetchEditSku(String goodsId, String cartId, String skuId, String oldSkuId, String type);

    //收入明细
    Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(int type, int page);
    //得到大客户明细
    Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(String lng, String lat);
    //得到大客户流水
    Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(String page, String pageSize);

    Flowable<BaseResponse>  fetchBigCustomer(String name, String mobile, String agentId);

    /**
     * The paging values come last here, after the type or status filter, while the errand and
     * address lists put page first.
     */
    Flowable<BaseResponse<FlowingWaterBean>>  fetchPersonalWater(String type, String page, String pageSize);

    Flowable<BaseResponse<RedEnvelopesBean>>  fetchPersonalRedPacket(String status, String page, String pageSize);

    Flowable<BaseResponse<ServiceNumBean>>  fetchPersonalService();

    /**
     * The image is passed as a String, not as a multipart part as in fetchErrandAddressPicFile.
     */
    Flowable<BaseResponse<AvatarBean>>  fetchAvatar(String image);

    Flowable<BaseResponse>  fetchNickName(String nickname);

    Flowable<BaseResponse<AliDataBean>>  fetchAliData();

    Flowable<BaseResponse<RetailUserInfoBean>>  fetchRetailUserInfo();

    Flowable<BaseResponse<RetailAddressListBean>>  fetchRetailAddressList(String page, String pageSize);

    /**
     * The edit variant below takes the address id first, then these same eleven parameters in the
     * same order.
     */
    Flowable<BaseResponse<RetailAddAddressBean>>  fetchRetailAddAddress(String name, String mobile, String province, String city, String region, String addressDetail, String lng, String lat, String isDefault, String addressComplete, String type);

    Flowable<BaseResponse<RetailAddAddressBean>>  fetchRetailEditAddress(String id, String name, String mobile, String province, String city, String region, String addressDetail, String lng, String lat, String isDefault, String addressComplete, String type);

    Flowable<BaseResponse>  fetchRetailDelAddress(String id);
    Flowable<BaseResponse>  fetchPersonalRealAuth(String realName, String idNumber, String mobile);
    Flowable<BaseResponse<VerifyBean>>  fetchIdCardUpdate(@Field("image") String image, @Field("type") String type);

    Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(String page, String pageSize);

    // 活动
    Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(String lng, String lat, int page, int pageSize, String scene);

    /**
     * Longitude comes first, then latitude.
     */
    Flowable<BaseResponse> setLocation(String lng, String lat);

    Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory();

    /**
     * Both this and fetchPayOrder put redPacketId before orderId.
     */
    Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(String redPacketId, String orderId);
    Flowable<BaseResponse<BigCategoryBean>> requestBigCategory();

    /**
     * Twenty-one Strings: the sender, then the receiver, then the pickup time, goods and payment.
     */
    Flowable<BaseResponse> fetchOrderExpress(
            //发件人信息
            String senderId, String senderName, String senderMobile, String senderCity, String senderArea, String senderAddress,
            // 收件人信息
            String receiverId, String receiverName, String receiverMobile, String receiverAddress,
            //物品信息
            String pickupDate, String pickupTime, String goods, String goodsWeight, String isPack, String payType, String companyId, String remark, String redPacketId, String status, String appointPay);

    /**
     * Returns AliPayInfoBean, as fetchAccountPay does. source and payType surround the orderId.
     */
    Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(String redPacketId, String source, String orderId, String payType);

    Flowable<BaseResponse> fetchCancelExpressOrder(String orderId);

    /**
     * The status filter comes first, then the paging values, then the keyword.
     */
    Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(String status, String page, String pageSize, String keyword);

    Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(String orderId);

    Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(String orderId);

    Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(String amount, String payType, String accountType);

    Flowable<BaseResponse<GetDateBean>> fetchGetDateTime();
    /**
     * Latitude comes before longitude here, the opposite of fetchGetAgent, and the sender and
     * receiver provinces follow.
     */
    Flowable<BaseResponse<ExpressBean>>  fetchExpressCompany(String lat, String lng, String senderProvince, String receiverProvince);
    /**
     * The sender and receiver are each given by a saved address id rather than by coordinates.
     */
    Flowable<BaseResponse<ExpressPriceBean>>  fetchExpressPrice(String companyId, String senderId, String receiverId);
    Flowable<BaseResponse<RedPacketPopBean>>  fetchRedPacketPop();

    /**
     * Eight Strings: op sits between goodsId and type, num follows skuId, and cartId and goodsType
     * come last.
     */
    Flowable<BaseResponse<ShopBean>>  fetchCartAddOrSub(String storeId, String goodsId, String op, String type, String skuId, String num, String cartId, String goodsType);

    Flowable<BaseResponse<ShopBean>> fetchCartList(String type);

    /**
     * cartId comes first, then type, storeId and goodsId. The order differs from
     * fetchCartAddOrSub, where storeId leads.
     */
    Flowable<BaseResponse<ShopBean>> fetchDelGoods(String cartId, String type, String storeId, String goodsId);

    //首页新接口
    Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(String lat, String lng, String sort, String page, String keyword);
    Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(String parentId);
    Flowable<BaseResponse<NewBannerBean>> requestNewBanner(String position);
    /**
     * The coordinates come last, longitude before latitude.
     */
    Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(String page, String pageSize, String categoryId, String keyword, String sort, String lng, String lat);
    Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(String goodsId);

    /**
     * Search history is listed, added and deleted under the same type key. Deletion also takes a
     * delType between type and name.
     */
    Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(String type);

    Flowable<BaseResponse> requestSearchHistoryAdd(String type, String name);

    Flowable<BaseResponse> requestSearchHistoryDelete(String type, String delType, String name);

    /**
     * Longitude comes before latitude here, while requestNewNearbyStore takes lat first.
     */
    Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(String storeId, String lng, String lat);

    /**
     * type sits between page and pageSize, so the paging values are not adjacent as they are in
     * most other lists.
     */
    Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(String storeId, String page, String type, String pageSize);

    Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(String storeId);

    /**
     * Same pattern as the comment list: categoryId sits between page and pageSize.
     */
    Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(String storeId, String page, String categoryId, String pageSize);

    Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(String goodsId);

    /**
     * Returns the same NewGoodsDetailsBean as requestGoodsDetails but also needs the
     * seckillGoodsId.
     */
    Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(String goodsId, String seckillGoodsId);

    //结算--商铺提交订单界面接口
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(String cartIds, String addressId, String redPacketId, String deliveryTime, String type);

    //结算--商品提交订单页面接口
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(String goodsId, String num, String addressId, String redPacketId, String deliveryTime, String remark, String storeId, String type, String skuId);

    //结算--取消订单接口
    Flowable<BaseResponse> requestOrderCancel(String orderId, String reason);

    /**
     * Takes only the order id, unlike requestOrderCancel, which also needs a reason.
     */
    Flowable<BaseResponse> cancelOrder(String id);

    //结算--确认收货
    Flowable<BaseResponse> requestReceivingGoods(String orderId);

    //结算--提交评论
    Flowable<BaseResponse> requestOrderComment(String orderId, String star, String content, String anonymous);

    /**
     * Only the orderId is sent. requestOrderAfterSaleCancel below takes the same single argument.
     */
    Flowable<BaseResponse> requestOrderAfterSale(String orderId);

    //结算--撤销售后
    Flowable<BaseResponse> requestOrderAfterSaleCancel(String orderId);

    //结算--订单列表
    Flowable<BaseResponse<NewOrderListBean>> requestOrderList(String selfPick, String status, String page, String pageSize);

    //订单详情
    Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(String orderId);

    /**
     * Takes a generic id and a type rather than an orderId, and returns a GetDateBean.
     */
    Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(String id, String type);

    //购物车结算
    Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(String addressId, String redPacketId, String lng, String lat, String type);

    //商品详情结算
    Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(String goodsId, String skuId, String addressId, String num,String distributionType,String redPacketId);

    //分享
    Flowable<BaseResponse<ShareBean>> fetchShareContent(String type);

    /**
     * The share key is requested per goods id, while fetchShareContent is keyed by a share type.
     */
    Flowable<BaseResponse<ShareKeyBean>>  fetchShareKey(String goodsId);

    /**
     * Needs storeId and skuId as well as goodsId, while fetchShareKey takes goodsId alone.
     */
    Flowable<BaseResponse<GoodsPosterBean>>  fetchGoodsPoster(String storeId, String goodsId, String skuId);
    /**
     * The authCode is the only input. requestThreeLogin below takes alipayUid and openid as
     * separate parameters.
     */
    Flowable<BaseResponse<AliLoginBean>>  fetchAliLogin(String authCode);

    /**
     * Six positional Strings. The type value tells the server which third-party login this is, and
     * the password comes last.
     */
    Flowable<BaseResponse<ThreeLoginBean>>  requestThreeLogin(String mobile, String smsCode, String type, String alipayUid, String openid, String password);

    //商品收藏列表
    Flowable<BaseResponse<CollectionBean>> requestCollectionList(String page, String pageSize);

    //添加商品或店铺收藏
    Flowable<BaseResponse> requestCollectionAdd(String goodsId, String type, String storeId);

    //取消商品或店铺收藏
    Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(String ids);

    //活动
    Flowable<BaseResponse<ActivityBean>> requestActivity();

    /**
     * Create and submit send the same receiveId and addressId but return different beans.
     */
    Flowable<BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(String receiveId, String addressId);

    Flowable<BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(String receiveId, String addressId);

    /**
     * Seven Strings: three ids, then a type, the coordinates with longitude first, and a code
     * last.
     */
    Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(String activityId, String newshopActivityId, String newshopActivityPlusId, String type, String lng, String lat, String code);

    /**
     * The reply data is a Gson JsonElement rather than a bean, so the caller reads fields from the
     * tree itself.
     */
    Flowable<BaseResponse<JsonElement>> quickWords(String orderNo);

    /**
     * page is the only input, with no pageSize, and the reply is also an untyped JsonElement.
     */
    Flowable<BaseResponse<JsonElement>> getOrderInfo(String page);

}
