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

/**
 * Every HttpHelper call is passed one-to-one to the injected MainApis. Arguments go through in the
 * same order and unchanged, and the Flowable that comes back is returned as is. This class adds no
 * scheduler, retry, caching, validation or error mapping, so the subscriber has to handle
 * threading, errors and unwrapping BaseResponse.
 */
public class RetrofitHelper implements HttpHelper {

    private MainApis apiService;
    private RetailApis retailApis;

    /**
     * Both API objects come from the injector and are assigned without a null check. A null
     * MainApis would therefore only fail, with a NullPointerException, the first time one of the
     * methods below is called.
     */
    @Inject
    public RetrofitHelper(MainApis apiService,RetailApis retailApis) {
        this.apiService = apiService;
        this.retailApis=retailApis;
    }

    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(String provinceName, String cityName, String districtName, String areaName, String lng, String lat, String addressDetail, String userName, String userPhoneNumber) {
        return apiService.fetchAddAddress( provinceName,  cityName,  districtName,  areaName,  lng,  lat,  addressDetail,  userName,  userPhoneNumber);
    }

    /**
     * Unlike fetchAddAddress, this takes a leading id and no areaName, so argument lists cannot be
     * copied between the add and edit calls.
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(String id, String provinceName, String cityName, String districtName, String lng, String lat, String addressDetail, String userName, String userPhoneNumber) {
        return apiService.fetchEditAddress( id,  provinceName,  cityName,  districtName,  lng,  lat,  addressDetail,  userName,  userPhoneNumber);
    }

    /**
     * The plain BaseResponse carries no typed payload, so callers can only read the wrapper's own
     * fields. The same holds for every other method here that returns an unparameterised
     * BaseResponse.
     */
    @Override
    public Flowable<BaseResponse> fetchDeleteAddress(String id) {
        return apiService.fetchDeleteAddress(id);
    }

    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressList(String page, String pageSize, String lng, String lat) {
        return apiService.fetchAddressList(page, pageSize, lng, lat);
    }

    /**
     * Unlike fetchAddressList, this takes lng but no lat.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(String page, String pageSize, String lng) {
        return apiService.fetchAddressListAll( page,  pageSize,  lng);
    }

    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual() {
        return apiService.fetchAddressListUsual();
    }

    @Override
    public Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(String str) {
        return apiService.fetchDiscernInfo(str);
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchGetDateTime() {
        return apiService.fetchGetDateTime();
    }

    @Override
    public Flowable<BaseResponse<ExpressBean>> fetchExpressCompany(String provinceName, String cityName, String districtName, String areaName) {
        return apiService.fetchExpressCompany(provinceName, cityName, districtName, areaName);
    }

    @Override
    public Flowable<BaseResponse<ExpressPriceBean>> fetchExpressPrice(String startAddressId, String endAddressId, String companyId) {
        return apiService.fetchExpressPrice(startAddressId, endAddressId, companyId);
    }

    /**
     * The password is forwarded exactly as entered; nothing in this class hashes, trims or checks
     * it.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginResult(String phoneNum, String password, String clientId) {
        return apiService.fetchLoginResult(phoneNum, password, clientId);
    }

    @Override
    public Flowable<BaseResponse> fetchLogout() {
        return apiService.fetchLogout();
    }

    @Override
    public Flowable<BaseResponse> fetchCheckPhoneNumberExist(String mobile) {
        return apiService.fetchCheckPhoneNumberExist(mobile);
    }

    /**
     * This takes five Strings in the order smsType, appName, mobile, code, clientId. A swap
     * compiles, so keep the order aligned with MainApis.fetchGetSmsCode.
     */
    @Override
    public Flowable<BaseResponse> fetchGetSmsCode(String smsType, String appName, String mobile, String code, String clientId) {
        return apiService.fetchGetSmsCode(smsType, appName, mobile, code, clientId);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegister(String mobile, String smsCode, String password, String clientId) {
        return apiService.fetchRegister(mobile, smsCode, password, clientId);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchResetPassword(String mobile, String smsCode, String password) {
        return apiService.fetchResetPassword(mobile, smsCode, password);
    }

    @Override
    public Flowable<BaseResponse> fetchPersonalRealAuth(String realName, String idNumber, String idFile) {
        return apiService.fetchPersonalRealAuth(realName, idNumber, idFile);
    }

    @Override
    public Flowable<BaseResponse<UserInfoBean>> fetchPersonalConfigInfo() {
        return apiService.fetchPersonalConfigInfo();
    }

    @Override
    public Flowable<BaseResponse<RedEnvelopesBean>> fetchPersonalRedPacket(String status, String page, String pageSize) {
        return apiService.fetchPersonalRedPacket(status, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<FlowingWaterBean>> fetchPersonalWater(String contentType, String page, String pageSize) {
        return apiService.fetchPersonalWater(contentType, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(String page, String pageSize, String contentType, String status) {
        return apiService.fetchErrandOrderList( page,  pageSize,  contentType,  status);
    }

    /**
     * amount is a String and is neither parsed nor range-checked here, so the caller decides its
     * format.
     */
    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(String is_charge, String type, String amount) {
        return apiService.fetchAccountPay(is_charge, type, amount);
    }

    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String avatarKey) {
        return apiService.fetchAvatar(avatarKey);
    }

    @Override
    public Flowable<BaseResponse> fetchNickName(String nickname) {
        return apiService.fetchNickName(nickname);
    }

    /**
     * This takes twenty-one positional Strings: the d_ group of address and contact fields, then
     * the l_ group, then lp_id, go_time, go_type and pay_type. Because every parameter has the
     * same type, swapping the two groups or two neighbours still compiles, so the order must stay
     * exactly in step with MainApis.fetchOrderExpress. pay_password is forwarded as given and
     * nothing here transforms it.
     */
    @Override
    public Flowable<BaseResponse> fetchOrderExpress(String pay_password, String d_lat, String d_lng, String d_province, String d_city, String d_area, String d_address_detail, String d_name, String d_mobile, String l_lat, String l_lng, String l_province, String l_city, String l_area, String l_address_detail, String l_name, String l_mobile, String lp_id, String go_time, String go_type, String pay_type) {
        return apiService.fetchOrderExpress(pay_password, d_lat, d_lng, d_province, d_city, d_area, d_address_detail, d_name, d_mobile, l_lat, l_lng, l_province, l_city, l_area, l_address_detail, l_name, l_mobile, lp_id, go_time, go_type, pay_type);
    }

    @Override
    public Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(String contentType, String status, String page, String pageSize) {
        return apiService.fetchExpressOrderList(contentType, status, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(String orderId) {
        return apiService.fetchExpressOrderDetail(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchCancelExpressOrder(String orderId) {
        return apiService.fetchCancelExpressOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(String id, String redPacketId) {
        return apiService.fetchGetOrderPrice(id, redPacketId);
    }

    /**
     * payPassword and redPacketId pass straight through. fetchGetOrderPrice takes the same id and
     * redPacketId pair in the same relative order.
     */
    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(String id, String payPassword, String payType, String redPacketId) {
        return apiService.fetchPayOrder(id, payPassword, payType, redPacketId);
    }

    /**
     * arec is passed through under that name. The add variant has no id; the edit variant below
     * puts id first and otherwise keeps this order.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(String province, String city, String district, String arec, String lng, String lat, String userName, String phoneNumber) {
        return apiService.fetchErrandAddAddress(province, city, district, arec, lng, lat, userName, phoneNumber);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(String id, String province, String city, String district, String arec, String lng, String lat, String userName, String phoneNumber) {
        return apiService.fetchErrandEditAddress(id, province, city, district, arec, lng, lat, userName, phoneNumber);
    }

    @Override
    public Flowable<BaseResponse> fetchErrandDelAddress(String id) {
        return apiService.fetchErrandDelAddress(id);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(String page, String pageSize, String lng) {
        return apiService.fetchErrandListAddress( page,  pageSize,  lng);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual() {
        return apiService.fetchErrandListAddressUsual();
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchErrandTime() {
        return apiService.fetchErrandTime();
    }

    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(String used_time, String send_lng, String send_lat, String receive_lng, String receive_lat, String go_time, String product_name, String second_time) {
        return apiService.fetchPriceDetailBean(used_time, send_lng, send_lat, receive_lng, receive_lat, go_time, product_name, second_time);
    }

    /**
     * This has the same shape as fetchPriceDetailBean except that the eighth argument is bool
     * instead of second_time. It calls a different MainApis method, so the two argument lists are
     * not interchangeable.
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(String used_time, String send_lng, String send_lat, String receive_lng, String receive_lat, String go_time, String product_name, String bool) {
        return apiService.fetchErrandPrice(used_time, send_lng, send_lat, receive_lng, receive_lat, go_time, product_name, bool);
    }

    /**
     * After product_name and used_time come two parallel groups of eight fields, send_* and then
     * receive_*. All eighteen are Strings, so a swapped pair compiles silently; the order must
     * match MainApis.fetchOrderErrand.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(String product_name, String used_time, String send_name, String send_lng,
                                                                    String send_lat, String send_p, String send_a, String send_dis,
                                                                    String send_add, String send_mort, String receive_name, String receive_lng,
                                                                    String receive_lat, String receive_p, String receive_a, String receive_dis,
                                                                    String receive_add, String receive_mort) {
        return apiService.fetchOrderErrand(product_name, used_time, send_name, send_lng, send_lat, send_p, send_a, send_dis,
                send_add, send_mort, receive_name, receive_lng, receive_lat, receive_p, receive_a, receive_dis, receive_add, receive_mort);
    }

    /**
     * This has the same eighteen parameters in the same order as fetchOrderErrand but calls
     * fetchOrderErrandNew instead. The two signatures are independent, so changing one does not
     * change the other.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(String product_name, String used_time, String send_name, String send_lng, String send_lat, String send_p, String send_a, String send_dis, String send_add, String send_mort, String receive_name, String receive_lng, String receive_lat, String receive_p, String receive_a, String receive_dis, String receive_add, String receive_mort) {
        return apiService.fetchOrderErrandNew( product_name,  used_time,  send_name,  send_lng,  send_lat,  send_p,  send_a,  send_dis,  send_add,  send_mort,  receive_name,  receive_lng,  receive_lat,  receive_p,  receive_a,  receive_dis,  receive_add,  receive_mort);
    }

    @Override
    public Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(String orderId) {
        return apiService.fetchLogisticsDetail(orderId);
    }

    @Override
    public Flowable<BaseResponse<BannerBean>> fetchBanner() {
        return apiService.fetchBanner();
    }

    @Override
    public Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(String info) {
        return apiService.fetchErrandDiscernAddress(info);
    }

    /**
     * This is the only call here whose response is not wrapped in BaseResponse, so callers read
     * UploadFileBean directly. The argument order is type, file, bucket, with the multipart part
     * in the middle.
     */
    @Override
    public Flowable<UploadFileBean> fetchErrandAddressPicFile(String type, MultipartBody.Part file, String bucket) {
        return apiService.fetchErrandAddressPicFile( type,file, bucket);
    }

    @Override
    public Flowable<BaseResponse<ShareBean>> fetchShareContent(String storeId) {
        return apiService.fetchShareContent(storeId);
    }

    @Override
    public Flowable<BaseResponse> fetchCancelOrderErrand(String orderId) {
        return apiService.fetchCancelOrderErrand(orderId);
    }

    @Override
    public Flowable<BaseResponse> cancelOrder(String id) {
        return apiService.cancelOrder(id);
    }

    @Override
    public Flowable<BaseResponse> fetchConfirmOrderErrand(String orderId) {
        return apiService.fetchConfirmOrderErrand(orderId);
    }

    @Override
    public Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(String orderId) {
        return apiService.fetchOrderDetailErrand(orderId);
    }


    @Override
    public Flowable<BaseResponse<ServiceNumBean>> fetchPersonalService() {
        return apiService.fetchPersonalService();
    }

    @Override
    public Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(String orderId) {
        return apiService.fetchErrandAgainOrder( orderId);
    }

    @Override
    public Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(String orderId) {
        return apiService.fetchExpressAgainOrder(orderId);
    }


    @Override
    public Flowable<BaseResponse<RedPacketPopBean>> fetchRedPacketPop() {
        return apiService.fetchRedPacketPop();
    }

    @Override
    public Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(String page, String pageSize) {
        return apiService.fetchBigCustomerWaterBean( page,  pageSize);
    }


    @Override
    public Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(String latitude, String longitude) {
        // latitude comes before longitude, the reverse of the lng and lat order used by most other
        // calls in this class.
        return apiService.fetchAgentList( latitude,  longitude);
    }

    @Override
    public Flowable<BaseResponse> fetchBigCustomer(String agentId, String content, String phoneNumber) {
        return apiService.fetchBigCustomer( agentId,  content,  phoneNumber);
    }


    @Override
    public Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(String page, String pageSize) {
        return apiService.fetchErrandProductType( page,  pageSize);
    }


    @Override
    public Flowable<BaseResponse> fetchErrandProductSetDefault(String id, String productType, String productName, String customize) {
        return apiService.fetchErrandProductSetDefault( id,  productType,  productName,  customize);
    }

    @Override
    public Flowable<BaseResponse> fetchGetCode(String type, String mobile) {
        return apiService.fetchGetCode( type,  mobile);
    }

    @Override
    public Flowable<BaseResponse> fetchCheckCode(String type, String mobile) {
        return apiService.fetchCheckCode( type,  mobile);
    }

    @Override
    public Flowable<BaseResponse<ShopCategoryBean>> fetchGetCategory() {
        return apiService.fetchGetCategory();
    }

    @Override
    public Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(String latitude, String longitude) {
        // As in fetchAgentList, latitude goes first.
        return apiService.fetchGetAgent( latitude,  longitude);
    }

    @Override
    public Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(String contentType) {
        return apiService.fetchApplyAuditStatus(contentType);
    }


    /**
     * This takes nineteen positional Strings, with identity, licence and permit fields next to
     * each other. Any two can be swapped without a compile error, so the order must match
     * MainApis.fetchApplyAudit field for field.
     */
    @Override
    public Flowable<BaseResponse> fetchApplyAudit(String rlName, String rlMobile, String rlIdNum, String rlIdImgCon, String rlIdImgOther, String rlInvLicence, String rlOpePermit, String rlFoodPermit, String rlDrugLicense, String rlLicence, String rlLicenceNum, String rlRoleId, String rlAgentProvince, String rlAgentCity, String rlAgentDis, String rlAgentAddress, String rlLng, String rlLat, String rlIntroduction) {
        return apiService.fetchApplyAudit( rlName,  rlMobile,  rlIdNum,  rlIdImgCon,  rlIdImgOther,  rlInvLicence,  rlOpePermit,  rlFoodPermit,  rlDrugLicense,  rlLicence,  rlLicenceNum,  rlRoleId,  rlAgentProvince,  rlAgentCity,  rlAgentDis,  rlAgentAddress,  rlLng,  rlLat,  rlIntroduction);
    }

    /**
     * This takes eleven Strings ending with isDefault, addressComplete and type.
     * fetchRetailEditAddress keeps the same order after a leading id.
     */
    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailAddAddress(String name, String mobile, String province, String city, String region, String addressDetail, String lng, String lat, String isDefault, String addressComplete, String type) {
        return apiService.fetchRetailAddAddress( name,  mobile,  province,  city,  region,  addressDetail,  lng,  lat,  isDefault ,  addressComplete, type);
    }

    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailEditAddress(String id, String name, String mobile, String province, String city, String region, String addressDetail, String lng, String lat, String isDefault, String addressComplete, String type) {
        return apiService.fetchRetailEditAddress( id,  name,  mobile,  province,  city,  region,  addressDetail,  lng,  lat,  isDefault,  addressComplete, type);
    }

    @Override
    public Flowable<BaseResponse> fetchRetailDelAddress(String id) {
        return apiService.fetchRetailDelAddress( id);
    }

    /**
     * Only lng and type are sent here; no lat is part of this call.
     */
    @Override
    public Flowable<BaseResponse<RetailAddressListBean>> fetchRetailAddressList(String lng, String type) {
        return apiService.fetchRetailAddressList( lng,  type);
    }

    @Override
    public Flowable<BaseResponse<NewBannerBean>> requestNewBanner(String position) {
        return apiService.requestNewBanner(position);
    }

    @Override
    public Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(String type) {
        return apiService.requestNewCategory(type);
    }

    @Override
    public Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(String lng, String lat, String type, String typeId, String secondTypeId, String page, String pageSize) {
        // This takes seven Strings starting with lng and lat and ending with page and pageSize.
        return apiService.requestNewCategoryGoods(lng, lat, type, typeId, secondTypeId, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(String lng, String lat, String distribution, String page, String pageSize) {
        // distribution comes between the coordinates and the paging arguments.
        return apiService.requestNewNearbyStore(lng, lat, distribution, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(String userId, String lng, String lat) {
        // userId comes before lng and lat.
        return apiService.requestStoreInfo(userId, lng, lat);
    }

    @Override
    public Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(String id, String type, String page, String pageSize) {
        return apiService.requestStoreCommentList(id, type, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(String id) {
        return apiService.requestStoreGoodsCategory(id);
    }

    @Override
    public Flowable<BaseResponse<VerifyBean>> fetchIdCardUpdate(String type, String verification_id) {
        return apiService.fetchIdCardUpdate(type, verification_id);
    }

    @Override
    public Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(String orderId) {
        return apiService.requestOrderDetails(orderId);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(String typeId, String secondTypeId, String page, String pageSize) {
        return apiService.requestStoreGoodsList(typeId, secondTypeId, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewOrderListBean>> requestOrderList(String type, String filter, String page, String pageSize) {
        // filter comes between type and the paging arguments.
        return apiService.requestOrderList(type, filter, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionList(String page, String pageSizer) {
        return apiService.requestCollectionList(page, pageSizer);
    }

    /**
     * Cancelling a favourite returns a CollectionBean, like the list call. requestCollectionAdd,
     * by contrast, returns a plain BaseResponse.
     */
    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(String id) {
        return apiService.requestCollectionCancel(id);
    }

    @Override
    public Flowable<BaseResponse> requestCollectionAdd(String goods_id, String type, String shop_id) {
        return apiService.requestCollectionAdd(goods_id, type, shop_id);
    }

    @Override
    public Flowable<BaseResponse> requestOrderCancel(String type, String id) {
        // type comes before id here, the reverse of the single-id cancel calls elsewhere in this
        // class.
        return apiService.requestOrderCancel(type, id);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSale(String id) {
        return apiService.requestOrderAfterSale(id);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSaleCancel(String id) {
        return apiService.requestOrderAfterSaleCancel(id);
    }

    @Override
    public Flowable<BaseResponse> requestOrderComment(String id, String star, String content, String img) {
        // star is a String and is not range-checked here; img is sent as one String.
        return apiService.requestOrderComment(id, star, content, img);
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(String type,String id){
        // type comes before id, as in requestOrderCancel.
        return apiService.requestOrderDetailsTime(type,id);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(String goods_id) {
        return apiService.requestGoodsDetails(goods_id);
    }

    @Override
    public Flowable<BaseResponse<RetailUserInfoBean>> fetchRetailUserInfo() {
        return apiService.fetchRetailUserInfo();
    }

    //查看购物车
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartList(String type){
        return apiService.fetchCartList(type);
    }

    //操作购物车
   @Override
   public Flowable<BaseResponse<ShopBean>> fetchCartAddOrSub(String goodsId,String isClock,String type,String goodsNum,String calculateId,String storeId,String goodsSkuId,String ext){
        // This takes eight Strings in the order goodsId, isClock, type, goodsNum, calculateId,
        // storeId, goodsSkuId, ext. The same method handles both adding and subtracting, so the
        // direction comes from the arguments rather than from a separate call.
        return apiService.fetchCartAddOrSub(goodsId, isClock, type, goodsNum, calculateId,storeId,goodsSkuId,ext);
   }

    //删除购物车商品
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchDelGoods(String calculateId, String type, String is_checked,String is_edit){
        // calculateId comes first here, whereas the add and subtract call has it fifth.
        return apiService.fetchDelGoods(calculateId,type,is_checked,is_edit);
    }
    //单个计算商品
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchSingleCalculate(String goodsId, String storeId, String goodsSkuId, String goodsPrice, String type,String add_calculate){
        // goodsPrice is sent as a String exactly as the caller gives it; nothing here computes or
        // checks the price.
        return apiService.fetchSingleCalculate(goodsId,storeId,goodsSkuId,goodsPrice,type,add_calculate);
    }
    //全部计算商品
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchAllCalculate(String all_calculate_products,String is_clock){
        // all_calculate_products is a single String covering every product, so any list encoding
        // is done by the caller.
        return apiService.fetchAllCalculate(all_calculate_products, is_clock);
    }

    @Override
    public Flowable<BaseResponse<BigCategoryBean>> requestBigCategory() {
        return apiService.requestBigCategory();
    }

    @Override
    public Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(String goodsId) {
        return apiService.requestGuessLikeGoods( goodsId);
    }

    /**
     * page and pageSize are ints here, as in requestKillGoods, while the other paging calls in
     * this class take Strings. Callers cannot pass the same page variables to both kinds of call
     * without converting them.
     */
    @Override
    public Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(int page, int pageSize) {
        return apiService.fetchIncomeList(page,pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(String type) {
        return apiService.requestSearchHistoryList( type);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryAdd(String type, String name) {
        return apiService.requestSearchHistoryAdd(type, name);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryDelete(String type, String name, String delAll) {
        // delAll is sent alongside name, so clearing all history and deleting one entry share this
        // single call.
        return apiService.requestSearchHistoryDelete(type, name, delAll);
    }


    //商家下的SPU
    @Override
    public Flowable<BaseResponse<SkuDataBean>> fetchSkuList(String goods_id, String store_id) {
        return apiService.fetchSkuList( goods_id,  store_id);
    }
    //商家goods_id下的SKU
    @Override
    public Flowable<BaseResponse<SkuDetailBean>> fetchSkuDetail(String store_id, String goods_id, String goods_sku_id){
        return apiService.fetchSkuDetail( store_id,  goods_id,  goods_sku_id);
    }
    //sku提交计算
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchEditSku(String goods_id, String store_id, String goods_sku_id, String goods_num, String is_clock){
        // This takes five Strings in the order goods_id, store_id, goods_sku_id, goods_num,
        // is_clock. fetchSkuDetail above puts store_id before goods_id, so the two argument orders
        // differ.
        return apiService.fetchEditSku( goods_id,  store_id,  goods_sku_id,  goods_num,  is_clock);
    }
    //商品详情确认订单
    @Override
     public Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(String goodsId, String isClock, String type, String goodsNum, String storeId,String goodsSpec) {
        // goodsSpec comes last, after storeId. The order must match
        // MainApis.requestGoodsDetailsSettlement because every argument is a String.
        return apiService.requestGoodsDetailsSettlement( goodsId,  isClock,  type,  goodsNum, storeId,goodsSpec);
    }

    //提交订单计算
    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(String shopCartId,String isClock,String checked,String addCalculate,String type){
        // shopCartId comes first and type last, with isClock, checked and addCalculate in between.
        return apiService.requestShopCartSettlement(shopCartId,isClock,checked,addCalculate,type);
    }

    @Override
    public Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(String page, String pageSize) {
        return apiService.fetchHomeRecommendList(page, pageSize);
    }

   @Override
    public  Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(String goodsId, String goodsNum, String addressId, String useRedpacket,String isClock, String remarks, String merchantRedpacket, String type,String spec) {
        // This takes nine Strings with spec last and merchantRedpacket just before type.
        // useRedpacket and merchantRedpacket are separate arguments and must not be swapped.
        return apiService.requestCreateOrderBuyNow( goodsId, goodsNum, addressId, useRedpacket, isClock, remarks, merchantRedpacket, type,spec);
    }
   @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(String shopCartId, String addressId, String useRedpacket, String isClock, String type){
        // The cart variant takes shopCartId in place of goodsId, goodsNum, remarks,
        // merchantRedpacket and spec, so it sends only five arguments.
        return apiService.requestCreateOrderBuyCart(shopCartId,addressId,useRedpacket,isClock,type);
    }

    //活动
    @Override
    public Flowable<BaseResponse<ActivityBean>> requestActivity(){
        return apiService.requestActivity();
    }

    @Override
    public  Flowable<BaseResponse> requestReceivingGoods(String id){
        return apiService.requestReceivingGoods(id);
    }

    @Override
    public Flowable<BaseResponse<ShareKeyBean>> fetchShareKey(String url) {
        return apiService.fetchShareKey(url);
    }

    /**
     * page and pageSize are ints here, while lng, lat and zkcateId are Strings.
     */
    @Override
    public Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(String lng, String lat, int page, int pageSize, String zkcateId) {
        return apiService.requestKillGoods( lng,  lat,  page,  pageSize,  zkcateId);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(String goodsId,String zkcateId) {
        // goodsId and zkcateId are both Strings, so swapping them compiles; keep goodsId first.
        return apiService.requestKillGoodsDetails( goodsId, zkcateId);
    }

    //活动商品--购买--申请准入
    @Override
    public Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(String mobile, String realname, String zkcate_id, String num, String goods_names, String goods_ids, String idcard_url){
        // This takes seven Strings ending with goods_names, goods_ids and idcard_url. Any list
        // encoding of the names and ids is left to the caller.
        return apiService.requestActivityApply(mobile, realname, zkcate_id, num, goods_names, goods_ids, idcard_url);
    }

    //活动商品--购买--确认订单
    @Override
    public Flowable <BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(String store_id, String goods_list){
        // goods_list is a single String, so the caller encodes the whole list before this call.
        return apiService.requestActivityOrderSubmit(store_id, goods_list);
    }

    //活动商品--购买--生成订单
    @Override
    public Flowable <BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(String addressId, String zkcate_id){
        // addressId comes before zkcate_id, and both pass through unchanged.
        return apiService.requestActivityOrderCreate(addressId, zkcate_id);
    }

    @Override
    public Flowable<BaseResponse<WxLoginBean>> fetchWxLogin(String code) {
        return apiService.fetchWxLogin(code);
    }

    @Override
    public Flowable<BaseResponse<AliDataBean>> fetchAliData() {
        return apiService.fetchAliData();
    }

    @Override
    public Flowable<BaseResponse<AliLoginBean>> fetchAliLogin(String code) {
        return apiService.fetchAliLogin(code);
    }

    @Override
    public Flowable<BaseResponse<ThreeLoginBean>> requestThreeLogin(String nickname, String openid, String platform, String img, String from, String sex) {
        // This takes six Strings in the order nickname, openid, platform, img, from, sex. Every
        // argument is a String, so the order must match MainApis.requestThreeLogin.
        return apiService.requestThreeLogin(nickname, openid, platform, img, from, sex);
    }

    @Override
    public Flowable<BaseResponse<GoodsPosterBean>> fetchGoodsPoster(String storeId, String spuId, String skuId) {
        // The ids go in store, spu, sku order.
        return apiService.fetchGoodsPoster(storeId, spuId, skuId);
    }

    @Override
    public Flowable<BaseResponse<AdBean>> fetchAdPage() {
        return apiService.fetchAdPage();
    }

    @Override
    public Flowable<BaseResponse> setLocation(String lng, String lat) {
        // lng comes before lat, as in the other location-taking calls here apart from
        // fetchAgentList and fetchGetAgent, which take latitude first.
        return apiService.setLocation(lng, lat);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> quickWords(String orderNo) {
        // The payload is a raw JsonElement with no bean type, so each caller parses its shape
        // itself.
        return apiService.quickWords(orderNo);
    }

    @Override
    public  Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory(){
        return apiService.homeCategory();
    }

    @Override
    public  Flowable<BaseResponse<JsonElement>> getOrderInfo(String id){
        // As in quickWords, the payload is a raw JsonElement that callers must parse themselves.
        return apiService.getOrderInfo(id);
    }

}
