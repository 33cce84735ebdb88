/*
 * Gathers the app's server calls behind one object: each public method hands its arguments to the
 * HttpHelper method of the same name and returns that helper's Flowable as it comes. It does not
 * subscribe to the Flowable, map it, add threading or catch errors. Most results are BaseResponse
 * wrappers around a bean type. The exceptions are the file upload, which returns UploadFileBean
 * directly, the calls typed as raw BaseResponse, and the calls returning
 * BaseResponse<JsonElement>. Almost every input is a String passed by position, so each parameter
 * list alone decides which value lands in which slot. Both helpers are handed to the constructor
 * and kept in fields for the object's lifetime.
 */
package com.lorritra.qitong.model;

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
import com.lorritra.qitong.model.http.HttpHelper;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

/**
 * Because this class implements HttpHelper, a concrete DataManager must override every abstract
 * method of that interface. Any abstract method added to HttpHelper therefore needs a matching
 * forwarder here, or this class stops compiling.
 */
public class DataManager implements HttpHelper, PreferencesHelper {

    /**
     * Every forwarding method sends its call to this field, and each call reads the field at that
     * moment. Reassigning it, which its package visibility allows, redirects only later calls.
     * Flowables already returned stay bound to the helper that created them.
     */
    HttpHelper mHttpHelper;
    PreferencesHelper mPreferencesHelper;

    /**
     * Stores both references with no null check. A null httpHelper goes unnoticed until the first
     * forwarding call dereferences it and throws NullPointerException.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Every parameter is a String and is passed by position, so swapping two of them still
     * compiles and goes out wrong. Coordinate order is not uniform across this class: here
     * longitude comes before latitude, while setLocation takes latitude first. Keep each
     * forwarder's argument list in exactly the order of its HttpHelper signature.
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(String province, String city, String dist,
                                                                  String type, String lng, String lat, String address, String name, String mobile) {
        return mHttpHelper.fetchAddAddress(province, city, dist, type, lng, lat, address, name, mobile);
    }

    /**
     * The record id comes first here, as in fetchErrandEditAddress and fetchRetailEditAddress.
     * This edit takes no address type, although fetchAddAddress does.
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(String id, String province, String city, String dist,
                                                                  String lng, String lat, String address, String name, String mobile) {
        return mHttpHelper.fetchEditAddress(id, province, city, dist, lng, lat, address, name, mobile);
    }

    /**
     * Typed as raw BaseResponse with no payload argument, like most delete, cancel and confirm
     * calls here. A caller learns the outcome only from the wrapper itself.
     */
    @Override
    public Flowable<BaseResponse> fetchDeleteAddress(String id) {
        return mHttpHelper.fetchDeleteAddress(id);
    }

    /**
     * type comes first and keyword last. page and pageSize are Strings, so the caller converts any
     * numeric paging values first. fetchAddressListAll takes the same list without type.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressList(String type, String page, String pageSize, String keyword) {
        return mHttpHelper.fetchAddressList(type, page, pageSize, keyword);
    }

    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(String page, String pageSize, String keyword) {
        return mHttpHelper.fetchAddressListAll(page, pageSize, keyword);
    }

    /**
     * Takes no arguments and returns the same AddressBookBean type as the two paged list calls
     * above.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual() {
        return mHttpHelper.fetchAddressListUsual();
    }

    /**
     * Sends one free-text String and gets a DiscernInfoBean. fetchErrandDiscernAddress has the
     * same shape but returns ErrandDiscernAddressBean, so a caller cannot swap one call for the
     * other.
     */
    @Override
    public Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(String text) {
        return mHttpHelper.fetchDiscernInfo(text);
    }

    /**
     * Shares the GetDateBean return type with fetchErrandTime and requestOrderDetailsTime. Of the
     * three, only requestOrderDetailsTime takes arguments, an id and a type.
     */
    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchGetDateTime() {
        return mHttpHelper.fetchGetDateTime();
    }

    /**
     * Latitude comes before longitude here, the reverse of fetchAddAddress. The sender province
     * then comes before the receiver province.
     */
    @Override
    public Flowable<BaseResponse<ExpressBean>> fetchExpressCompany(String lat, String lng, String senderProvince, String receiverProvince) {
        return mHttpHelper.fetchExpressCompany(lat, lng, senderProvince, receiverProvince);
    }

    /**
     * companyId comes first, then the sender id and the receiver id, all forwarded as Strings
     * exactly as the caller holds them.
     */
    @Override
    public Flowable<BaseResponse<ExpressPriceBean>> fetchExpressPrice(String companyId, String senderId, String receiverId) {
        return mHttpHelper.fetchExpressPrice(companyId, senderId, receiverId);
    }

    /**
     * fetchLoginResult, fetchRegister and fetchResetPassword all return LoginBean. Only the first
     * two take a registrationId, and only the last two take an smsCode.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginResult(String mobile, String password, String registrationId) {
        return mHttpHelper.fetchLoginResult(mobile, password, registrationId);
    }

    /**
     * Takes no arguments and returns an untyped BaseResponse, as fetchCheckPhoneNumberExist does
     * with its single mobile.
     */
    @Override
    public Flowable<BaseResponse> fetchLogout() {
        return mHttpHelper.fetchLogout();
    }

    @Override
    public Flowable<BaseResponse> fetchCheckPhoneNumberExist(String mobile) {
        return mHttpHelper.fetchCheckPhoneNumberExist(mobile);
    }

    /**
     * fetchGetCode takes only mobile and type. This call puts signature, deviceId and time ahead
     * of those two, and all five Strings are forwarded in the order received.
     */
    @Override
    public Flowable<BaseResponse> fetchGetSmsCode(String signature, String deviceId, String time,String mobile,String type) {
        return mHttpHelper.fetchGetSmsCode(signature, deviceId, time,mobile,type);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegister(String mobile, String password, String smsCode, String registrationId) {
        return mHttpHelper.fetchRegister(mobile, password, smsCode, registrationId);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchResetPassword(String mobile, String password, String smsCode) {
        return mHttpHelper.fetchResetPassword(mobile, password, smsCode);
    }

    /**
     * Three Strings in the order real name, identity number, mobile. Swapping the first two
     * compiles without complaint.
     */
    @Override
    public Flowable<BaseResponse> fetchPersonalRealAuth(String realName, String idNumber, String mobile) {
        return mHttpHelper.fetchPersonalRealAuth(realName, idNumber, mobile);
    }

    /**
     * Takes no arguments and returns UserInfoBean. fetchRetailUserInfo also takes none but returns
     * RetailUserInfoBean, so the two results are different types.
     */
    @Override
    public Flowable<BaseResponse<UserInfoBean>> fetchPersonalConfigInfo() {
        return mHttpHelper.fetchPersonalConfigInfo();
    }

    /**
     * status comes before the paging pair here, while fetchPersonalWater puts type in that first
     * slot. Both keep page before pageSize.
     */
    @Override
    public Flowable<BaseResponse<RedEnvelopesBean>> fetchPersonalRedPacket(String status, String page, String pageSize) {
        return mHttpHelper.fetchPersonalRedPacket(status, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<FlowingWaterBean>> fetchPersonalWater(String type, String page, String pageSize) {
        return mHttpHelper.fetchPersonalWater(type, page, pageSize);
    }

    /**
     * The paging pair comes first here, followed by type and status. fetchExpressOrderList instead
     * leads with status and ends with a keyword.
     */
    @Override
    public Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(String page, String pageSize, String type, String status) {
        return mHttpHelper.fetchErrandOrderList(page, pageSize, type, status);
    }

    /**
     * Returns the same AliPayInfoBean type as fetchPayOrder. Here the amount leads, followed by
     * the pay type and the account type.
     */
    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(String amount, String payType, String accountType) {
        return mHttpHelper.fetchAccountPay(amount, payType, accountType);
    }

    /**
     * The image travels as a String, not as a multipart part. fetchErrandAddressPicFile is the
     * call that takes a MultipartBody.Part.
     */
    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String image) {
        return mHttpHelper.fetchAvatar(image);
    }

    /**
     * The nickname is forwarded as given and the reply is untyped, whereas fetchAvatar returns a
     * typed AvatarBean.
     */
    @Override
    public Flowable<BaseResponse> fetchNickName(String nickname) {
        return mHttpHelper.fetchNickName(nickname);
    }

    /**
     * Twenty-one String parameters. The sender group (id, name, mobile, ...) comes first and the
     * receiver group follows in the same order. Exchanging the two groups still compiles and
     * silently reverses the shipment direction.
     */
    @Override
    public Flowable<BaseResponse> fetchOrderExpress(String senderId, String senderName, String senderMobile, String senderCity, String senderArea, String senderAddress, String receiverId, String receiverName, String receiverMobile, String receiverAddress, String pickupDate, String pickupTime, String goods, String goodsWeight, String isPack, String payType, String companyId, String remark, String redPacketId, String status, String appointPay) {
        return mHttpHelper.fetchOrderExpress(senderId, senderName, senderMobile, senderCity, senderArea, senderAddress, receiverId, receiverName, receiverMobile, receiverAddress, pickupDate, pickupTime, goods, goodsWeight, isPack, payType, companyId, remark, redPacketId, status, appointPay);
    }

    @Override
    public Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(String status, String page, String pageSize, String keyword) {
        return mHttpHelper.fetchExpressOrderList(status, page, pageSize, keyword);
    }

    @Override
    public Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(String orderId) {
        return mHttpHelper.fetchExpressOrderDetail(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchCancelExpressOrder(String orderId) {
        return mHttpHelper.fetchCancelExpressOrder(orderId);
    }

    /**
     * redPacketId comes before orderId. fetchPayOrder also starts with redPacketId but puts source
     * between it and orderId, with payType last.
     */
    @Override
    public Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(String redPacketId, String orderId) {
        return mHttpHelper.fetchGetOrderPrice(redPacketId, orderId);
    }

    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(String redPacketId, String source, String orderId, String payType) {
        return mHttpHelper.fetchPayOrder(redPacketId, source, orderId, payType);
    }

    /**
     * Same fields as fetchErrandEditAddress, except that the edit variant takes the address id
     * first.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(String province, String city, String address, String detail, String lng, String lat, String name, String mobile) {
        return mHttpHelper.fetchErrandAddAddress(province, city, address, detail, lng, lat, name, mobile);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(String id, String province, String city, String address, String detail, String lng, String lat, String name, String mobile) {
        return mHttpHelper.fetchErrandEditAddress(id, province, city, address, detail, lng, lat, name, mobile);
    }

    @Override
    public Flowable<BaseResponse> fetchErrandDelAddress(String id) {
        return mHttpHelper.fetchErrandDelAddress(id);
    }

    /**
     * Unlike fetchAddressList, this takes no type. Its order matches fetchAddressListAll: page,
     * pageSize, keyword.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(String page, String pageSize, String keyword) {
        return mHttpHelper.fetchErrandListAddress(page, pageSize, keyword);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual() {
        return mHttpHelper.fetchErrandListAddressUsual();
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchErrandTime() {
        return mHttpHelper.fetchErrandTime();
    }

    /**
     * Coordinates are grouped by side, sender before receiver, and within each side longitude
     * comes before latitude.
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(String weight, String sendLng, String sendLat, String receiveLng, String receiveLat, String goTime, String productName, String redPacketId) {
        return mHttpHelper.fetchPriceDetailBean(weight, sendLng, sendLat, receiveLng, receiveLat, goTime, productName, redPacketId);
    }

    /**
     * Returns the same PriceDetailBean as fetchPriceDetailBean and takes the same eight Strings in
     * the same order.
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(String weight, String sendLng, String sendLat, String receiveLng, String receiveLat, String goTime, String productName, String redPacketId) {
        return mHttpHelper.fetchErrandPrice(weight, sendLng, sendLat, receiveLng, receiveLat, goTime, productName, redPacketId);
    }

    /**
     * fetchOrderErrand and fetchOrderErrandNew share the same eighteen-parameter list and return
     * type and differ only in the HttpHelper method they call. A caller therefore chooses between
     * them by name alone. Each side is passed as name, longitude, latitude, mobile, address and
     * detail, first for the sender and then for the receiver.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(String productName, String goTime, String sendName, String sendLng, String sendLat, String sendMobile, String sendAddress, String sendDetail, String weight, String remark, String receiveName, String receiveLng, String receiveLat, String receiveMobile, String receiveAddress, String receiveDetail, String redPacketId, String orderType) {
        return mHttpHelper.fetchOrderErrand(productName, goTime, sendName, sendLng, sendLat, sendMobile, sendAddress, sendDetail, weight, remark, receiveName, receiveLng, receiveLat, receiveMobile, receiveAddress, receiveDetail, redPacketId, orderType);
    }

    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(String productName, String goTime, String sendName, String sendLng, String sendLat, String sendMobile, String sendAddress, String sendDetail, String weight, String remark, String receiveName, String receiveLng, String receiveLat, String receiveMobile, String receiveAddress, String receiveDetail, String redPacketId, String orderType) {
        return mHttpHelper.fetchOrderErrandNew(productName, goTime, sendName, sendLng, sendLat, sendMobile, sendAddress, sendDetail, weight, remark, receiveName, receiveLng, receiveLat, receiveMobile, receiveAddress, receiveDetail, redPacketId, orderType);
    }

    /**
     * fetchLogisticsDetail and fetchExpressOrderDetail each take a single orderId String but
     * return different beans, LogisticsBean and ExpressOrderDetailBean.
     */
    @Override
    public Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(String orderId) {
        return mHttpHelper.fetchLogisticsDetail(orderId);
    }

    /**
     * Takes no position argument, unlike requestNewBanner, and returns BannerBean rather than
     * NewBannerBean.
     */
    @Override
    public Flowable<BaseResponse<BannerBean>> fetchBanner() {
        return mHttpHelper.fetchBanner();
    }

    @Override
    public Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(String text) {
        return mHttpHelper.fetchErrandDiscernAddress(text);
    }

    /**
     * The only forwarder here whose result is not wrapped in BaseResponse, and the only one that
     * takes a MultipartBody.Part. The url comes in as a parameter, and directory follows the file
     * part.
     */
    @Override
    public Flowable<UploadFileBean> fetchErrandAddressPicFile(String url, MultipartBody.Part file, String directory) {
        return mHttpHelper.fetchErrandAddressPicFile(url, file, directory);
    }

    /**
     * type is the only input and ShareBean the result. fetchShareKey instead takes a goodsId and
     * returns ShareKeyBean.
     */
    @Override
    public Flowable<BaseResponse<ShareBean>> fetchShareContent(String type) {
        return mHttpHelper.fetchShareContent(type);
    }

    /**
     * Several cancel calls sit side by side: this one, fetchCancelExpressOrder, cancelOrder,
     * requestOrderCancel and requestOrderAfterSaleCancel. Each reaches a different HttpHelper
     * method, and only requestOrderCancel also sends a reason.
     */
    @Override
    public Flowable<BaseResponse> fetchCancelOrderErrand(String orderId) {
        return mHttpHelper.fetchCancelOrderErrand(orderId);
    }

    @Override
    public Flowable<BaseResponse> cancelOrder(String id) {
        return mHttpHelper.cancelOrder(id);
    }

    /**
     * Takes the same single orderId String as fetchCancelOrderErrand and fetchOrderDetailErrand,
     * and returns an untyped BaseResponse.
     */
    @Override
    public Flowable<BaseResponse> fetchConfirmOrderErrand(String orderId) {
        return mHttpHelper.fetchConfirmOrderErrand(orderId);
    }

    @Override
    public Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(String orderId) {
        return mHttpHelper.fetchOrderDetailErrand(orderId);
    }

    @Override
    public Flowable<BaseResponse<ServiceNumBean>> fetchPersonalService() {
        return mHttpHelper.fetchPersonalService();
    }

    /**
     * Returns ErrandCreateOrderAgainBean. fetchExpressAgainOrder takes the same single orderId but
     * returns ExpressCreateOrderAgainBean.
     */
    @Override
    public Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(String orderId) {
        return mHttpHelper.fetchErrandAgainOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(String orderId) {
        return mHttpHelper.fetchExpressAgainOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse<RedPacketPopBean>> fetchRedPacketPop() {
        return mHttpHelper.fetchRedPacketPop();
    }

    /**
     * Takes only the paging pair, page then pageSize, both as Strings.
     */
    @Override
    public Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(String page, String pageSize) {
        return mHttpHelper.fetchBigCustomerWaterBean(page, pageSize);
    }

    /**
     * Longitude comes first, as in fetchGetAgent, which takes the same pair but returns
     * SelectAgentBean instead of BigCustomerBean.
     */
    @Override
    public Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(String lng,String lat) {
        return mHttpHelper.fetchAgentList(lng, lat);
    }

    /**
     * agentId is the last of three Strings, after name and mobile.
     */
    @Override
    public Flowable<BaseResponse> fetchBigCustomer(String name, String mobile, String agentId) {
        return mHttpHelper.fetchBigCustomer(name, mobile, agentId);
    }

    /**
     * Sends only the two paging Strings, so no product filter is passed.
     */
    @Override
    public Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(String page, String pageSize) {
        return mHttpHelper.fetchErrandProductType(page, pageSize);
    }

    @Override
    public Flowable<BaseResponse> fetchErrandProductSetDefault(String id, String productType, String productName, String customize) {
        return mHttpHelper.fetchErrandProductSetDefault(id, productType, productName, customize);
    }

    @Override
    public Flowable<BaseResponse> fetchGetCode(String mobile, String type) {
        return mHttpHelper.fetchGetCode(mobile, type);
    }

    /**
     * The mobile is sent before the code. Reversing them still compiles, because both are Strings.
     */
    @Override
    public Flowable<BaseResponse> fetchCheckCode(String mobile, String code) {
        return mHttpHelper.fetchCheckCode(mobile, code);
    }

    /**
     * Takes no arguments and returns ShopCategoryBean, a different type from the goods category
     * beans that requestNewCategory and requestBigCategory return.
     */
    @Override
    public Flowable<BaseResponse<ShopCategoryBean>> fetchGetCategory() {
        return mHttpHelper.fetchGetCategory();
    }

    @Override
    public Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(String lng, String lat) {
        return mHttpHelper.fetchGetAgent(lng, lat);
    }

    @Override
    public Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(String type) {
        return mHttpHelper.fetchApplyAuditStatus(type);
    }

    /**
     * Nineteen String parameters, including several image fields next to their text counterparts
     * (businessLicenseImg then businessLicenseCode). Coordinates come near the end, latitude
     * before longitude, followed by agentId.
     */
    @Override
    public Flowable<BaseResponse> fetchApplyAudit(String name, String mobile, String province, String city, String dist, String cardFrontImg, String cardBackImg, String authName, String authIdentityCard, String businessLicenseImg, String businessLicenseCode, String businessLicenseExpirationDate, String address, String lat, String lng, String agentId, String goodsType, String categoryId, String storeType) {
        return mHttpHelper.fetchApplyAudit(name, mobile, province, city, dist, cardFrontImg, cardBackImg, authName, authIdentityCard, businessLicenseImg, businessLicenseCode, businessLicenseExpirationDate, address, lat, lng, agentId, goodsType, categoryId, storeType);
    }

    /**
     * longitude precedes latitude here, and isDefault, addressComplete and type follow them.
     */
    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailAddAddress(String name, String mobile, String province, String city, String region, String addressDetail, String lng, String lat, String isDefault, String addressComplete, String type) {
        return mHttpHelper.fetchRetailAddAddress(name, mobile, province, city, region, addressDetail, lng, lat, isDefault, addressComplete, type);
    }

    /**
     * Same list as fetchRetailAddAddress with the address id first.
     */
    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailEditAddress(String id, String name, String mobile, String province, String city, String region, String addressDetail, String lng, String lat, String isDefault, String addressComplete, String type) {
        return mHttpHelper.fetchRetailEditAddress(id, name, mobile, province, city, region, addressDetail, lng, lat, isDefault, addressComplete, type);
    }

    /**
     * Takes only the address id and returns an untyped BaseResponse, like the other two address
     * delete calls.
     */
    @Override
    public Flowable<BaseResponse> fetchRetailDelAddress(String id) {
        return mHttpHelper.fetchRetailDelAddress(id);
    }

    /**
     * Retail address paging takes no keyword, unlike fetchAddressList and fetchErrandListAddress.
     */
    @Override
    public Flowable<BaseResponse<RetailAddressListBean>> fetchRetailAddressList(String page, String pageSize) {
        return mHttpHelper.fetchRetailAddressList(page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewBannerBean>> requestNewBanner(String position) {
        return mHttpHelper.requestNewBanner(position);
    }

    /**
     * parentId is the only input. requestBigCategory takes none and returns BigCategoryBean
     * instead of NewCategoryBean.
     */
    @Override
    public Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(String parentId) {
        return mHttpHelper.requestNewCategory(parentId);
    }

    /**
     * page and pageSize open the list as Strings, and the coordinates close it.
     */
    @Override
    public Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(String page, String pageSize, String categoryId, String keyword, String sort, String lng, String lat) {
        return mHttpHelper.requestNewCategoryGoods(page, pageSize, categoryId, keyword, sort, lng, lat);
    }

    /**
     * Latitude comes before longitude here, the reverse of requestStoreInfo. page is fourth, and
     * there is no pageSize argument.
     */
    @Override
    public Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(String lat, String lng, String sort, String page, String keyword) {
        return mHttpHelper.requestNewNearbyStore(lat, lng, sort, page, keyword);
    }

    @Override
    public Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(String storeId, String lng, String lat) {
        return mHttpHelper.requestStoreInfo(storeId, lng, lat);
    }

    /**
     * page is second and pageSize last, with type between them. requestStoreGoodsList has the same
     * outline but puts categoryId in that middle slot.
     */
    @Override
    public Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(String storeId, String page, String type, String pageSize) {
        return mHttpHelper.requestStoreCommentList(storeId, page, type, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(String storeId) {
        return mHttpHelper.requestStoreGoodsCategory(storeId);
    }

    @Override
    public Flowable<BaseResponse<VerifyBean>> fetchIdCardUpdate(String image, String type) {
        return mHttpHelper.fetchIdCardUpdate(image, type);
    }

    @Override
    public Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(String orderId) {
        return mHttpHelper.requestOrderDetails(orderId);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(String storeId, String page, String categoryId, String pageSize) {
        return mHttpHelper.requestStoreGoodsList(storeId, page, categoryId, pageSize);
    }

    /**
     * selfPick leads, then status, page and pageSize, all Strings.
     */
    @Override
    public Flowable<BaseResponse<NewOrderListBean>> requestOrderList(String selfPick, String status, String page, String pageSize) {
        return mHttpHelper.requestOrderList(selfPick, status, page, pageSize);
    }

    /**
     * requestCollectionList and requestCollectionCancel both return CollectionBean. The cancel
     * call sends all its ids as one String, so the caller must join several ids before calling.
     */
    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionList(String page, String pageSize) {
        return mHttpHelper.requestCollectionList(page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(String ids) {
        return mHttpHelper.requestCollectionCancel(ids);
    }

    /**
     * The order is goodsId, type, storeId. storeId comes last here, while most store-scoped calls
     * in this class put it first.
     */
    @Override
    public Flowable<BaseResponse> requestCollectionAdd(String goodsId, String type, String storeId) {
        return mHttpHelper.requestCollectionAdd(goodsId, type, storeId);
    }

    @Override
    public Flowable<BaseResponse> requestOrderCancel(String orderId, String reason) {
        return mHttpHelper.requestOrderCancel(orderId, reason);
    }

    /**
     * requestOrderAfterSale and requestOrderAfterSaleCancel each take only the orderId and return
     * an untyped BaseResponse.
     */
    @Override
    public Flowable<BaseResponse> requestOrderAfterSale(String orderId) {
        return mHttpHelper.requestOrderAfterSale(orderId);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSaleCancel(String orderId) {
        return mHttpHelper.requestOrderAfterSaleCancel(orderId);
    }

    /**
     * star and anonymous are Strings, so the caller formats any rating number or flag before this
     * call.
     */
    @Override
    public Flowable<BaseResponse> requestOrderComment(String orderId, String star, String content, String anonymous) {
        return mHttpHelper.requestOrderComment(orderId, star, content, anonymous);
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(String id, String type) {
        return mHttpHelper.requestOrderDetailsTime(id, type);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(String goodsId) {
        return mHttpHelper.requestGoodsDetails(goodsId);
    }

    @Override
    public Flowable<BaseResponse<RetailUserInfoBean>> fetchRetailUserInfo() {
        return mHttpHelper.fetchRetailUserInfo();
    }

    /**
     * fetchCartList, fetchCartAddOrSub, fetchDelGoods, fetchSingleCalculate, fetchAllCalculate and
     * fetchEditSku all return ShopBean. Each cart change therefore hands back the same bean type
     * as listing the cart.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartList(String type) {
        return mHttpHelper.fetchCartList(type);
    }

    /**
     * Eight Strings, with the count (num) sixth. A count placed in the wrong slot compiles
     * unnoticed.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartAddOrSub(String storeId, String goodsId, String op, String type, String skuId, String num, String cartId, String goodsType) {
        return mHttpHelper.fetchCartAddOrSub(storeId, goodsId, op, type, skuId, num, cartId, goodsType);
    }

    /**
     * cartId leads here, while fetchSingleCalculate puts it last.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchDelGoods(String cartId, String type, String storeId, String goodsId) {
        return mHttpHelper.fetchDelGoods(cartId, type, storeId, goodsId);
    }

    /**
     * checked is a String flag forwarded untouched, placed fourth after the store, goods and sku
     * ids.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchSingleCalculate(String storeId, String goodsId, String skuId, String checked, String type, String cartId) {
        return mHttpHelper.fetchSingleCalculate(storeId, goodsId, skuId, checked, type, cartId);
    }

    /**
     * Takes the same checked flag as fetchSingleCalculate but no ids, with type second.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchAllCalculate(String checked, String type) {
        return mHttpHelper.fetchAllCalculate(checked, type);
    }

    @Override
    public Flowable<BaseResponse<BigCategoryBean>> requestBigCategory() {
        return mHttpHelper.requestBigCategory();
    }

    @Override
    public Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(String goodsId) {
        return mHttpHelper.requestGuessLikeGoods(goodsId);
    }

    /**
     * One of two forwarders that take int parameters; requestKillGoods is the other. Here type and
     * page are ints, so the caller needs no String conversion.
     */
    @Override
    public Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(int type, int page) {
        return mHttpHelper.fetchIncomeList(type, page);
    }

    /**
     * All three search-history calls take type first. The add call follows it with name, and the
     * delete call puts delType before name.
     */
    @Override
    public Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(String type) {
        return mHttpHelper.requestSearchHistoryList(type);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryAdd(String type, String name) {
        return mHttpHelper.requestSearchHistoryAdd(type, name);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryDelete(String type, String delType, String name) {
        return mHttpHelper.requestSearchHistoryDelete(type, delType, name);
    }

    @Override
    public Flowable<BaseResponse<SkuDataBean>> fetchSkuList(String goodsId, String skuId) {
        return mHttpHelper.fetchSkuList(goodsId, skuId);
    }

    /**
     * Extends fetchSkuList's goodsId and skuId with a trailing type and returns SkuDetailBean
     * instead of SkuDataBean.
     */
    @Override
    public Flowable<BaseResponse<SkuDetailBean>> fetchSkuDetail(String goodsId, String skuId, String type) {
        return mHttpHelper.fetchSkuDetail(goodsId, skuId, type);
    }

    /**
     * skuId comes before oldSkuId. Both are Strings, so exchanging them compiles and changes which
     * sku is sent in each slot.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchEditSku(String goodsId, String cartId, String skuId, String oldSkuId, String type) {
        return mHttpHelper.fetchEditSku(goodsId, cartId, skuId, oldSkuId, type);
    }

    /**
     * goodsId and skuId come first, with num fourth after addressId, then distributionType and
     * redPacketId. requestShopCartSettlement returns the same ConfirmOrderBean type from
     * addressId, redPacketId, longitude, latitude and type.
     */
    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(String goodsId, String skuId, String addressId, String num, String distributionType, String redPacketId) {
        return mHttpHelper.requestGoodsDetailsSettlement(goodsId, skuId, addressId, num, distributionType, redPacketId);
    }

    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(String addressId, String redPacketId, String lng,String lat,String type) {
        return mHttpHelper.requestShopCartSettlement(addressId, redPacketId, lng,lat,type);
    }

    @Override
    public Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(String page, String pageSize) {
        return mHttpHelper.fetchHomeRecommendList(page, pageSize);
    }

    /**
     * num is a String. Any number formatting is done by the caller before this point.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(String goodsId, String num, String addressId, String redPacketId, String deliveryTime, String remark, String storeId, String type,String skuId) {
        return mHttpHelper.requestCreateOrderBuyNow(goodsId, num, addressId, redPacketId, deliveryTime, remark, storeId, type,skuId);
    }

    /**
     * cartIds is a single String for all chosen cart entries. The result type, CreateOrderNewBean,
     * is the same as for requestCreateOrderBuyNow.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(String cartIds, String addressId, String redPacketId,String deliveryTime,String type) {
        return mHttpHelper.requestCreateOrderBuyCart(cartIds, addressId, redPacketId,deliveryTime,type);
    }

    @Override
    public Flowable<BaseResponse<ActivityBean>> requestActivity() {
        return mHttpHelper.requestActivity();
    }

    /**
     * Sends only the orderId. The untyped BaseResponse carries the outcome.
     */
    @Override
    public Flowable<BaseResponse> requestReceivingGoods(String orderId) {
        return mHttpHelper.requestReceivingGoods(orderId);
    }

    /**
     * Takes only a goodsId. fetchGoodsPoster needs storeId, goodsId and skuId, in that order.
     */
    @Override
    public Flowable<BaseResponse<ShareKeyBean>> fetchShareKey(String goodsId) {
        return mHttpHelper.fetchShareKey(goodsId);
    }

    /**
     * Mixes types: the coordinates are Strings, page and pageSize are int, and scene is a String
     * again. This call takes longitude first.
     */
    @Override
    public Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(String lng, String lat, int page, int pageSize, String scene) {
        return mHttpHelper.requestKillGoods(lng, lat, page, pageSize, scene);
    }

    /**
     * Returns the same NewGoodsDetailsBean as requestGoodsDetails but also takes the flash-sale
     * goods id, after the goods id.
     */
    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(String goodsId, String seckillGoodsId) {
        return mHttpHelper.requestKillGoodsDetails(goodsId, seckillGoodsId);
    }

    /**
     * Three activity ids lead, then type, longitude, latitude and code, all seven as Strings.
     */
    @Override
    public Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(String activityId, String newshopActivityId, String newshopActivityPlusId, String type, String lng, String lat, String code) {
        return mHttpHelper.requestActivityApply(activityId, newshopActivityId, newshopActivityPlusId, type, lng, lat, code);
    }

    /**
     * requestActivityOrderSubmit and requestActivityOrderCreate take the same receiveId and
     * addressId pair. They differ only in the HttpHelper method they call and the bean they
     * return.
     */
    @Override
    public Flowable<BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(String receiveId, String addressId) {
        return mHttpHelper.requestActivityOrderSubmit(receiveId, addressId);
    }

    @Override
    public Flowable<BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(String receiveId, String addressId) {
        return mHttpHelper.requestActivityOrderCreate(receiveId, addressId);
    }

    /**
     * fetchWxLogin sends one code, fetchAliLogin one authCode, and fetchAliData takes nothing.
     * Each returns its own bean type.
     */
    @Override
    public Flowable<BaseResponse<WxLoginBean>> fetchWxLogin(String code) {
        return mHttpHelper.fetchWxLogin(code);
    }

    @Override
    public Flowable<BaseResponse<AliDataBean>> fetchAliData() {
        return mHttpHelper.fetchAliData();
    }

    @Override
    public Flowable<BaseResponse<AliLoginBean>> fetchAliLogin(String authCode) {
        return mHttpHelper.fetchAliLogin(authCode);
    }

    /**
     * password comes last, after both third-party identifiers, and alipayUid comes before openid.
     */
    @Override
    public Flowable<BaseResponse<ThreeLoginBean>> requestThreeLogin(String mobile, String smsCode, String type, String alipayUid, String openid, String password) {
        return mHttpHelper.requestThreeLogin(mobile, smsCode, type, alipayUid, openid, password);
    }

    @Override
    public Flowable<BaseResponse<GoodsPosterBean>> fetchGoodsPoster(String storeId, String goodsId, String skuId) {
        return mHttpHelper.fetchGoodsPoster(storeId, goodsId, skuId);
    }

    @Override
    public Flowable<BaseResponse<AdBean>> fetchAdPage() {
        return mHttpHelper.fetchAdPage();
    }

    @Override
    public Flowable<BaseResponse> setLocation(String lat, String lng) {
        return mHttpHelper.setLocation(lng, lat);
    }

    /**
     * Returns BaseResponse<JsonElement>, so the payload is untyped Gson JSON that the caller must
     * read field by field. getOrderInfo does the same.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> quickWords(String orderNo) {
        return mHttpHelper.quickWords(orderNo);
    }

    /**
     * Takes no arguments and returns FreeBuyCategoryIconBean.
     */
    @Override
    public Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory() {
        return mHttpHelper.homeCategory();
    }

    /**
     * page is a String here, whereas fetchIncomeList takes its page as an int.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> getOrderInfo(String page) {
        return mHttpHelper.getOrderInfo(page);
    }
}
