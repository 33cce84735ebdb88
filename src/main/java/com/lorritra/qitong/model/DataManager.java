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
 * Facade that lets the rest of the app hold one dependency for both network calls and preferences.
 * Every method in this file passes its arguments to the HttpHelper given at construction, in the
 * same order and unchanged, and returns that helper's Flowable as is. Nothing here schedules,
 * caches, retries or maps errors, so subscribeOn/observeOn, error handling and disposal belong to
 * whoever subscribes. Because this class implements HttpHelper itself, any method added to that
 * interface needs a matching forwarder here or the class stops compiling.
 */
public class DataManager implements HttpHelper, PreferencesHelper {

    /**
     * Package-private and not final, so code in this package can swap the delegate. Calls made
     * after a swap go to the new instance, while Flowables already handed out were built by the
     * old one.
     */
    HttpHelper mHttpHelper;
    PreferencesHelper mPreferencesHelper;

    /**
     * Neither argument is checked for null. A null httpHelper is accepted here and only fails
     * later, as a NullPointerException on the first forwarded call, far from where the instance
     * was built.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Every parameter is a String and is passed by position, so swapping two of them still
     * compiles and goes out wrong. Coordinate order is not uniform across this class: here
     * longitude comes before latitude, while setLocation and fetchOrderExpress take latitude
     * first. Keep each forwarder's argument list in exactly the order of its HttpHelper signature.
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(String companyId, String address, String pac,
                                                                  String longitude, String latitude, String username, String sex, String mobile, String addressType) {
        return mHttpHelper.fetchAddAddress(companyId, address, pac, longitude, latitude, username, sex, mobile, addressType);
    }

    /**
     * The record id comes first here. fetchErrandEditAddress puts it second, after address, and
     * fetchRetailEditAddress puts it last, so a call copied between these three shifts its
     * arguments. This edit takes no addressType, although fetchAddAddress does.
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(String addressId, String companyId, String address, String pac,
                                                                  String longitude, String latitude, String username, String sex, String mobile) {
        return mHttpHelper.fetchEditAddress(addressId, companyId, address, pac, longitude, latitude, username, sex, mobile);
    }

    /**
     * Raw BaseResponse: no payload type is declared, so any generic member of the response is seen
     * as Object, and reading a body needs a cast.
     */
    @Override
    public Flowable<BaseResponse> fetchDeleteAddress(String addressId) {
        return mHttpHelper.fetchDeleteAddress(addressId);
    }

    /**
     * page and pageSize travel as Strings here, while fetchIncomeList and requestKillGoods take
     * them as int. Convert at the call site to whichever form the method declares.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressList(String companyId, String page, String pageSize, String keywords) {
        return mHttpHelper.fetchAddressList(companyId, page, pageSize, keywords);
    }

    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(String companyId, String longitude, String latitude) {
        return mHttpHelper.fetchAddressListAll(companyId, longitude, latitude);
    }

    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual() {
        return mHttpHelper.fetchAddressListUsual();
    }

    @Override
    public Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(String link) {
        return mHttpHelper.fetchDiscernInfo(link);
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchGetDateTime() {
        return mHttpHelper.fetchGetDateTime();
    }

    @Override
    public Flowable<BaseResponse<ExpressBean>> fetchExpressCompany(String longitude, String latitude, String companyId, String keyword) {
        return mHttpHelper.fetchExpressCompany(longitude, latitude, companyId, keyword);
    }

    @Override
    public Flowable<BaseResponse<ExpressPriceBean>> fetchExpressPrice(String code, String weight, String orderNum) {
        return mHttpHelper.fetchExpressPrice(code, weight, orderNum);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginResult(String type, String mobile, String password) {
        return mHttpHelper.fetchLoginResult(type, mobile, password);
    }

    @Override
    public Flowable<BaseResponse> fetchLogout() {
        return mHttpHelper.fetchLogout();
    }

    @Override
    public Flowable<BaseResponse> fetchCheckPhoneNumberExist(String phone) {
        return mHttpHelper.fetchCheckPhoneNumberExist(phone);
    }

    @Override
    public Flowable<BaseResponse> fetchGetSmsCode(String zone, String scene, String mobile,String captchaResult,String captchaVerifyParams) {
        return mHttpHelper.fetchGetSmsCode(zone, scene, mobile,captchaResult,captchaVerifyParams);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegister(String zone, String mobile, String password, String content) {
        return mHttpHelper.fetchRegister(zone, mobile, password, content);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchResetPassword(String zone, String mobile, String password) {
        return mHttpHelper.fetchResetPassword(zone, mobile, password);
    }

    @Override
    public Flowable<BaseResponse> fetchPersonalRealAuth(String realName, String identifyCard, String mobile) {
        return mHttpHelper.fetchPersonalRealAuth(realName, identifyCard, mobile);
    }

    @Override
    public Flowable<BaseResponse<UserInfoBean>> fetchPersonalConfigInfo() {
        return mHttpHelper.fetchPersonalConfigInfo();
    }

    @Override
    public Flowable<BaseResponse<RedEnvelopesBean>> fetchPersonalRedPacket(String type, String userType, String sType) {
        return mHttpHelper.fetchPersonalRedPacket(type, userType, sType);
    }

    @Override
    public Flowable<BaseResponse<FlowingWaterBean>> fetchPersonalWater(String dateType, String type, String state) {
        return mHttpHelper.fetchPersonalWater(dateType, type, state);
    }

    @Override
    public Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(String status, String orderId, String isShowExpenses, String orderType) {
        return mHttpHelper.fetchErrandOrderList(status, orderId, isShowExpenses, orderType);
    }

    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(String orderId, String scene, String total) {
        return mHttpHelper.fetchAccountPay(orderId, scene, total);
    }

    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String avatar) {
        return mHttpHelper.fetchAvatar(avatar);
    }

    @Override
    public Flowable<BaseResponse> fetchNickName(String nickName) {
        return mHttpHelper.fetchNickName(nickName);
    }

    /**
     * Twenty-one String parameters. The sender group (name, mobile, latitude, longitude, address)
     * comes first and the receiver group repeats it in the same order, both with latitude before
     * longitude. Exchanging the two groups still compiles and silently reverses the shipment
     * direction.
     */
    @Override
    public Flowable<BaseResponse> fetchOrderExpress(String name, String mobile, String latitude, String longitude, String address, String receiverName, String receiverMobile, String receiverLatitude, String receiverLongitude, String receiverAddress, String productImg, String productDes, String category, String weight, String goodsDeliveryTime, String receivingTime, String remark, String goodsPrice, String expressCompanyCode, String prePrice, String packageNum) {
        return mHttpHelper.fetchOrderExpress(name, mobile, latitude, longitude, address, receiverName, receiverMobile, receiverLatitude, receiverLongitude, receiverAddress, productImg, productDes, category, weight, goodsDeliveryTime, receivingTime, remark, goodsPrice, expressCompanyCode, prePrice, packageNum);
    }

    @Override
    public Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(String status, String page, String pageSize, String orderId) {
        return mHttpHelper.fetchExpressOrderList(status, page, pageSize, orderId);
    }

    @Override
    public Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(String expressOrderId) {
        return mHttpHelper.fetchExpressOrderDetail(expressOrderId);
    }

    @Override
    public Flowable<BaseResponse> fetchCancelExpressOrder(String orderId) {
        return mHttpHelper.fetchCancelExpressOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(String userCouponId, String orderId) {
        return mHttpHelper.fetchGetOrderPrice(userCouponId, orderId);
    }

    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(String orderId, String payType, String userCouponId, String invisibleBalance) {
        return mHttpHelper.fetchPayOrder(orderId, payType, userCouponId, invisibleBalance);
    }

    /**
     * Same leading fields as fetchErrandEditAddress, except that the edit variant inserts id
     * second, between address and addressType.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(String address, String addressType, String companyId, String longitude, String latitude, String receptor, String receptorMobile, String remark) {
        return mHttpHelper.fetchErrandAddAddress(address, addressType, companyId, longitude, latitude, receptor, receptorMobile, remark);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(String address, String id, String addressType, String companyId, String longitude, String latitude, String receptor, String receptorMobile, String remark) {
        return mHttpHelper.fetchErrandEditAddress(address, id, addressType, companyId, longitude, latitude, receptor, receptorMobile, remark);
    }

    @Override
    public Flowable<BaseResponse> fetchErrandDelAddress(String addressId) {
        return mHttpHelper.fetchErrandDelAddress(addressId);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(String companyId, String keywords, String page) {
        return mHttpHelper.fetchErrandListAddress(companyId, keywords, page);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual() {
        return mHttpHelper.fetchErrandListAddressUsual();
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchErrandTime() {
        return mHttpHelper.fetchErrandTime();
    }

    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(String longitude, String latitude, String word, String code, String endAddress, String yprice, String classify, String isService) {
        return mHttpHelper.fetchPriceDetailBean(longitude, latitude, word, code, endAddress, yprice, classify, isService);
    }

    /**
     * Returns the same PriceDetailBean as fetchPriceDetailBean, and both take eight Strings, but
     * the lists differ after latitude. This one is (keyword, word, code, yprice, source); that one
     * is (word, code, endAddress, yprice, classify). A call copied from one to the other compiles
     * and shifts five arguments.
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(String longitude, String latitude, String keyword, String word, String code, String yprice, String source, String isService) {
        return mHttpHelper.fetchErrandPrice(longitude, latitude, keyword, word, code, yprice, source, isService);
    }

    /**
     * fetchOrderErrand and fetchOrderErrandNew share the same eighteen-parameter list and return
     * type and differ only in the HttpHelper method they call. A caller therefore chooses between
     * them by name alone. Each location is passed as latitude, longitude, then geohash, first for
     * the current place and then for the destination.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(String paramId, String cityCode, String category, String currentPlace, String currentLatitude, String currentLongitude, String currentGeohash, String destination, String destinationLatitude, String destinationLongitude, String destinationGeohash, String mobile, String priority, String receiverName, String receiverMobile, String remark, String isService, String paramImg) {
        return mHttpHelper.fetchOrderErrand(paramId, cityCode, category, currentPlace, currentLatitude, currentLongitude, currentGeohash, destination, destinationLatitude, destinationLongitude, destinationGeohash, mobile, priority, receiverName, receiverMobile, remark, isService, paramImg);
    }

    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(String paramId, String cityCode, String category, String currentPlace, String currentLatitude, String currentLongitude, String currentGeohash, String destination, String destinationLatitude, String destinationLongitude, String destinationGeohash, String mobile, String priority, String receiverName, String receiverMobile, String remark, String isService, String paramImg) {
        return mHttpHelper.fetchOrderErrandNew(paramId, cityCode, category, currentPlace, currentLatitude, currentLongitude, currentGeohash, destination, destinationLatitude, destinationLongitude, destinationGeohash, mobile, priority, receiverName, receiverMobile, remark, isService, paramImg);
    }

    @Override
    public Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(String expressOrderId) {
        return mHttpHelper.fetchLogisticsDetail(expressOrderId);
    }

    @Override
    public Flowable<BaseResponse<BannerBean>> fetchBanner() {
        return mHttpHelper.fetchBanner();
    }

    @Override
    public Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(String longitude) {
        return mHttpHelper.fetchErrandDiscernAddress(longitude);
    }

    /**
     * The only call in this class whose result is not wrapped in BaseResponse. The upload result
     * arrives as UploadFileBean directly, so handling written against BaseResponse cannot take
     * this Flowable. The multipart part is passed through as given.
     */
    @Override
    public Flowable<UploadFileBean> fetchErrandAddressPicFile(String filename, MultipartBody.Part file, String type) {
        return mHttpHelper.fetchErrandAddressPicFile(filename, file, type);
    }

    @Override
    public Flowable<BaseResponse<ShareBean>> fetchShareContent(String scene) {
        return mHttpHelper.fetchShareContent(scene);
    }

    @Override
    public Flowable<BaseResponse> fetchCancelOrderErrand(String orderId) {
        return mHttpHelper.fetchCancelOrderErrand(orderId);
    }

    /**
     * cancelOrder, fetchCancelOrderErrand, fetchCancelExpressOrder and requestOrderCancel forward
     * to four distinct HttpHelper methods. This class does not route between them, so the caller
     * must pick the one matching the order in hand.
     */
    @Override
    public Flowable<BaseResponse> cancelOrder(String id) {
        return mHttpHelper.cancelOrder(id);
    }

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

    @Override
    public Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(String type, String userId) {
        return mHttpHelper.fetchBigCustomerWaterBean(type, userId);
    }

    @Override
    public Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(String page,String pageSize) {
        return mHttpHelper.fetchAgentList(page, pageSize);
    }

    @Override
    public Flowable<BaseResponse> fetchBigCustomer(String userId, String status, String errandCompanyId) {
        return mHttpHelper.fetchBigCustomer(userId, status, errandCompanyId);
    }

    @Override
    public Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(String id, String deliveryProductType) {
        return mHttpHelper.fetchErrandProductType(id, deliveryProductType);
    }

    @Override
    public Flowable<BaseResponse> fetchErrandProductSetDefault(String id, String productId, String productImg, String productDes) {
        return mHttpHelper.fetchErrandProductSetDefault(id, productId, productImg, productDes);
    }

    @Override
    public Flowable<BaseResponse> fetchGetCode(String scene, String mobile) {
        return mHttpHelper.fetchGetCode(scene, mobile);
    }

    @Override
    public Flowable<BaseResponse> fetchCheckCode(String mobile, String code) {
        return mHttpHelper.fetchCheckCode(mobile, code);
    }

    @Override
    public Flowable<BaseResponse<ShopCategoryBean>> fetchGetCategory() {
        return mHttpHelper.fetchGetCategory();
    }

    @Override
    public Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(String dicCode, String businessModel) {
        return mHttpHelper.fetchGetAgent(dicCode, businessModel);
    }

    @Override
    public Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(String companyId) {
        return mHttpHelper.fetchApplyAuditStatus(companyId);
    }

    /**
     * Nineteen String parameters, including several image fields next to their text counterparts
     * (businessLicence then businessLicenceImg). Coordinates come last but one, latitude before
     * longitude, followed by contactPersonCode.
     */
    @Override
    public Flowable<BaseResponse> fetchApplyAudit(String address, String agentIds, String businessLicence, String businessLicenceImg, String businessScopeImg, String companyName, String id, String informationAudit, String legalPerson, String legalPersonImg, String storePosition, String validityDate, String addressId, String storeImg, String businessModel, String companyId, String storePositionLatitude, String storePositionLongitude, String contactPersonCode) {
        return mHttpHelper.fetchApplyAudit(address, agentIds, businessLicence, businessLicenceImg, businessScopeImg, companyName, id, informationAudit, legalPerson, legalPersonImg, storePosition, validityDate, addressId, storeImg, businessModel, companyId, storePositionLatitude, storePositionLongitude, contactPersonCode);
    }

    /**
     * longitude precedes latitude here, and defaultFlag, isScan and remark follow them.
     */
    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailAddAddress(String consigneeName, String mobile, String phone, String addressMobile, String location, String address, String longitude, String latitude, String defaultFlag, String isScan, String remark) {
        return mHttpHelper.fetchRetailAddAddress(consigneeName, mobile, phone, addressMobile, location, address, longitude, latitude, defaultFlag, isScan, remark);
    }

    /**
     * Same list as fetchRetailAddAddress with id appended last. Dropping it does not compile, but
     * putting it anywhere earlier does.
     */
    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailEditAddress(String consigneeName, String mobile, String phone, String addressMobile, String location, String address, String longitude, String latitude, String defaultFlag, String isScan, String remark, String id) {
        return mHttpHelper.fetchRetailEditAddress(consigneeName, mobile, phone, addressMobile, location, address, longitude, latitude, defaultFlag, isScan, remark, id);
    }

    @Override
    public Flowable<BaseResponse> fetchRetailDelAddress(String addressId) {
        return mHttpHelper.fetchRetailDelAddress(addressId);
    }

    @Override
    public Flowable<BaseResponse<RetailAddressListBean>> fetchRetailAddressList(String isNearby, String location) {
        return mHttpHelper.fetchRetailAddressList(isNearby, location);
    }

    @Override
    public Flowable<BaseResponse<NewBannerBean>> requestNewBanner(String type) {
        return mHttpHelper.requestNewBanner(type);
    }

    @Override
    public Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(String type) {
        return mHttpHelper.requestNewCategory(type);
    }

    /**
     * s is forwarded as named, between activityId and the coordinates. page and pageSize close the
     * list as Strings.
     */
    @Override
    public Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(String categoryId, String activityId, String s, String longitude, String latitude, String page, String pageSize) {
        return mHttpHelper.requestNewCategoryGoods(categoryId, activityId, s, longitude, latitude, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(String minus, String category, String businessStyle, String longitude, String latitude) {
        return mHttpHelper.requestNewNearbyStore(minus, category, businessStyle, longitude, latitude);
    }

    @Override
    public Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(String distance, String goodsId, String shopId) {
        return mHttpHelper.requestStoreInfo(distance, goodsId, shopId);
    }

    @Override
    public Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(String id, String type, String page, String pageSize) {
        return mHttpHelper.requestStoreCommentList(id, type, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(String shopId) {
        return mHttpHelper.requestStoreGoodsCategory(shopId);
    }

    @Override
    public Flowable<BaseResponse<VerifyBean>> fetchIdCardUpdate(String file, String backFile) {
        return mHttpHelper.fetchIdCardUpdate(file, backFile);
    }

    @Override
    public Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(String orderId) {
        return mHttpHelper.requestOrderDetails(orderId);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(String distance, String shopId, String keywords, String userId) {
        return mHttpHelper.requestStoreGoodsList(distance, shopId, keywords, userId);
    }

    @Override
    public Flowable<BaseResponse<NewOrderListBean>> requestOrderList(String type, String userType, String page, String pageSize) {
        return mHttpHelper.requestOrderList(type, userType, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionList(String page, String pageSize) {
        return mHttpHelper.requestCollectionList(page, pageSize);
    }

    /**
     * Cancelling a collection entry returns a CollectionBean payload, while requestCollectionAdd
     * returns a raw BaseResponse. The two calls do not yield the same result shape.
     */
    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(String id) {
        return mHttpHelper.requestCollectionCancel(id);
    }

    @Override
    public Flowable<BaseResponse> requestCollectionAdd(String shopId, String productId, String distributionMethod) {
        return mHttpHelper.requestCollectionAdd(shopId, productId, distributionMethod);
    }

    /**
     * serviceTypeS is forwarded as named. requestOrderDetailsTime takes the same pair (orderId,
     * serviceTypeS).
     */
    @Override
    public Flowable<BaseResponse> requestOrderCancel(String orderId, String serviceTypeS) {
        return mHttpHelper.requestOrderCancel(orderId, serviceTypeS);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSale(String id) {
        return mHttpHelper.requestOrderAfterSale(id);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSaleCancel(String id) {
        return mHttpHelper.requestOrderAfterSaleCancel(id);
    }

    @Override
    public Flowable<BaseResponse> requestOrderComment(String calculationValue, String orderProductIds, String suggestion, String serviceType) {
        return mHttpHelper.requestOrderComment(calculationValue, orderProductIds, suggestion, serviceType);
    }

    /**
     * Shares GetDateBean with fetchGetDateTime and fetchErrandTime, but this variant is scoped to
     * one order and so takes its id.
     */
    @Override
    public Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(String orderId, String serviceTypeS) {
        return mHttpHelper.requestOrderDetailsTime(orderId, serviceTypeS);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(String id) {
        return mHttpHelper.requestGoodsDetails(id);
    }

    @Override
    public Flowable<BaseResponse<RetailUserInfoBean>> fetchRetailUserInfo() {
        return mHttpHelper.fetchRetailUserInfo();
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartList(String serviceType) {
        return mHttpHelper.fetchCartList(serviceType);
    }

    /**
     * Eight Strings, with cartNum second and gardenPeopleNum last. A count placed in the wrong
     * slot compiles unnoticed.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartAddOrSub(String id, String cartNum, String startDate, String activitySkuValue, String serviceType, String productSkuValue, String activityId, String gardenPeopleNum) {
        return mHttpHelper.fetchCartAddOrSub(id, cartNum, startDate, activitySkuValue, serviceType, productSkuValue, activityId, gardenPeopleNum);
    }

    /**
     * isSettlenment is forwarded as named.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchDelGoods(String serviceType, String cartIds, String type, String isSettlenment) {
        return mHttpHelper.fetchDelGoods(serviceType, cartIds, type, isSettlenment);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchSingleCalculate(String serviceType, String isChecked, String id, String productId, String type, String goodsType) {
        return mHttpHelper.fetchSingleCalculate(serviceType, isChecked, id, productId, type, goodsType);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchAllCalculate(String serviceType, String isActiveChecked) {
        return mHttpHelper.fetchAllCalculate(serviceType, isActiveChecked);
    }

    @Override
    public Flowable<BaseResponse<BigCategoryBean>> requestBigCategory() {
        return mHttpHelper.requestBigCategory();
    }

    @Override
    public Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(String productId) {
        return mHttpHelper.requestGuessLikeGoods(productId);
    }

    /**
     * int paging. No range check happens here, so zero or negative values reach HttpHelper
     * unchanged.
     */
    @Override
    public Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(int currentPage, int pageSize) {
        return mHttpHelper.fetchIncomeList(currentPage, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(String distributionMethod) {
        return mHttpHelper.requestSearchHistoryList(distributionMethod);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryAdd(String distributionMethod, String keywords) {
        return mHttpHelper.requestSearchHistoryAdd(distributionMethod, keywords);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryDelete(String ids, String distributionMethod, String type) {
        return mHttpHelper.requestSearchHistoryDelete(ids, distributionMethod, type);
    }

    @Override
    public Flowable<BaseResponse<SkuDataBean>> fetchSkuList(String serviceType, String productId) {
        return mHttpHelper.fetchSkuList(serviceType, productId);
    }

    @Override
    public Flowable<BaseResponse<SkuDetailBean>> fetchSkuDetail(String productId, String productSku, String serviceType) {
        return mHttpHelper.fetchSkuDetail(productId, productSku, serviceType);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchEditSku(String cartId, String serviceType, String specVal, String type, String skuId) {
        return mHttpHelper.fetchEditSku(cartId, serviceType, specVal, type, skuId);
    }

    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(String productId, String productCount, String specVal, String type, String startTime, String skuId) {
        return mHttpHelper.requestGoodsDetailsSettlement(productId, productCount, specVal, type, startTime, skuId);
    }

    /**
     * Takes three cart-id strings: shoppingCartIds first, then activityProductShoppingCartIds and
     * productShoppingCartIds after distributionMethod. requestCreateOrderBuyCart takes them in the
     * same relative order.
     */
    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(String shoppingCartIds, String type, String distributionMethod,String activityProductShoppingCartIds,String productShoppingCartIds) {
        return mHttpHelper.requestShopCartSettlement(shoppingCartIds, type, distributionMethod,activityProductShoppingCartIds,productShoppingCartIds);
    }

    @Override
    public Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(String type, String isActivity) {
        return mHttpHelper.fetchHomeRecommendList(type, isActivity);
    }

    /**
     * totalAmount and peopleNum are Strings. Any number formatting is done by the caller before
     * this point.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(String totalAmount, String dayNumStr, String distributionMethod, String specValue, String startTime, String productType, String productId, String peopleNum,String productSkuId) {
        return mHttpHelper.requestCreateOrderBuyNow(totalAmount, dayNumStr, distributionMethod, specValue, startTime, productType, productId, peopleNum,productSkuId);
    }

    @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(String totalAmount, String shoppingCartIds, String distributionMethod,String activityProductShoppingCartIds,String productShoppingCartIds) {
        return mHttpHelper.requestCreateOrderBuyCart(totalAmount, shoppingCartIds, distributionMethod,activityProductShoppingCartIds,productShoppingCartIds);
    }

    @Override
    public Flowable<BaseResponse<ActivityBean>> requestActivity() {
        return mHttpHelper.requestActivity();
    }

    @Override
    public Flowable<BaseResponse> requestReceivingGoods(String orderId) {
        return mHttpHelper.requestReceivingGoods(orderId);
    }

    @Override
    public Flowable<BaseResponse<ShareKeyBean>> fetchShareKey(String backIds) {
        return mHttpHelper.fetchShareKey(backIds);
    }

    /**
     * Mixes types: the coordinates are Strings, page and pageSize are int, and activityId is a
     * String again. This call takes longitude first.
     */
    @Override
    public Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(String longitude, String latitude, int page, int pageSize, String activityId) {
        return mHttpHelper.requestKillGoods(longitude, latitude, page, pageSize, activityId);
    }

    /**
     * Returns the same NewGoodsDetailsBean as requestGoodsDetails but also takes cityId, ahead of
     * the id.
     */
    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(String cityId, String id) {
        return mHttpHelper.requestKillGoodsDetails(cityId, id);
    }

    @Override
    public Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(String id, String buyType, String activityId, String productId, String shopId, String powerSupply, String bleProtocolName) {
        return mHttpHelper.requestActivityApply(id, buyType, activityId, productId, shopId, powerSupply, bleProtocolName);
    }

    @Override
    public Flowable<BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(String activityOrderId, String distributionMode) {
        return mHttpHelper.requestActivityOrderSubmit(activityOrderId, distributionMode);
    }

    @Override
    public Flowable<BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(String activityId, String shopId) {
        return mHttpHelper.requestActivityOrderCreate(activityId, shopId);
    }

    @Override
    public Flowable<BaseResponse<WxLoginBean>> fetchWxLogin(String wxcode) {
        return mHttpHelper.fetchWxLogin(wxcode);
    }

    @Override
    public Flowable<BaseResponse<AliDataBean>> fetchAliData() {
        return mHttpHelper.fetchAliData();
    }

    @Override
    public Flowable<BaseResponse<AliLoginBean>> fetchAliLogin(String appId) {
        return mHttpHelper.fetchAliLogin(appId);
    }

    @Override
    public Flowable<BaseResponse<ThreeLoginBean>> requestThreeLogin(String nickName, String headImage, String sex, String openId, String type, String bindFlag) {
        return mHttpHelper.requestThreeLogin(nickName, headImage, sex, openId, type, bindFlag);
    }

    @Override
    public Flowable<BaseResponse<GoodsPosterBean>> fetchGoodsPoster(String id, String serviceType, String address) {
        return mHttpHelper.fetchGoodsPoster(id, serviceType, address);
    }

    @Override
    public Flowable<BaseResponse<AdBean>> fetchAdPage() {
        return mHttpHelper.fetchAdPage();
    }

    /**
     * latitude comes first here, the reverse of the address, price and retail calls in this class,
     * which take longitude first.
     */
    @Override
    public Flowable<BaseResponse> setLocation(String latitude, String longitude) {
        return mHttpHelper.setLocation(longitude, latitude);
    }

    /**
     * The payload is an untyped JsonElement, so the caller parses the body itself, and a renamed
     * field shows up at run time rather than as a compile error.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> quickWords(String id) {
        return mHttpHelper.quickWords(id);
    }

    @Override
    public Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory() {
        return mHttpHelper.homeCategory();
    }

    /**
     * Untyped JsonElement payload, as with quickWords. The caller must read the fields it needs
     * out of the tree.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> getOrderInfo(String orderId) {
        return mHttpHelper.getOrderInfo(orderId);
    }
}
