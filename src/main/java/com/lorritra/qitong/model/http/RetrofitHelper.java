/*
 * Turns each HttpHelper call into a call on the injected MainApis. Every method passes its
 * arguments to the MainApis method of the same name, in the same order, with no checking or
 * conversion, and returns that Flowable unchanged. The calls cover address books, express and
 * errand orders, login and registration, payment, the shop cart, retail orders, activity and
 * flash-sale goods, and sharing. The only state is the pair of API references that the constructor
 * sets, so this class needs no call order of its own. No threading, retry, caching or error
 * mapping is added here, so callers subscribe to the returned Flowable and handle its results and
 * errors themselves.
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
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.model.http.api.RetailApis;
import com.lorritra.qitong.model.http.response.BaseResponse;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class RetrofitHelper implements HttpHelper {

    /**
     * Every public method below makes a one-line call to this object. A change to a MainApis
     * signature or return type has to be carried into the matching method here, or the class stops
     * compiling against HttpHelper.
     */
    private MainApis apiService;
    private RetailApis retailApis;

    @Inject
    public RetrofitHelper(MainApis apiService,RetailApis retailApis) {
        this.apiService = apiService;
        this.retailApis=retailApis;
    }

    /**
     * Creates an address-book entry. All nine values are Strings, so only the order province,
     * city, dist, type, lng, lat, address, name, mobile ties each value to its field, and a
     * swapped pair compiles without warning.
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(String province, String city, String dist, String type, String lng, String lat, String address, String name, String mobile) {
        return apiService.fetchAddAddress( province,  city,  dist,  type,  lng,  lat,  address,  name,  mobile);
    }

    /**
     * Unlike fetchAddAddress, this takes a leading id and no type, so argument lists cannot be
     * copied between the add and edit calls.
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(String id, String province, String city, String dist, String lng, String lat, String address, String name, String mobile) {
        // The result type AddAddressBean is the same one the add call yields, so one result
        // handler can read the outcome of either call.
        return apiService.fetchEditAddress( id,  province,  city,  dist,  lng,  lat,  address,  name,  mobile);
    }

    /**
     * Returns a raw BaseResponse with no type argument, so the caller gets no typed data back for
     * the deleted entry.
     */
    @Override
    public Flowable<BaseResponse> fetchDeleteAddress(String id) {
        return apiService.fetchDeleteAddress(id);
    }

    /**
     * page, pageSize and keyword are forwarded as given, even when empty or null, because no
     * defaults or checks are applied in this class. Any filtering by type or keyword is left to
     * MainApis.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressList(String type, String page, String pageSize, String keyword) {
        return apiService.fetchAddressList(type, page, pageSize, keyword);
    }

    /**
     * Takes the same paging and keyword arguments as fetchAddressList but without type, and yields
     * the same AddressBookBean result.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(String page, String pageSize, String keyword) {
        return apiService.fetchAddressListAll( page,  pageSize,  keyword);
    }

    /**
     * Takes no paging or keyword at all, yet it shares the AddressBookBean result type with the
     * two list calls above it.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual() {
        return apiService.fetchAddressListUsual();
    }

    /**
     * The whole text goes through as one String. Nothing here splits it into fields, so whatever
     * is recognised arrives only inside the returned DiscernInfoBean.
     */
    @Override
    public Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(String text) {
        return apiService.fetchDiscernInfo(text);
    }

    /**
     * GetDateBean is also the result of fetchErrandTime and requestOrderDetailsTime, so code that
     * reads one of these results can read the other two.
     */
    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchGetDateTime() {
        return apiService.fetchGetDateTime();
    }

    /**
     * The two province arguments follow the coordinates, with senderProvince before
     * receiverProvince. Both are Strings, so swapping them would compile.
     */
    @Override
    public Flowable<BaseResponse<ExpressBean>> fetchExpressCompany(String lat, String lng, String senderProvince, String receiverProvince) {
        return apiService.fetchExpressCompany(lat, lng, senderProvince, receiverProvince);
    }

    /**
     * The price is looked up by ids, namely the company and the stored sender and receiver
     * entries, rather than by raw addresses. senderId and receiverId are both Strings, so
     * reversing them would still compile.
     */
    @Override
    public Flowable<BaseResponse<ExpressPriceBean>> fetchExpressPrice(String companyId, String senderId, String receiverId) {
        return apiService.fetchExpressPrice(companyId, senderId, receiverId);
    }

    /**
     * mobile, password and registrationId are sent exactly as given. No hashing, trimming or
     * validation takes place in this class.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginResult(String mobile, String password, String registrationId) {
        return apiService.fetchLoginResult(mobile, password, registrationId);
    }

    /**
     * Takes no arguments, so nothing that identifies the session is supplied by this method
     * itself. It returns a raw BaseResponse with no typed payload.
     */
    @Override
    public Flowable<BaseResponse> fetchLogout() {
        return apiService.fetchLogout();
    }

    /**
     * Only the mobile number is sent. The answer comes back as a raw BaseResponse, so the caller
     * has no typed field to read beyond the wrapper.
     */
    @Override
    public Flowable<BaseResponse> fetchCheckPhoneNumberExist(String mobile) {
        return apiService.fetchCheckPhoneNumberExist(mobile);
    }

    /**
     * This takes five Strings in the order signature, deviceId, time, mobile, type. A swap
     * compiles, so keep the order aligned with MainApis.fetchGetSmsCode.
     */
    @Override
    public Flowable<BaseResponse> fetchGetSmsCode(String signature, String deviceId, String time, String mobile, String type) {
        return apiService.fetchGetSmsCode(signature, deviceId, time, mobile, type);
    }

    /**
     * Shares the LoginBean result with fetchLoginResult and fetchResetPassword. Unlike the reset
     * call, it also forwards registrationId as its last argument, after smsCode.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegister(String mobile, String password, String smsCode, String registrationId) {
        return apiService.fetchRegister(mobile, password, smsCode, registrationId);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchResetPassword(String mobile, String password, String smsCode) {
        return apiService.fetchResetPassword(mobile, password, smsCode);
    }

    /**
     * realName, idNumber and mobile are forwarded untouched. No format or length check on the
     * identity number is made here.
     */
    @Override
    public Flowable<BaseResponse> fetchPersonalRealAuth(String realName, String idNumber, String mobile) {
        return apiService.fetchPersonalRealAuth(realName, idNumber, mobile);
    }

    @Override
    public Flowable<BaseResponse<UserInfoBean>> fetchPersonalConfigInfo() {
        return apiService.fetchPersonalConfigInfo();
    }

    /**
     * status comes first and the paging pair last. Page values are Strings here, unlike the int
     * paging of fetchIncomeList and requestKillGoods.
     */
    @Override
    public Flowable<BaseResponse<RedEnvelopesBean>> fetchPersonalRedPacket(String status, String page, String pageSize) {
        return apiService.fetchPersonalRedPacket(status, page, pageSize);
    }

    /**
     * Follows the same pattern as fetchPersonalRedPacket, with a filter first and page then
     * pageSize after it.
     */
    @Override
    public Flowable<BaseResponse<FlowingWaterBean>> fetchPersonalWater(String type, String page, String pageSize) {
        return apiService.fetchPersonalWater(type, page, pageSize);
    }

    /**
     * Here the paging pair comes first and type and status last, which is the reverse of
     * fetchPersonalWater. An argument list copied between the two would put values in the wrong
     * fields.
     */
    @Override
    public Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(String page, String pageSize, String type, String status) {
        return apiService.fetchErrandOrderList( page,  pageSize,  type,  status);
    }

    /**
     * amount is a String, so no numeric parsing or rounding happens here. The AliPayInfoBean
     * result is the same type that fetchPayOrder returns.
     */
    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(String amount, String payType, String accountType) {
        return apiService.fetchAccountPay(amount, payType, accountType);
    }

    /**
     * image is passed as a String, not as a multipart part as in fetchErrandAddressPicFile.
     */
    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String image) {
        return apiService.fetchAvatar(image);
    }

    /**
     * The nickname is sent as given, with no length or character check here.
     */
    @Override
    public Flowable<BaseResponse> fetchNickName(String nickname) {
        return apiService.fetchNickName(nickname);
    }

    /**
     * This takes twenty-one positional Strings: the sender group of address and contact fields,
     * then the receiver group, then the pickup, goods and payment fields. Because every parameter
     * has the same type, swapping the two groups or two neighbours still compiles, so the order
     * must stay exactly in step with MainApis.fetchOrderExpress.
     */
    @Override
    public Flowable<BaseResponse> fetchOrderExpress(String senderId, String senderName, String senderMobile, String senderCity, String senderArea, String senderAddress, String receiverId, String receiverName, String receiverMobile, String receiverAddress, String pickupDate, String pickupTime, String goods, String goodsWeight, String isPack, String payType, String companyId, String remark, String redPacketId, String status, String appointPay) {
        return apiService.fetchOrderExpress(senderId, senderName, senderMobile, senderCity, senderArea, senderAddress, receiverId, receiverName, receiverMobile, receiverAddress, pickupDate, pickupTime, goods, goodsWeight, isPack, payType, companyId, remark, redPacketId, status, appointPay);
    }

    /**
     * status comes before page, pageSize and keyword, which is the order fetchAddressList uses
     * with type in the first place.
     */
    @Override
    public Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(String status, String page, String pageSize, String keyword) {
        return apiService.fetchExpressOrderList(status, page, pageSize, keyword);
    }

    @Override
    public Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(String orderId) {
        // The detail is fetched by orderId alone, and the same id String is what
        // fetchCancelExpressOrder and fetchExpressAgainOrder take.
        return apiService.fetchExpressOrderDetail(orderId);
    }

    /**
     * Express orders are cancelled through this call, errand orders through fetchCancelOrderErrand
     * and retail orders through requestOrderCancel. All three take the order id as a String and
     * are not interchangeable.
     */
    @Override
    public Flowable<BaseResponse> fetchCancelExpressOrder(String orderId) {
        return apiService.fetchCancelExpressOrder(orderId);
    }

    /**
     * redPacketId comes first and orderId second. No price arithmetic happens in this class, so
     * any total that depends on the red packet arrives only inside OrderPriceBean.
     */
    @Override
    public Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(String redPacketId, String orderId) {
        return apiService.fetchGetOrderPrice(redPacketId, orderId);
    }

    /**
     * redPacketId and orderId pass straight through. fetchGetOrderPrice takes the same
     * redPacketId and orderId pair in the same relative order.
     */
    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(String redPacketId, String source, String orderId, String payType) {
        // source and payType are the two arguments that fetchGetOrderPrice lacks. They sit second
        // and fourth, between and after the shared pair.
        return apiService.fetchPayOrder(redPacketId, source, orderId, payType);
    }

    /**
     * The add variant has no id; the edit variant below puts id first and otherwise keeps this
     * order.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(String province, String city, String address, String detail, String lng, String lat, String name, String mobile) {
        return apiService.fetchErrandAddAddress(province, city, address, detail, lng, lat, name, mobile);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(String id, String province, String city, String address, String detail, String lng, String lat, String name, String mobile) {
        // Compared with fetchErrandAddAddress, only the leading id is added. Every field after it
        // keeps the add call's order.
        return apiService.fetchErrandEditAddress(id, province, city, address, detail, lng, lat, name, mobile);
    }

    /**
     * Deletes by id and returns a raw BaseResponse with no typed payload, as fetchDeleteAddress
     * and fetchRetailDelAddress do.
     */
    @Override
    public Flowable<BaseResponse> fetchErrandDelAddress(String id) {
        return apiService.fetchErrandDelAddress(id);
    }

    /**
     * Unlike fetchAddressList, this list takes no type argument, only page, pageSize and keyword.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(String page, String pageSize, String keyword) {
        return apiService.fetchErrandListAddress( page,  pageSize,  keyword);
    }

    /**
     * Takes no arguments and yields the same ErrandAddressBookBean as the paged errand list.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual() {
        return apiService.fetchErrandListAddressUsual();
    }

    /**
     * Shares the GetDateBean result type with fetchGetDateTime, but it goes through a different
     * MainApis method.
     */
    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchErrandTime() {
        return apiService.fetchErrandTime();
    }

    /**
     * All eight values, including weight and the coordinates, are Strings. In each pair lng comes
     * before lat, and productName and redPacketId come last, after goTime.
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(String weight, String sendLng, String sendLat, String receiveLng, String receiveLat, String goTime, String productName, String redPacketId) {
        return apiService.fetchPriceDetailBean(weight, sendLng, sendLat, receiveLng, receiveLat, goTime, productName, redPacketId);
    }

    /**
     * This has the same shape as fetchPriceDetailBean but calls a different MainApis method.
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(String weight, String sendLng, String sendLat, String receiveLng, String receiveLat, String goTime, String productName, String redPacketId) {
        return apiService.fetchErrandPrice(weight, sendLng, sendLat, receiveLng, receiveLat, goTime, productName, redPacketId);
    }

    /**
     * After productName and goTime come two parallel groups of fields, send* and then receive*.
     * All eighteen are Strings, so a swapped pair compiles silently; the order must match
     * MainApis.fetchOrderErrand.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(String productName, String goTime, String sendName, String sendLng,
                                                                    String sendLat, String sendMobile, String sendAddress, String sendDetail,
                                                                    String weight, String remark, String receiveName, String receiveLng,
                                                                    String receiveLat, String receiveMobile, String receiveAddress, String receiveDetail,
                                                                    String redPacketId, String orderType) {
        return apiService.fetchOrderErrand(productName, goTime, sendName, sendLng, sendLat, sendMobile, sendAddress, sendDetail,
                weight, remark, receiveName, receiveLng, receiveLat, receiveMobile, receiveAddress, receiveDetail, redPacketId, orderType);
    }

    /**
     * Takes the same eighteen arguments in the same order as fetchOrderErrand and returns the same
     * CreateOrderBean. It differs only in calling MainApis.fetchOrderErrandNew, so changes to one
     * parameter list must be copied to the other.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(String productName, String goTime, String sendName, String sendLng, String sendLat, String sendMobile, String sendAddress, String sendDetail, String weight, String remark, String receiveName, String receiveLng, String receiveLat, String receiveMobile, String receiveAddress, String receiveDetail, String redPacketId, String orderType) {
        return apiService.fetchOrderErrandNew( productName,  goTime,  sendName,  sendLng,  sendLat,  sendMobile,  sendAddress,  sendDetail,  weight,  remark,  receiveName,  receiveLng,  receiveLat,  receiveMobile,  receiveAddress,  receiveDetail,  redPacketId,  orderType);
    }

    @Override
    public Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(String orderId) {
        // Logistics are looked up by orderId alone, with no carrier or tracking number sent.
        return apiService.fetchLogisticsDetail(orderId);
    }

    @Override
    public Flowable<BaseResponse<BannerBean>> fetchBanner() {
        // Takes no position, unlike requestNewBanner, and returns the older BannerBean type.
        return apiService.fetchBanner();
    }

    @Override
    public Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(String text) {
        // The free text goes through as one String. The parsed fields come back only in
        // ErrandDiscernAddressBean, a different type from the DiscernInfoBean of fetchDiscernInfo.
        return apiService.fetchErrandDiscernAddress(text);
    }

    /**
     * This is the only call here whose response is not wrapped in BaseResponse, so callers read
     * UploadFileBean directly. The argument order is url, file, directory, with the multipart part
     * in the middle.
     */
    @Override
    public Flowable<UploadFileBean> fetchErrandAddressPicFile(String url, MultipartBody.Part file, String directory) {
        return apiService.fetchErrandAddressPicFile( url,file, directory);
    }

    @Override
    public Flowable<BaseResponse<ShareBean>> fetchShareContent(String type) {
        // type is the only argument, and it picks which share content MainApis returns.
        return apiService.fetchShareContent(type);
    }

    @Override
    public Flowable<BaseResponse> fetchCancelOrderErrand(String orderId) {
        // Cancels an errand order by orderId and returns a raw BaseResponse.
        return apiService.fetchCancelOrderErrand(orderId);
    }

    @Override
    public Flowable<BaseResponse> cancelOrder(String id) {
        // Takes a bare id rather than an orderId and calls MainApis.cancelOrder, which is separate
        // from the errand, express and retail cancel calls.
        return apiService.cancelOrder(id);
    }

    @Override
    public Flowable<BaseResponse> fetchConfirmOrderErrand(String orderId) {
        // Confirms an errand order by orderId. The raw BaseResponse return means no order data
        // comes back.
        return apiService.fetchConfirmOrderErrand(orderId);
    }

    @Override
    public Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(String orderId) {
        return apiService.fetchOrderDetailErrand(orderId);
    }


    @Override
    public Flowable<BaseResponse<ServiceNumBean>> fetchPersonalService() {
        // Takes no arguments and returns a ServiceNumBean.
        return apiService.fetchPersonalService();
    }

    @Override
    public Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(String orderId) {
        // Fetches reorder data for an existing errand order. Express orders use
        // fetchExpressAgainOrder, which has its own result type, ExpressCreateOrderAgainBean.
        return apiService.fetchErrandAgainOrder( orderId);
    }

    @Override
    public Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(String orderId) {
        return apiService.fetchExpressAgainOrder(orderId);
    }


    @Override
    public Flowable<BaseResponse<RedPacketPopBean>> fetchRedPacketPop() {
        // Takes no arguments, so nothing from the caller affects which red-packet pop-up data
        // comes back.
        return apiService.fetchRedPacketPop();
    }

    @Override
    public Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(String page, String pageSize) {
        // Paging only, with both page and pageSize passed as Strings.
        return apiService.fetchBigCustomerWaterBean( page,  pageSize);
    }


    @Override
    public Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(String lng, String lat) {
        // lng comes before lat here, as it does in fetchGetAgent.
        return apiService.fetchAgentList( lng,  lat);
    }

    @Override
    public Flowable<BaseResponse> fetchBigCustomer(String name, String mobile, String agentId) {
        // agentId comes last, after name and mobile. The three Strings are sent without any
        // checks.
        return apiService.fetchBigCustomer( name,  mobile,  agentId);
    }


    @Override
    public Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(String page, String pageSize) {
        // Paging only, with page and pageSize as Strings.
        return apiService.fetchErrandProductType( page,  pageSize);
    }


    @Override
    public Flowable<BaseResponse> fetchErrandProductSetDefault(String id, String productType, String productName, String customize) {
        // id, productType, productName and customize are four Strings sent in that order, with no
        // local check that they belong together.
        return apiService.fetchErrandProductSetDefault( id,  productType,  productName,  customize);
    }

    @Override
    public Flowable<BaseResponse> fetchGetCode(String mobile, String type) {
        // A shorter code request than fetchGetSmsCode, sending only mobile and type with no
        // signature, deviceId or time.
        return apiService.fetchGetCode( mobile,  type);
    }

    @Override
    public Flowable<BaseResponse> fetchCheckCode(String mobile, String code) {
        // Sends mobile and the entered code. The raw BaseResponse carries no typed result.
        return apiService.fetchCheckCode( mobile,  code);
    }

    @Override
    public Flowable<BaseResponse<ShopCategoryBean>> fetchGetCategory() {
        return apiService.fetchGetCategory();
    }

    @Override
    public Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(String lng, String lat) {
        // Takes the location with lng first. The SelectAgentBean result differs from the
        // BigCustomerBean that fetchAgentList returns for the same coordinates.
        return apiService.fetchGetAgent( lng,  lat);
    }

    @Override
    public Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(String type) {
        // type is the only argument, and the status comes back in AuditStatusBean.
        return apiService.fetchApplyAuditStatus(type);
    }


    /**
     * Nineteen Strings make up this call: the applicant's name and mobile, the province, city and
     * dist, the card images and identity fields, the three business-licence fields, then address,
     * the coordinates and agentId, and finally goodsType, categoryId and storeType. A swapped pair
     * compiles, so the order must match MainApis.fetchApplyAudit.
     */
    @Override
    public Flowable<BaseResponse> fetchApplyAudit(String name, String mobile, String province, String city, String dist, String cardFrontImg, String cardBackImg, String authName, String authIdentityCard, String businessLicenseImg, String businessLicenseCode, String businessLicenseExpirationDate, String address, String lat, String lng, String agentId, String goodsType, String categoryId, String storeType) {
        return apiService.fetchApplyAudit( name,  mobile,  province,  city,  dist,  cardFrontImg,  cardBackImg,  authName,  authIdentityCard,  businessLicenseImg,  businessLicenseCode,  businessLicenseExpirationDate,  address,  lat,  lng,  agentId,  goodsType,  categoryId,  storeType);
    }

    /**
     * Takes eleven Strings. isDefault is a String rather than a boolean, and type comes last,
     * after addressComplete.
     */
    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailAddAddress(String name, String mobile, String province, String city, String region, String addressDetail, String lng, String lat, String isDefault, String addressComplete, String type) {
        return apiService.fetchRetailAddAddress( name,  mobile,  province,  city,  region,  addressDetail,  lng,  lat,  isDefault ,  addressComplete, type);
    }

    /**
     * Identical to the retail add call except for the leading id, which makes twelve Strings in
     * all.
     */
    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailEditAddress(String id, String name, String mobile, String province, String city, String region, String addressDetail, String lng, String lat, String isDefault, String addressComplete, String type) {
        return apiService.fetchRetailEditAddress( id,  name,  mobile,  province,  city,  region,  addressDetail,  lng,  lat,  isDefault,  addressComplete, type);
    }

    @Override
    public Flowable<BaseResponse> fetchRetailDelAddress(String id) {
        return apiService.fetchRetailDelAddress( id);
    }

    /**
     * Paging only. There is no keyword here, unlike the address-book and errand lists.
     */
    @Override
    public Flowable<BaseResponse<RetailAddressListBean>> fetchRetailAddressList(String page, String pageSize) {
        return apiService.fetchRetailAddressList( page,  pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewBannerBean>> requestNewBanner(String position) {
        // The banner set is chosen by position, sent as a String.
        return apiService.requestNewBanner(position);
    }

    @Override
    public Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(String parentId) {
        // parentId selects which level of categories comes back.
        return apiService.requestNewCategory(parentId);
    }

    @Override
    public Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(String page, String pageSize, String categoryId, String keyword, String sort, String lng, String lat) {
        // This takes seven Strings starting with page and pageSize and ending with lng and lat.
        return apiService.requestNewCategoryGoods(page, pageSize, categoryId, keyword, sort, lng, lat);
    }

    @Override
    public Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(String lat, String lng, String sort, String page, String keyword) {
        // sort comes between the coordinates and the page.
        return apiService.requestNewNearbyStore(lat, lng, sort, page, keyword);
    }

    @Override
    public Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(String storeId, String lng, String lat) {
        // storeId comes before lng and lat.
        return apiService.requestStoreInfo(storeId, lng, lat);
    }

    @Override
    public Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(String storeId, String page, String type, String pageSize) {
        // type sits between page and pageSize, so here the paging pair is not adjacent.
        return apiService.requestStoreCommentList(storeId, page, type, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(String storeId) {
        return apiService.requestStoreGoodsCategory(storeId);
    }

    @Override
    public Flowable<BaseResponse<VerifyBean>> fetchIdCardUpdate(String image, String type) {
        // image is sent as a String, not uploaded as multipart, and the result comes back as a
        // VerifyBean.
        return apiService.fetchIdCardUpdate(image, type);
    }

    @Override
    public Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(String orderId) {
        return apiService.requestOrderDetails(orderId);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(String storeId, String page, String categoryId, String pageSize) {
        // categoryId sits between page and pageSize, the same place type takes in
        // requestStoreCommentList.
        return apiService.requestStoreGoodsList(storeId, page, categoryId, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewOrderListBean>> requestOrderList(String selfPick, String status, String page, String pageSize) {
        // status comes between selfPick and the paging arguments.
        return apiService.requestOrderList(selfPick, status, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionList(String page, String pageSize) {
        return apiService.requestCollectionList(page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(String ids) {
        // Takes one ids String and does no joining or splitting. Unlike requestCollectionAdd, it
        // returns a typed CollectionBean.
        return apiService.requestCollectionCancel(ids);
    }

    @Override
    public Flowable<BaseResponse> requestCollectionAdd(String goodsId, String type, String storeId) {
        // goodsId, type and storeId are sent in that order. The result is a raw BaseResponse.
        return apiService.requestCollectionAdd(goodsId, type, storeId);
    }

    @Override
    public Flowable<BaseResponse> requestOrderCancel(String orderId, String reason) {
        // The cancel reason is forwarded as given, with no check for an empty value.
        return apiService.requestOrderCancel(orderId, reason);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSale(String orderId) {
        // Starts after-sale handling with only the orderId. Withdrawing it goes through
        // requestOrderAfterSaleCancel.
        return apiService.requestOrderAfterSale(orderId);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSaleCancel(String orderId) {
        return apiService.requestOrderAfterSaleCancel(orderId);
    }

    @Override
    public Flowable<BaseResponse> requestOrderComment(String orderId, String star, String content, String anonymous) {
        // star is a String and is not range-checked here; anonymous is sent as one String.
        return apiService.requestOrderComment(orderId, star, content, anonymous);
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(String id,String type){
        // id and type are the only arguments. The result is a GetDateBean, like the two other time
        // calls.
        return apiService.requestOrderDetailsTime(id,type);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(String goodsId) {
        return apiService.requestGoodsDetails(goodsId);
    }

    @Override
    public Flowable<BaseResponse<RetailUserInfoBean>> fetchRetailUserInfo() {
        return apiService.fetchRetailUserInfo();
    }

    //查看购物车
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartList(String type){
        // Every cart call from here through fetchAllCalculate, plus fetchEditSku, returns
        // ShopBean. This one only needs type.
        return apiService.fetchCartList(type);
    }

    //操作购物车
   @Override
   public Flowable<BaseResponse<ShopBean>> fetchCartAddOrSub(String storeId,String goodsId,String op,String type,String skuId,String num,String cartId,String goodsType){
        // This takes eight Strings in the order storeId, goodsId, op, type, skuId, num, cartId,
        // goodsType. The same method handles both adding and subtracting, so the direction comes
        // from the arguments rather than from a separate call.
        return apiService.fetchCartAddOrSub(storeId, goodsId, op, type, skuId,num,cartId,goodsType);
   }

    //删除购物车商品
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchDelGoods(String cartId, String type, String storeId,String goodsId){
        // cartId comes first here, whereas the add and subtract call has it seventh.
        return apiService.fetchDelGoods(cartId,type,storeId,goodsId);
    }
    //单个计算商品
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchSingleCalculate(String storeId, String goodsId, String skuId, String checked, String type,String cartId){
        // checked is a String flag sent for one item. The item is identified by storeId, goodsId,
        // skuId and cartId, and type sits between checked and cartId.
        return apiService.fetchSingleCalculate(storeId,goodsId,skuId,checked,type,cartId);
    }
    //全部计算商品
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchAllCalculate(String checked,String type){
        // Only checked and type are sent, with no item ids, so the flag applies to the whole cart
        // and is not limited to one entry.
        return apiService.fetchAllCalculate(checked, type);
    }

    @Override
    public Flowable<BaseResponse<BigCategoryBean>> requestBigCategory() {
        return apiService.requestBigCategory();
    }

    @Override
    public Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(String goodsId) {
        // Related goods are requested by goodsId alone.
        return apiService.requestGuessLikeGoods( goodsId);
    }

    /**
     * type and page are ints here, as page is in requestKillGoods, while the other paging calls in
     * this class take Strings. Callers cannot pass the same page variables to both kinds of call
     * without converting them.
     */
    @Override
    public Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(int type, int page) {
        return apiService.fetchIncomeList(type,page);
    }

    @Override
    public Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(String type) {
        return apiService.requestSearchHistoryList( type);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryAdd(String type, String name) {
        // type and name are sent in that order, and nothing here checks for a duplicate entry.
        return apiService.requestSearchHistoryAdd(type, name);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryDelete(String type, String delType, String name) {
        // name is sent alongside delType, so clearing all history and deleting one entry share this
        // single call.
        return apiService.requestSearchHistoryDelete(type, delType, name);
    }


    //商家下的SPU
    @Override
    public Flowable<BaseResponse<SkuDataBean>> fetchSkuList(String goodsId, String skuId) {
        // goodsId then skuId, both Strings, so a swap compiles.
        return apiService.fetchSkuList( goodsId,  skuId);
    }
    //商家goods_id下的SKU
    @Override
    public Flowable<BaseResponse<SkuDetailBean>> fetchSkuDetail(String goodsId, String skuId, String type){
        // Adds type as a third argument after the same goodsId and skuId pair that fetchSkuList
        // takes.
        return apiService.fetchSkuDetail( goodsId,  skuId,  type);
    }
    //sku提交计算
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchEditSku(String goodsId, String cartId, String skuId, String oldSkuId, String type){
        // Both the new skuId and the oldSkuId are sent, with skuId first. Since both are Strings,
        // reversing them would compile and send the wrong change.
        return apiService.fetchEditSku( goodsId,  cartId,  skuId,  oldSkuId,  type);
    }
    //商品详情确认订单
    @Override
     public Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(String goodsId, String skuId, String addressId, String num, String distributionType,String redPacketId) {
        // redPacketId comes last, after distributionType. The order must match
        // MainApis.requestGoodsDetailsSettlement because every argument is a String.
        return apiService.requestGoodsDetailsSettlement( goodsId,  skuId,  addressId,  num, distributionType,redPacketId);
    }

    //提交订单计算
    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(String addressId,String redPacketId,String lng,String lat,String type){
        // Unlike requestGoodsDetailsSettlement, no goods or sku ids are sent. lng precedes lat
        // here, and type comes last.
        return apiService.requestShopCartSettlement(addressId,redPacketId,lng,lat,type);
    }

    @Override
    public Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(String page, String pageSize) {
        // Paging only, with page and pageSize as Strings.
        return apiService.fetchHomeRecommendList(page, pageSize);
    }

   @Override
    public  Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(String goodsId, String num, String addressId, String redPacketId,String deliveryTime, String remark, String storeId, String type,String skuId) {
        // This takes nine Strings with skuId last and storeId just before type.
        // redPacketId and storeId are separate arguments and must not be swapped.
        return apiService.requestCreateOrderBuyNow( goodsId, num, addressId, redPacketId, deliveryTime, remark, storeId, type,skuId);
    }
   @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(String cartIds, String addressId, String redPacketId, String deliveryTime, String type){
        // The cart variant takes cartIds in place of goodsId, num, remark, storeId and skuId, so it
        // sends only five arguments.
        return apiService.requestCreateOrderBuyCart(cartIds,addressId,redPacketId,deliveryTime,type);
    }

    //活动
    @Override
    public Flowable<BaseResponse<ActivityBean>> requestActivity(){
        // Takes no arguments and returns an ActivityBean.
        return apiService.requestActivity();
    }

    @Override
    public  Flowable<BaseResponse> requestReceivingGoods(String orderId){
        // Confirms receipt by orderId. The raw BaseResponse carries no typed payload.
        return apiService.requestReceivingGoods(orderId);
    }

    @Override
    public Flowable<BaseResponse<ShareKeyBean>> fetchShareKey(String goodsId) {
        // A share key is requested per goodsId.
        return apiService.fetchShareKey(goodsId);
    }

    /**
     * page and pageSize are ints here, while lng, lat and scene are Strings.
     */
    @Override
    public Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(String lng, String lat, int page, int pageSize, String scene) {
        return apiService.requestKillGoods( lng,  lat,  page,  pageSize,  scene);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(String goodsId,String seckillGoodsId) {
        // goodsId and seckillGoodsId are both Strings, so swapping them compiles; keep goodsId
        // first.
        return apiService.requestKillGoodsDetails( goodsId, seckillGoodsId);
    }

    //活动商品--购买--申请准入
    @Override
    public Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(String activityId, String newshopActivityId, String newshopActivityPlusId, String type, String lng, String lat, String code){
        // Seven Strings: the three activity ids first, then type, then lng before lat, and code
        // last.
        return apiService.requestActivityApply(activityId, newshopActivityId, newshopActivityPlusId, type, lng, lat, code);
    }

    //活动商品--购买--确认订单
    @Override
    public Flowable <BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(String receiveId, String addressId){
        // Takes the same receiveId and addressId pair as requestActivityOrderCreate, but returns
        // ActivityOrderSubmitBean.
        return apiService.requestActivityOrderSubmit(receiveId, addressId);
    }

    //活动商品--购买--生成订单
    @Override
    public Flowable <BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(String receiveId, String addressId){
        // Takes the same pair as the submit call. The result type, ActivityOrderCreateBean, is the
        // only difference in its signature.
        return apiService.requestActivityOrderCreate(receiveId, addressId);
    }

    @Override
    public Flowable<BaseResponse<WxLoginBean>> fetchWxLogin(String code) {
        // Only the code String is forwarded. The login result comes back as WxLoginBean, a type
        // separate from LoginBean.
        return apiService.fetchWxLogin(code);
    }

    @Override
    public Flowable<BaseResponse<AliDataBean>> fetchAliData() {
        // Takes no arguments and returns an AliDataBean.
        return apiService.fetchAliData();
    }

    @Override
    public Flowable<BaseResponse<AliLoginBean>> fetchAliLogin(String authCode) {
        // Sends only authCode. The result type, AliLoginBean, differs from the ThreeLoginBean of
        // requestThreeLogin.
        return apiService.fetchAliLogin(authCode);
    }

    @Override
    public Flowable<BaseResponse<ThreeLoginBean>> requestThreeLogin(String mobile, String smsCode, String type, String alipayUid, String openid, String password) {
        // This takes six Strings in the order mobile, smsCode, type, alipayUid, openid, password.
        // Every argument is a String, so the order must match MainApis.requestThreeLogin.
        return apiService.requestThreeLogin(mobile, smsCode, type, alipayUid, openid, password);
    }

    @Override
    public Flowable<BaseResponse<GoodsPosterBean>> fetchGoodsPoster(String storeId, String goodsId, String skuId) {
        // storeId, goodsId and skuId are three Strings in that order.
        return apiService.fetchGoodsPoster(storeId, goodsId, skuId);
    }

    @Override
    public Flowable<BaseResponse<AdBean>> fetchAdPage() {
        // Takes no arguments and returns an AdBean.
        return apiService.fetchAdPage();
    }

    @Override
    public Flowable<BaseResponse> setLocation(String lng, String lat) {
        // lng comes before lat, while fetchExpressCompany, fetchApplyAudit and
        // requestNewNearbyStore take lat first.
        return apiService.setLocation(lng, lat);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> quickWords(String orderNo) {
        // The payload is a Gson JsonElement rather than a bean, so the caller has to read its
        // fields and cope with its shape itself.
        return apiService.quickWords(orderNo);
    }

    @Override
    public  Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory(){
        // Takes no arguments and returns FreeBuyCategoryIconBean.
        return apiService.homeCategory();
    }

    @Override
    public  Flowable<BaseResponse<JsonElement>> getOrderInfo(String page){
        // Like quickWords, this yields an untyped JsonElement payload. page is passed as a String
        // with no pageSize.
        return apiService.getOrderInfo(page);
    }

}
