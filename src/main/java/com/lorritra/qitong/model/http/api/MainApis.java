/*
 * Declares the app's HTTP calls for Retrofit to implement: each method posts to an api/ path and
 * returns a Flowable that runs the request when subscribed. Most methods send their arguments as a
 * form-encoded body, and each @Field annotation binds an argument to a fixed form key. Because
 * almost all arguments are Strings, swapping two of them still compiles, and only the server
 * notices. Typed results come wrapped in BaseResponse with the bean as payload, while methods
 * returning raw BaseResponse give no typed payload. Methods with no arguments must omit
 * @FormUrlEncoded, because Retrofit rejects a form-encoded method that has no field.
 */
package com.lorritra.qitong.model.http.api;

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
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 主接口：RetrofitHelper 调用的全部方法，每个方法一个路径 "api/方法名"，表单字段名取自调用方实际传入的值
 * （各层参数名不一致，只有顺序可信）。上传图片走 @Url 指定的地址，返回体本身就是 UploadFileBean。
 */
public interface MainApis {

    /**
     * Nine fields; the district goes as dist, and longitude precedes latitude.
     */
    @FormUrlEncoded
    @POST("api/fetchAddAddress")
    Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(@Field("province") String province, @Field("city") String city, @Field("dist") String dist, @Field("type") String type, @Field("lng") String lng, @Field("lat") String lat, @Field("address") String address, @Field("name") String name, @Field("mobile") String mobile);

    /**
     * Leads with the record id and, unlike fetchAddAddress, sends no type field; the other keys
     * match.
     */
    @FormUrlEncoded
    @POST("api/fetchEditAddress")
    Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(@Field("id") String id, @Field("province") String province, @Field("city") String city, @Field("dist") String dist, @Field("lng") String lng, @Field("lat") String lat, @Field("address") String address, @Field("name") String name, @Field("mobile") String mobile);

    /**
     * Deletes by id; no typed payload comes back.
     */
    @FormUrlEncoded
    @POST("api/fetchDeleteAddress")
    Flowable<BaseResponse> fetchDeleteAddress(@Field("id") String id);

    /**
     * Paged list filtered by type and keyword; page and page_size are sent as text.
     */
    @FormUrlEncoded
    @POST("api/fetchAddressList")
    Flowable<BaseResponse<AddressBookBean>> fetchAddressList(@Field("type") String type, @Field("page") String page, @Field("page_size") String pageSize, @Field("keyword") String keyword);

    /**
     * Same paging and keyword as fetchAddressList, but without the type filter.
     */
    @FormUrlEncoded
    @POST("api/fetchAddressListAll")
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(@Field("page") String page, @Field("page_size") String pageSize, @Field("keyword") String keyword);

    @POST("api/fetchAddressListUsual")
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual();

    /**
     * Posts free text in a single field and gets a DiscernInfoBean back.
     */
    @FormUrlEncoded
    @POST("api/fetchDiscernInfo")
    Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(@Field("text") String text);

    /**
     * Field-less POST returning GetDateBean; fetchErrandTime and requestOrderDetailsTime return
     * the same type.
     */
    @POST("api/fetchGetDateTime")
    Flowable<BaseResponse<GetDateBean>> fetchGetDateTime();

    /**
     * Latitude is sent before longitude here, followed by the sender and receiver provinces.
     */
    @FormUrlEncoded
    @POST("api/fetchExpressCompany")
    Flowable<BaseResponse<ExpressBean>> fetchExpressCompany(@Field("lat") String lat, @Field("lng") String lng, @Field("sender_province") String senderProvince, @Field("receiver_province") String receiverProvince);

    /**
     * Asks for a quote by carrier id and by the sender and receiver address ids.
     */
    @FormUrlEncoded
    @POST("api/fetchExpressPrice")
    Flowable<BaseResponse<ExpressPriceBean>> fetchExpressPrice(@Field("company_id") String companyId, @Field("sender_id") String senderId, @Field("receiver_id") String receiverId);

    /**
     * The password travels as an ordinary form field beside mobile and registration_id.
     */
    @FormUrlEncoded
    @POST("api/fetchLoginResult")
    Flowable<BaseResponse<LoginBean>> fetchLoginResult(@Field("mobile") String mobile, @Field("password") String password, @Field("registration_id") String registrationId);

    /**
     * No arguments, and the result is a raw BaseResponse.
     */
    @POST("api/fetchLogout")
    Flowable<BaseResponse> fetchLogout();

    /**
     * Posts only mobile; the answer comes solely through the untyped BaseResponse.
     */
    @FormUrlEncoded
    @POST("api/fetchCheckPhoneNumberExist")
    Flowable<BaseResponse> fetchCheckPhoneNumberExist(@Field("mobile") String mobile);

    /**
     * Five fields in the order signature, device_id, time, mobile, type, each posted exactly as
     * the caller passes it.
     */
    @FormUrlEncoded
    @POST("api/fetchGetSmsCode")
    Flowable<BaseResponse> fetchGetSmsCode(@Field("signature") String signature, @Field("device_id") String deviceId, @Field("time") String time, @Field("mobile") String mobile, @Field("type") String type);

    /**
     * Login's fields plus sms_code, returning the same LoginBean.
     */
    @FormUrlEncoded
    @POST("api/fetchRegister")
    Flowable<BaseResponse<LoginBean>> fetchRegister(@Field("mobile") String mobile, @Field("password") String password, @Field("sms_code") String smsCode, @Field("registration_id") String registrationId);

    /**
     * Also returns a LoginBean but, unlike login and register, sends no registration_id.
     */
    @FormUrlEncoded
    @POST("api/fetchResetPassword")
    Flowable<BaseResponse<LoginBean>> fetchResetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("sms_code") String smsCode);

    /**
     * Posts real_name, id_number and mobile, with no typed result.
     */
    @FormUrlEncoded
    @POST("api/fetchPersonalRealAuth")
    Flowable<BaseResponse> fetchPersonalRealAuth(@Field("real_name") String realName, @Field("id_number") String idNumber, @Field("mobile") String mobile);

    /**
     * Field-less call that yields the UserInfoBean with balances and default addresses.
     */
    @POST("api/fetchPersonalConfigInfo")
    Flowable<BaseResponse<UserInfoBean>> fetchPersonalConfigInfo();

    /**
     * Filtered by status and paged by page and page_size; returns RedEnvelopesBean.
     */
    @FormUrlEncoded
    @POST("api/fetchPersonalRedPacket")
    Flowable<BaseResponse<RedEnvelopesBean>> fetchPersonalRedPacket(@Field("status") String status, @Field("page") String page, @Field("page_size") String pageSize);

    /**
     * Filtered by type, then paged by page and page_size.
     */
    @FormUrlEncoded
    @POST("api/fetchPersonalWater")
    Flowable<BaseResponse<FlowingWaterBean>> fetchPersonalWater(@Field("type") String type, @Field("page") String page, @Field("page_size") String pageSize);

    /**
     * The paging fields come first here, followed by type and status.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandOrderList")
    Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(@Field("page") String page, @Field("page_size") String pageSize, @Field("type") String type, @Field("status") String status);

    /**
     * The amount is a String, so its text form is set by the caller; returns AliPayInfoBean.
     */
    @FormUrlEncoded
    @POST("api/fetchAccountPay")
    Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(@Field("amount") String amount, @Field("pay_type") String payType, @Field("account_type") String accountType);

    /**
     * Sends the image as a string field rather than a multipart part; returns AvatarBean.
     */
    @FormUrlEncoded
    @POST("api/fetchAvatar")
    Flowable<BaseResponse<AvatarBean>> fetchAvatar(@Field("image") String image);

    /**
     * A single nickname field with an untyped result.
     */
    @FormUrlEncoded
    @POST("api/fetchNickName")
    Flowable<BaseResponse> fetchNickName(@Field("nickname") String nickname);

    /**
     * Twenty-one fields in a fixed order, from sender_id to appoint_pay, and only the untyped
     * BaseResponse comes back. sender_city and sender_area have no receiver counterparts.
     */
    @FormUrlEncoded
    @POST("api/fetchOrderExpress")
    Flowable<BaseResponse> fetchOrderExpress(@Field("sender_id") String senderId, @Field("sender_name") String senderName, @Field("sender_mobile") String senderMobile, @Field("sender_city") String senderCity, @Field("sender_area") String senderArea, @Field("sender_address") String senderAddress, @Field("receiver_id") String receiverId, @Field("receiver_name") String receiverName, @Field("receiver_mobile") String receiverMobile, @Field("receiver_address") String receiverAddress, @Field("pickup_date") String pickupDate, @Field("pickup_time") String pickupTime, @Field("goods") String goods, @Field("goods_weight") String goodsWeight, @Field("is_pack") String isPack, @Field("pay_type") String payType, @Field("company_id") String companyId, @Field("remark") String remark, @Field("red_packet_id") String redPacketId, @Field("status") String status, @Field("appoint_pay") String appointPay);

    /**
     * status comes first, then page, page_size and keyword.
     */
    @FormUrlEncoded
    @POST("api/fetchExpressOrderList")
    Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(@Field("status") String status, @Field("page") String page, @Field("page_size") String pageSize, @Field("keyword") String keyword);

    /**
     * Looks up one express order by order_id.
     */
    @FormUrlEncoded
    @POST("api/fetchExpressOrderDetail")
    Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(@Field("order_id") String orderId);

    /**
     * Cancels by order_id, with no typed payload.
     */
    @FormUrlEncoded
    @POST("api/fetchCancelExpressOrder")
    Flowable<BaseResponse> fetchCancelExpressOrder(@Field("order_id") String orderId);

    /**
     * The red packet id precedes the order id; both are plain Strings, so swapping them still
     * compiles.
     */
    @FormUrlEncoded
    @POST("api/fetchGetOrderPrice")
    Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(@Field("red_packet_id") String redPacketId, @Field("order_id") String orderId);

    /**
     * Four fields: red_packet_id, source, order_id, pay_type; returns AliPayInfoBean like
     * fetchAccountPay.
     */
    @FormUrlEncoded
    @POST("api/fetchPayOrder")
    Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(@Field("red_packet_id") String redPacketId, @Field("source") String source, @Field("order_id") String orderId, @Field("pay_type") String payType);

    /**
     * Sends an address plus a separate detail and no dist, unlike fetchAddAddress.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandAddAddress")
    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(@Field("province") String province, @Field("city") String city, @Field("address") String address, @Field("detail") String detail, @Field("lng") String lng, @Field("lat") String lat, @Field("name") String name, @Field("mobile") String mobile);

    /**
     * The same fields as fetchErrandAddAddress, with id first.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandEditAddress")
    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(@Field("id") String id, @Field("province") String province, @Field("city") String city, @Field("address") String address, @Field("detail") String detail, @Field("lng") String lng, @Field("lat") String lat, @Field("name") String name, @Field("mobile") String mobile);

    /**
     * Deletes an errand address by id.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandDelAddress")
    Flowable<BaseResponse> fetchErrandDelAddress(@Field("id") String id);

    /**
     * Paged with a keyword and no type filter.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandListAddress")
    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(@Field("page") String page, @Field("page_size") String pageSize, @Field("keyword") String keyword);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/fetchErrandListAddressUsual")
    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual();

    /**
     * Field-less call returning GetDateBean.
     */
    @POST("api/fetchErrandTime")
    Flowable<BaseResponse<GetDateBean>> fetchErrandTime();

    /**
     * Eight fields: sender coordinates, then receiver coordinates, each with lng before lat.
     */
    @FormUrlEncoded
    @POST("api/fetchPriceDetailBean")
    Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(@Field("weight") String weight, @Field("send_lng") String sendLng, @Field("send_lat") String sendLat, @Field("receive_lng") String receiveLng, @Field("receive_lat") String receiveLat, @Field("go_time") String goTime, @Field("product_name") String productName, @Field("red_packet_id") String redPacketId);

    /**
     * The field list and result type are identical to fetchPriceDetailBean; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandPrice")
    Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(@Field("weight") String weight, @Field("send_lng") String sendLng, @Field("send_lat") String sendLat, @Field("receive_lng") String receiveLng, @Field("receive_lat") String receiveLat, @Field("go_time") String goTime, @Field("product_name") String productName, @Field("red_packet_id") String redPacketId);

    /**
     * Eighteen fields: product and time, six sender values, weight and remark, six receiver
     * values, then red_packet_id and order_type; returns CreateOrderBean.
     */
    @FormUrlEncoded
    @POST("api/fetchOrderErrand")
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(@Field("product_name") String productName, @Field("go_time") String goTime, @Field("send_name") String sendName, @Field("send_lng") String sendLng, @Field("send_lat") String sendLat, @Field("send_mobile") String sendMobile, @Field("send_address") String sendAddress, @Field("send_detail") String sendDetail, @Field("weight") String weight, @Field("remark") String remark, @Field("receive_name") String receiveName, @Field("receive_lng") String receiveLng, @Field("receive_lat") String receiveLat, @Field("receive_mobile") String receiveMobile, @Field("receive_address") String receiveAddress, @Field("receive_detail") String receiveDetail, @Field("red_packet_id") String redPacketId, @Field("order_type") String orderType);

    /**
     * The same eighteen fields in the same order as fetchOrderErrand, posted to its own path.
     */
    @FormUrlEncoded
    @POST("api/fetchOrderErrandNew")
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(@Field("product_name") String productName, @Field("go_time") String goTime, @Field("send_name") String sendName, @Field("send_lng") String sendLng, @Field("send_lat") String sendLat, @Field("send_mobile") String sendMobile, @Field("send_address") String sendAddress, @Field("send_detail") String sendDetail, @Field("weight") String weight, @Field("remark") String remark, @Field("receive_name") String receiveName, @Field("receive_lng") String receiveLng, @Field("receive_lat") String receiveLat, @Field("receive_mobile") String receiveMobile, @Field("receive_address") String receiveAddress, @Field("receive_detail") String receiveDetail, @Field("red_packet_id") String redPacketId, @Field("order_type") String orderType);

    /**
     * Logistics for one order by order_id.
     */
    @FormUrlEncoded
    @POST("api/fetchLogisticsDetail")
    Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(@Field("order_id") String orderId);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/fetchBanner")
    Flowable<BaseResponse<BannerBean>> fetchBanner();

    /**
     * Free-text counterpart of fetchDiscernInfo that returns the errand address type.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandDiscernAddress")
    Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(@Field("text") String text);

    @Multipart
    @POST
    Flowable<UploadFileBean> fetchErrandAddressPicFile(@Url String url, @Part MultipartBody.Part file, @Query("directory") String directory);

    /**
     * Share content is requested by type.
     */
    @FormUrlEncoded
    @POST("api/fetchShareContent")
    Flowable<BaseResponse<ShareBean>> fetchShareContent(@Field("type") String type);

    /**
     * Cancels an errand order by order_id.
     */
    @FormUrlEncoded
    @POST("api/fetchCancelOrderErrand")
    Flowable<BaseResponse> fetchCancelOrderErrand(@Field("order_id") String orderId);

    /**
     * Keyed by id rather than order_id, unlike the other cancel calls.
     */
    @FormUrlEncoded
    @POST("api/cancelOrder")
    Flowable<BaseResponse> cancelOrder(@Field("id") String id);

    /**
     * Confirms an errand order by order_id, with no typed payload.
     */
    @FormUrlEncoded
    @POST("api/fetchConfirmOrderErrand")
    Flowable<BaseResponse> fetchConfirmOrderErrand(@Field("order_id") String orderId);

    /**
     * Errand order detail by order_id.
     */
    @FormUrlEncoded
    @POST("api/fetchOrderDetailErrand")
    Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(@Field("order_id") String orderId);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/fetchPersonalService")
    Flowable<BaseResponse<ServiceNumBean>> fetchPersonalService();

    /**
     * Takes an existing order_id and returns ErrandCreateOrderAgainBean.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandAgainOrder")
    Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(@Field("order_id") String orderId);

    /**
     * The express counterpart, returning ExpressCreateOrderAgainBean.
     */
    @FormUrlEncoded
    @POST("api/fetchExpressAgainOrder")
    Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(@Field("order_id") String orderId);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/fetchRedPacketPop")
    Flowable<BaseResponse<RedPacketPopBean>> fetchRedPacketPop();

    /**
     * Paging only.
     */
    @FormUrlEncoded
    @POST("api/fetchBigCustomerWaterBean")
    Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(@Field("page") String page, @Field("page_size") String pageSize);

    /**
     * Sends lng before lat and returns BigCustomerBean, while fetchGetAgent takes the same pair
     * and returns SelectAgentBean.
     */
    @FormUrlEncoded
    @POST("api/fetchAgentList")
    Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(@Field("lng") String lng, @Field("lat") String lat);

    /**
     * Posts name, mobile and agent_id, with an untyped result.
     */
    @FormUrlEncoded
    @POST("api/fetchBigCustomer")
    Flowable<BaseResponse> fetchBigCustomer(@Field("name") String name, @Field("mobile") String mobile, @Field("agent_id") String agentId);

    /**
     * Paging only.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandProductType")
    Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(@Field("page") String page, @Field("page_size") String pageSize);

    /**
     * Four fields: id, product_type, product_name, customize.
     */
    @FormUrlEncoded
    @POST("api/fetchErrandProductSetDefault")
    Flowable<BaseResponse> fetchErrandProductSetDefault(@Field("id") String id, @Field("product_type") String productType, @Field("product_name") String productName, @Field("customize") String customize);

    /**
     * Two fields only, unlike fetchGetSmsCode, which also sends signature, device_id and time.
     */
    @FormUrlEncoded
    @POST("api/fetchGetCode")
    Flowable<BaseResponse> fetchGetCode(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * Posts mobile and code, with an untyped result.
     */
    @FormUrlEncoded
    @POST("api/fetchCheckCode")
    Flowable<BaseResponse> fetchCheckCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/fetchGetCategory")
    Flowable<BaseResponse<ShopCategoryBean>> fetchGetCategory();

    /**
     * lng before lat.
     */
    @FormUrlEncoded
    @POST("api/fetchGetAgent")
    Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(@Field("lng") String lng, @Field("lat") String lat);

    /**
     * Status is looked up by type.
     */
    @FormUrlEncoded
    @POST("api/fetchApplyAuditStatus")
    Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(@Field("type") String type);

    /**
     * Nineteen fields; here lat precedes lng, the reverse of most location calls, and the image
     * fields carry strings rather than multipart parts.
     */
    @FormUrlEncoded
    @POST("api/fetchApplyAudit")
    Flowable<BaseResponse> fetchApplyAudit(@Field("name") String name, @Field("mobile") String mobile, @Field("province") String province, @Field("city") String city, @Field("dist") String dist, @Field("card_front_img") String cardFrontImg, @Field("card_back_img") String cardBackImg, @Field("auth_name") String authName, @Field("auth_identity_card") String authIdentityCard, @Field("business_license_img") String businessLicenseImg, @Field("business_license_code") String businessLicenseCode, @Field("business_license_expiration_date") String businessLicenseExpirationDate, @Field("address") String address, @Field("lat") String lat, @Field("lng") String lng, @Field("agent_id") String agentId, @Field("goods_type") String goodsType, @Field("category_id") String categoryId, @Field("store_type") String storeType);

    /**
     * Eleven fields with lng before lat; address_complete sits between is_default and type.
     */
    @FormUrlEncoded
    @POST("api/fetchRetailAddAddress")
    Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailAddAddress(@Field("name") String name, @Field("mobile") String mobile, @Field("province") String province, @Field("city") String city, @Field("region") String region, @Field("address_detail") String addressDetail, @Field("lng") String lng, @Field("lat") String lat, @Field("is_default") String isDefault, @Field("address_complete") String addressComplete, @Field("type") String type);

    /**
     * id first, then the same eleven fields in the same order as fetchRetailAddAddress.
     */
    @FormUrlEncoded
    @POST("api/fetchRetailEditAddress")
    Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailEditAddress(@Field("id") String id, @Field("name") String name, @Field("mobile") String mobile, @Field("province") String province, @Field("city") String city, @Field("region") String region, @Field("address_detail") String addressDetail, @Field("lng") String lng, @Field("lat") String lat, @Field("is_default") String isDefault, @Field("address_complete") String addressComplete, @Field("type") String type);

    /**
     * Deletes by id.
     */
    @FormUrlEncoded
    @POST("api/fetchRetailDelAddress")
    Flowable<BaseResponse> fetchRetailDelAddress(@Field("id") String id);

    /**
     * Paging only.
     */
    @FormUrlEncoded
    @POST("api/fetchRetailAddressList")
    Flowable<BaseResponse<RetailAddressListBean>> fetchRetailAddressList(@Field("page") String page, @Field("page_size") String pageSize);

    /**
     * Keyed by position, unlike the field-less fetchBanner.
     */
    @FormUrlEncoded
    @POST("api/requestNewBanner")
    Flowable<BaseResponse<NewBannerBean>> requestNewBanner(@Field("position") String position);

    /**
     * A single parent_id field.
     */
    @FormUrlEncoded
    @POST("api/requestNewCategory")
    Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(@Field("parent_id") String parentId);

    /**
     * Seven fields: paging, category, keyword and sort, then lng before lat.
     */
    @FormUrlEncoded
    @POST("api/requestNewCategoryGoods")
    Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(@Field("page") String page, @Field("page_size") String pageSize, @Field("category_id") String categoryId, @Field("keyword") String keyword, @Field("sort") String sort, @Field("lng") String lng, @Field("lat") String lat);

    /**
     * lat before lng here, with page but no page_size.
     */
    @FormUrlEncoded
    @POST("api/requestNewNearbyStore")
    Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(@Field("lat") String lat, @Field("lng") String lng, @Field("sort") String sort, @Field("page") String page, @Field("keyword") String keyword);

    /**
     * store_id, then lng before lat; the result is NewStoreInfoBean.
     */
    @FormUrlEncoded
    @POST("api/requestStoreInfo")
    Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(@Field("store_id") String storeId, @Field("lng") String lng, @Field("lat") String lat);

    /**
     * type sits between page and page_size.
     */
    @FormUrlEncoded
    @POST("api/requestStoreCommentList")
    Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(@Field("store_id") String storeId, @Field("page") String page, @Field("type") String type, @Field("page_size") String pageSize);

    /**
     * A single store_id field.
     */
    @FormUrlEncoded
    @POST("api/requestStoreGoodsCategory")
    Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(@Field("store_id") String storeId);

    /**
     * image and type are sent as text fields; returns VerifyBean.
     */
    @FormUrlEncoded
    @POST("api/fetchIdCardUpdate")
    Flowable<BaseResponse<VerifyBean>> fetchIdCardUpdate(@Field("image") String image, @Field("type") String type);

    /**
     * Retail order detail by order_id.
     */
    @FormUrlEncoded
    @POST("api/requestOrderDetails")
    Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(@Field("order_id") String orderId);

    /**
     * category_id sits between page and page_size.
     */
    @FormUrlEncoded
    @POST("api/requestStoreGoodsList")
    Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(@Field("store_id") String storeId, @Field("page") String page, @Field("category_id") String categoryId, @Field("page_size") String pageSize);

    /**
     * self_pick and status come before the paging fields; returns NewOrderListBean.
     */
    @FormUrlEncoded
    @POST("api/requestOrderList")
    Flowable<BaseResponse<NewOrderListBean>> requestOrderList(@Field("self_pick") String selfPick, @Field("status") String status, @Field("page") String page, @Field("page_size") String pageSize);

    /**
     * Paging only.
     */
    @FormUrlEncoded
    @POST("api/requestCollectionList")
    Flowable<BaseResponse<CollectionBean>> requestCollectionList(@Field("page") String page, @Field("page_size") String pageSize);

    /**
     * ids is a single String field, so any list of ids reaches the server in whatever form the
     * caller joins it into.
     */
    @FormUrlEncoded
    @POST("api/requestCollectionCancel")
    Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(@Field("ids") String ids);

    /**
     * Posts goods_id, type and store_id.
     */
    @FormUrlEncoded
    @POST("api/requestCollectionAdd")
    Flowable<BaseResponse> requestCollectionAdd(@Field("goods_id") String goodsId, @Field("type") String type, @Field("store_id") String storeId);

    /**
     * Sends reason alongside order_id.
     */
    @FormUrlEncoded
    @POST("api/requestOrderCancel")
    Flowable<BaseResponse> requestOrderCancel(@Field("order_id") String orderId, @Field("reason") String reason);

    /**
     * Only order_id, with no typed payload.
     */
    @FormUrlEncoded
    @POST("api/requestOrderAfterSale")
    Flowable<BaseResponse> requestOrderAfterSale(@Field("order_id") String orderId);

    /**
     * Only order_id, with no typed payload.
     */
    @FormUrlEncoded
    @POST("api/requestOrderAfterSaleCancel")
    Flowable<BaseResponse> requestOrderAfterSaleCancel(@Field("order_id") String orderId);

    /**
     * star and anonymous are Strings like the rest.
     */
    @FormUrlEncoded
    @POST("api/requestOrderComment")
    Flowable<BaseResponse> requestOrderComment(@Field("order_id") String orderId, @Field("star") String star, @Field("content") String content, @Field("anonymous") String anonymous);

    /**
     * Keyed by id and type; returns GetDateBean like the other time calls.
     */
    @FormUrlEncoded
    @POST("api/requestOrderDetailsTime")
    Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(@Field("id") String id, @Field("type") String type);

    /**
     * A single goods_id field.
     */
    @FormUrlEncoded
    @POST("api/requestGoodsDetails")
    Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(@Field("goods_id") String goodsId);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/fetchRetailUserInfo")
    Flowable<BaseResponse<RetailUserInfoBean>> fetchRetailUserInfo();

    /**
     * The cart is fetched by type.
     */
    @FormUrlEncoded
    @POST("api/fetchCartList")
    Flowable<BaseResponse<ShopBean>> fetchCartList(@Field("type") String type);

    /**
     * Eight fields, with op posted as given and cart_id and goods_type last; returns the whole
     * cart as ShopBean.
     */
    @FormUrlEncoded
    @POST("api/fetchCartAddOrSub")
    Flowable<BaseResponse<ShopBean>> fetchCartAddOrSub(@Field("store_id") String storeId, @Field("goods_id") String goodsId, @Field("op") String op, @Field("type") String type, @Field("sku_id") String skuId, @Field("num") String num, @Field("cart_id") String cartId, @Field("goods_type") String goodsType);

    /**
     * cart_id first, then type, store_id and goods_id.
     */
    @FormUrlEncoded
    @POST("api/fetchDelGoods")
    Flowable<BaseResponse<ShopBean>> fetchDelGoods(@Field("cart_id") String cartId, @Field("type") String type, @Field("store_id") String storeId, @Field("goods_id") String goodsId);

    /**
     * checked is a String, so its text form is the caller's choice.
     */
    @FormUrlEncoded
    @POST("api/fetchSingleCalculate")
    Flowable<BaseResponse<ShopBean>> fetchSingleCalculate(@Field("store_id") String storeId, @Field("goods_id") String goodsId, @Field("sku_id") String skuId, @Field("checked") String checked, @Field("type") String type, @Field("cart_id") String cartId);

    /**
     * checked and type only, returning ShopBean.
     */
    @FormUrlEncoded
    @POST("api/fetchAllCalculate")
    Flowable<BaseResponse<ShopBean>> fetchAllCalculate(@Field("checked") String checked, @Field("type") String type);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/requestBigCategory")
    Flowable<BaseResponse<BigCategoryBean>> requestBigCategory();

    /**
     * A single goods_id field.
     */
    @FormUrlEncoded
    @POST("api/requestGuessLikeGoods")
    Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(@Field("goods_id") String goodsId);

    /**
     * int parameters; Retrofit writes them as decimal text, so a page of 2 posts page=2.
     */
    @FormUrlEncoded
    @POST("api/fetchIncomeList")
    Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(@Field("type") int type, @Field("page") int page);

    /**
     * History is listed by type.
     */
    @FormUrlEncoded
    @POST("api/requestSearchHistoryList")
    Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(@Field("type") String type);

    /**
     * Adds name under type.
     */
    @FormUrlEncoded
    @POST("api/requestSearchHistoryAdd")
    Flowable<BaseResponse> requestSearchHistoryAdd(@Field("type") String type, @Field("name") String name);

    /**
     * del_type sits between type and name.
     */
    @FormUrlEncoded
    @POST("api/requestSearchHistoryDelete")
    Flowable<BaseResponse> requestSearchHistoryDelete(@Field("type") String type, @Field("del_type") String delType, @Field("name") String name);

    /**
     * goods_id then sku_id.
     */
    @FormUrlEncoded
    @POST("api/fetchSkuList")
    Flowable<BaseResponse<SkuDataBean>> fetchSkuList(@Field("goods_id") String goodsId, @Field("sku_id") String skuId);

    /**
     * goods_id, sku_id, then type.
     */
    @FormUrlEncoded
    @POST("api/fetchSkuDetail")
    Flowable<BaseResponse<SkuDetailBean>> fetchSkuDetail(@Field("goods_id") String goodsId, @Field("sku_id") String skuId, @Field("type") String type);

    /**
     * Sends both the new sku_id and old_sku_id, with cart_id between goods_id and sku_id.
     */
    @FormUrlEncoded
    @POST("api/fetchEditSku")
    Flowable<BaseResponse<ShopBean>> fetchEditSku(@Field("goods_id") String goodsId, @Field("cart_id") String cartId, @Field("sku_id") String skuId, @Field("old_sku_id") String oldSkuId, @Field("type") String type);

    /**
     * Six fields for a single goods item; returns ConfirmOrderBean like requestShopCartSettlement.
     */
    @FormUrlEncoded
    @POST("api/requestGoodsDetailsSettlement")
    Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(@Field("goods_id") String goodsId, @Field("sku_id") String skuId, @Field("address_id") String addressId, @Field("num") String num, @Field("distribution_type") String distributionType, @Field("red_packet_id") String redPacketId);

    /**
     * Sends no goods or cart ids, only address, red packet, lng before lat, and type.
     */
    @FormUrlEncoded
    @POST("api/requestShopCartSettlement")
    Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(@Field("address_id") String addressId, @Field("red_packet_id") String redPacketId, @Field("lng") String lng, @Field("lat") String lat, @Field("type") String type);

    /**
     * Paging only.
     */
    @FormUrlEncoded
    @POST("api/fetchHomeRecommendList")
    Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(@Field("page") String page, @Field("page_size") String pageSize);

    /**
     * Nine fields with sku_id last; returns CreateOrderNewBean.
     */
    @FormUrlEncoded
    @POST("api/requestCreateOrderBuyNow")
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(@Field("goods_id") String goodsId, @Field("num") String num, @Field("address_id") String addressId, @Field("red_packet_id") String redPacketId, @Field("delivery_time") String deliveryTime, @Field("remark") String remark, @Field("store_id") String storeId, @Field("type") String type, @Field("sku_id") String skuId);

    /**
     * cart_ids is a single String, like ids in requestCollectionCancel.
     */
    @FormUrlEncoded
    @POST("api/requestCreateOrderBuyCart")
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(@Field("cart_ids") String cartIds, @Field("address_id") String addressId, @Field("red_packet_id") String redPacketId, @Field("delivery_time") String deliveryTime, @Field("type") String type);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/requestActivity")
    Flowable<BaseResponse<ActivityBean>> requestActivity();

    /**
     * Only order_id, with no typed payload.
     */
    @FormUrlEncoded
    @POST("api/requestReceivingGoods")
    Flowable<BaseResponse> requestReceivingGoods(@Field("order_id") String orderId);

    /**
     * A single goods_id field.
     */
    @FormUrlEncoded
    @POST("api/fetchShareKey")
    Flowable<BaseResponse<ShareKeyBean>> fetchShareKey(@Field("goods_id") String goodsId);

    /**
     * page and page_size are ints here, and scene follows them.
     */
    @FormUrlEncoded
    @POST("api/requestKillGoods")
    Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(@Field("lng") String lng, @Field("lat") String lat, @Field("page") int page, @Field("page_size") int pageSize, @Field("scene") String scene);

    /**
     * Returns the same NewGoodsDetailsBean as requestGoodsDetails and adds seckill_goods_id.
     */
    @FormUrlEncoded
    @POST("api/requestKillGoodsDetails")
    Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(@Field("goods_id") String goodsId, @Field("seckill_goods_id") String seckillGoodsId);

    /**
     * Seven fields: the three activity ids lead, and code comes last.
     */
    @FormUrlEncoded
    @POST("api/requestActivityApply")
    Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(@Field("activity_id") String activityId, @Field("newshop_activity_id") String newshopActivityId, @Field("newshop_activity_plus_id") String newshopActivityPlusId, @Field("type") String type, @Field("lng") String lng, @Field("lat") String lat, @Field("code") String code);

    /**
     * Takes the same two fields as requestActivityOrderCreate but has a different result type.
     */
    @FormUrlEncoded
    @POST("api/requestActivityOrderSubmit")
    Flowable<BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(@Field("receive_id") String receiveId, @Field("address_id") String addressId);

    /**
     * receive_id then address_id.
     */
    @FormUrlEncoded
    @POST("api/requestActivityOrderCreate")
    Flowable<BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(@Field("receive_id") String receiveId, @Field("address_id") String addressId);

    /**
     * A single code field.
     */
    @FormUrlEncoded
    @POST("api/fetchWxLogin")
    Flowable<BaseResponse<WxLoginBean>> fetchWxLogin(@Field("code") String code);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/fetchAliData")
    Flowable<BaseResponse<AliDataBean>> fetchAliData();

    /**
     * A single auth_code field.
     */
    @FormUrlEncoded
    @POST("api/fetchAliLogin")
    Flowable<BaseResponse<AliLoginBean>> fetchAliLogin(@Field("auth_code") String authCode);

    @FormUrlEncoded
    @POST("api/requestThreeLogin")
    Flowable<BaseResponse<ThreeLoginBean>> requestThreeLogin(@Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("type") String type, @Field("alipay_uid") String alipayUid, @Field("openid") String openid, @Field("password") String password);

    /**
     * store_id, goods_id, then sku_id.
     */
    @FormUrlEncoded
    @POST("api/fetchGoodsPoster")
    Flowable<BaseResponse<GoodsPosterBean>> fetchGoodsPoster(@Field("store_id") String storeId, @Field("goods_id") String goodsId, @Field("sku_id") String skuId);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/fetchAdPage")
    Flowable<BaseResponse<AdBean>> fetchAdPage();

    /**
     * Posts lng then lat, with an untyped result.
     */
    @FormUrlEncoded
    @POST("api/setLocation")
    Flowable<BaseResponse> setLocation(@Field("lng") String lng, @Field("lat") String lat);

    /**
     * The payload stays a raw JsonElement, so callers walk the JSON themselves.
     */
    @FormUrlEncoded
    @POST("api/quickWords")
    Flowable<BaseResponse<JsonElement>> quickWords(@Field("order_no") String orderNo);

    /**
     * Field-less, so no form encoding.
     */
    @POST("api/homeCategory")
    Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory();

    /**
     * Page only; the payload is left as a JsonElement like quickWords.
     */
    @FormUrlEncoded
    @POST("api/getOrderInfo")
    Flowable<BaseResponse<JsonElement>> getOrderInfo(@Field("page") String page);
}
