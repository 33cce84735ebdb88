/*
 * Pairs a home-screen View of result callbacks with a Presenter of request methods, and
 * BasePresenter binds the presenter to that view type. None of the requests takes an argument.
 * Every request has a View callback with a matching name that takes one bean, such as fetchBanner
 * with fetchBannerSuccess. Only the banner also has an error callback.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.bean.BannerBean;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.model.bean.FreeBuyCategoryIconBean;
import com.lorritra.qitong.model.bean.RedPacketPopBean;
import com.lorritra.qitong.model.bean.ServiceNumBean;
import com.lorritra.qitong.model.bean.UserInfoBean;

public interface HomeContract {

    /**
     * The View callback for the errand address list is named fetchErrandListAddressUsual, the same
     * as the Presenter request, so the two differ only by interface and parameter.
     */
    interface View extends BaseView {

        //Banner
        void fetchBannerSuccess(BannerBean data);

        //Banner
        void fetchBannerError();

        //收货地址
        void fetchAddressListUsualSuccess(AddressBookBean addressBookBean);

        //跑腿收货地址
        void fetchErrandListAddressUsual(ErrandAddressBookBean errandAddressBookBean);

        //分类信息
        void homeCategory_done(FreeBuyCategoryIconBean freeBuyCategoryIconBean);

        //会员信息 和 权益
        void fetchPersonalServiceSuccess(ServiceNumBean serviceNumBean);

        //钱 个人信息
        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean);

        //获取优惠卷弹窗
        void fetchRedPacketPopSuccess(RedPacketPopBean redPacketPopBean);
    }

    interface Presenter extends BasePresenter<View> {

        //获取Banner
        void fetchBanner();

        //获取收货地址
        void fetchAddressListUsual();

        //跑腿收货地址
        void fetchErrandListAddressUsual();

        //获取分类信息
        void homeCategory_();

        //获取个人服务
        void fetchPersonalService();

        //获取钱 个人信息
        void fetchPersonalConfigInfo();

        //获取优惠卷弹窗
        void fetchRedPacketPop();
    }
}
