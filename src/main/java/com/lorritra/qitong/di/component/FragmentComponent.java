/*
 * Declares the Dagger component that fills the @Inject fields of the app's screen fragments:
 * errand, express, login, main, mine and new-retail screens, plus one web fragment. Dagger
 * generates the implementation at compile time. It draws bindings from FragmentModule and from the
 * provision methods that AppComponent declares. A fragment obtains a component instance and calls
 * the inject overload for its own class before it reads any injected field; until then those
 * fields stay null. A new fragment needs its own inject overload here, or its fields are never
 * filled.
 */
package com.lorritra.qitong.di.component;

import android.app.Activity;

import com.lorritra.qitong.di.module.FragmentModule;
import com.lorritra.qitong.di.scope.FragmentScope;
import com.lorritra.qitong.ui.errand.fragment.ErrandAddressAddFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandAddressBookFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandCreateOrderFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandOrderChildFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandOrderDetailsFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandOrderSearchFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressAddAddressFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressAddressBookFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressCreateOrderFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderChildFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderDetailFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderLogisticsFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderPayFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderSearchFragment;
import com.lorritra.qitong.ui.login.fragment.BindAccountFragment;
import com.lorritra.qitong.ui.login.fragment.ForgetPasswordFragment;
import com.lorritra.qitong.ui.login.fragment.LoginMainFragment;
import com.lorritra.qitong.ui.login.fragment.RegisterFragment;
import com.lorritra.qitong.ui.main.fragment.HomeFragment;
import com.lorritra.qitong.ui.mine.fragment.BigCustomerManagerFragment;
import com.lorritra.qitong.ui.mine.fragment.BigCustomerSubmitFragment;
import com.lorritra.qitong.ui.mine.fragment.BigCustomerWaterFragment;
import com.lorritra.qitong.ui.mine.fragment.FlowingWaterChildFragment;
import com.lorritra.qitong.ui.mine.fragment.MineFragment;
import com.lorritra.qitong.ui.mine.fragment.MyAddressFragment;
import com.lorritra.qitong.ui.mine.fragment.RealNameDistinguishFragment;
import com.lorritra.qitong.ui.mine.fragment.RechargeFragment;
import com.lorritra.qitong.ui.mine.fragment.RedEnvelopesChildFragment;
import com.lorritra.qitong.ui.mine.fragment.UpdateUserInfoFragment;
import com.lorritra.qitong.ui.mine.fragment.WalletFragment;
import com.lorritra.qitong.ui.newretail.address.AddressManagerFragment;
import com.lorritra.qitong.ui.newretail.address.AddressUpdateFragment;
import com.lorritra.qitong.ui.newretail.goods.CategoryGoodsFragment;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.KillGoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.KillGoodsFragment;
import com.lorritra.qitong.ui.newretail.home.NewHomePageFragment;
import com.lorritra.qitong.ui.newretail.nearstore.fragment.NearStoreFragment;
import com.lorritra.qitong.ui.newretail.order.ConfirmOrderFragment;
import com.lorritra.qitong.ui.newretail.order.OrderChildNewFragment;
import com.lorritra.qitong.ui.newretail.order.OrderDetailsNewFragment;
import com.lorritra.qitong.ui.newretail.retailmine.MyCollectionFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.ApplyLicenseFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.ApplyRealNameFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.ApplyShopFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.CommentFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.IncomeFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.RetailMineFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.RetailOrderDetailFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.SelectAgentFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.SelfPickChildFragment;
import com.lorritra.qitong.ui.newretail.search.SearchGoodsFragment;
import com.lorritra.qitong.ui.newretail.search.SearchGoodsListFragment;
import com.lorritra.qitong.ui.newretail.search.SearchStoreFragment;
import com.lorritra.qitong.ui.newretail.search.SearchStoreListFragment;
import com.lorritra.qitong.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.lorritra.qitong.ui.newretail.specialty.SpecialtyFragment;
import com.lorritra.qitong.ui.newretail.store.StoreChildCommentFragment;
import com.lorritra.qitong.ui.newretail.store.StoreChildGroupBuyFragment;
import com.lorritra.qitong.ui.newretail.store.StoreChildSingleItemFragment;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;
import com.lorritra.qitong.ui.web.fragment.H5FreeBuyFragment;

import dagger.Component;

/**
 * Any FragmentModule binding marked with this same scope is created once per component instance
 * and reused by every inject call on that instance; unscoped bindings are created anew for each
 * field. Dagger rejects a component whose scope matches the scope of a component it depends on, so
 * AppComponent must carry a different scope or none. Through "dependencies", an AppComponent
 * instance is handed in when this component is built, and only AppComponent's declared provision
 * methods are visible here, not its internal bindings.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * This provision method lets callers pull the Activity straight from the component. Dagger
     * must find exactly one Activity binding, in FragmentModule or in AppComponent's provision
     * methods, or the build fails. The inject overloads below are chosen by the static type of the
     * argument, so a fragment must be passed as its exact class. Passing it through a base-class
     * reference picks the base overload if one exists, and fields declared only on the subclass
     * stay unset.
     */
    Activity getActivity();

    /*
     * 跑腿订单地址添加
     */
    void inject(ErrandAddressAddFragment fragment);

    /*
     * 跑腿订单地址
     */
    void inject(ErrandAddressBookFragment fragment);

    /*
     * 跑腿下预订单
     */
    void inject(ErrandCreateOrderFragment fragment);

    /*
     * 跑腿子订单
     */
    void inject(ErrandOrderChildFragment fragment);

    /*
     * 跑腿订单详情
     */
    void inject(ErrandOrderDetailsFragment fragment);

    /*
     * 跑腿订单搜索
     */
    void inject(ErrandOrderSearchFragment fragment);

    /*
     * 快递寄件地址添加
     */
    void inject(ExpressAddAddressFragment fragment);

    /*
     * 快递地址
     */
    void inject(ExpressAddressBookFragment fragment);

    /*
     * 快递下预订单
     */
    void inject(ExpressCreateOrderFragment fragment);

    /*
     * 快递子订单
     */
    void inject(ExpressOrderChildFragment fragment);

    /*
     * 快递订单详情
     */
    void inject(ExpressOrderDetailFragment fragment);

    /*
     * 快递订单物流
     */
    void inject(ExpressOrderLogisticsFragment fragment);

    /*
     * 快递订单支付
     */
    void inject(ExpressOrderPayFragment fragment);

    /*
     * 快递订单搜索
     */
    void inject(ExpressOrderSearchFragment fragment);

    /*
     * 绑定账号
     */
    void inject(BindAccountFragment fragment);

    /*
     * 忘记密码
     */
    void inject(ForgetPasswordFragment fragment);

    /*
     * 登陆
     */
    void inject(LoginMainFragment fragment);

    /*
     * 注册
     */
    void inject(RegisterFragment fragment);

    /*
     * 主页面
     */
    void inject(HomeFragment fragment);

    /*
     * 大客户管理
     */
    void inject(BigCustomerManagerFragment fragment);

    /*
     * 大客户提交
     */
    void inject(BigCustomerSubmitFragment fragment);

    /*
     * 大客户查流水
     */
    void inject(BigCustomerWaterFragment fragment);

    /*
     * 流水子界面
     */
    void inject(FlowingWaterChildFragment fragment);

    /*
     * 我的
     */
    void inject(MineFragment fragment);

    /*
     * 我的地址
     */
    void inject(MyAddressFragment fragment);

    /*
     * 实名认证
     */
    void inject(RealNameDistinguishFragment fragment);

    /*
     * 充值
     */
    void inject(RechargeFragment fragment);

    /*
     * 我的红包
     */
    void inject(RedEnvelopesChildFragment fragment);

    /*
     * 更改用户信息
     */
    void inject(UpdateUserInfoFragment fragment);

    /*
     * 我的钱包
     */
    void inject(WalletFragment fragment);

    /*
     * 管理地址
     */
    void inject(AddressManagerFragment fragment);

    /*
     * 修改地址
     */
    void inject(AddressUpdateFragment fragment);

    /*
     * 类别商品
     */
    void inject(CategoryGoodsFragment fragment);

    /*
     * 商品详情
     */
    void inject(GoodsDetailsFragment fragment);

    /*
     * 抢购商品详情
     */
    void inject(KillGoodsDetailsFragment fragment);

    /*
     * 抢购商品
     */
    void inject(KillGoodsFragment fragment);

    /*
     * 首页
     */
    void inject(NewHomePageFragment fragment);

    /*
     * 附近店铺
     */
    void inject(NearStoreFragment fragment);

    /*
     * 确认订单
     */
    void inject(ConfirmOrderFragment fragment);

    /*
     * 子订单
     */
    void inject(OrderChildNewFragment fragment);

    /*
     * 订单详情
     */
    void inject(OrderDetailsNewFragment fragment);

    /*
     * 我的收藏
     */
    void inject(MyCollectionFragment fragment);

    /*
     * 提交营业执照
     */
    void inject(ApplyLicenseFragment fragment);

    /*
     * 提交实名认证
     */
    void inject(ApplyRealNameFragment fragment);

    /*
     * 提交店铺
     */
    void inject(ApplyShopFragment fragment);

    /*
     * 评论
     */
    void inject(CommentFragment fragment);

    /*
     * 收入
     */
    void inject(IncomeFragment fragment);

    /*
     * 我的
     */
    void inject(RetailMineFragment fragment);

    /*
     * 零售订单详情
     */
    void inject(RetailOrderDetailFragment fragment);

    /*
     * 选择代理商
     */
    void inject(SelectAgentFragment fragment);

    /*
     * 自提商品子界面
     */
    void inject(SelfPickChildFragment fragment);

    /*
     * 搜索商品
     */
    void inject(SearchGoodsFragment fragment);

    /*
     * 搜索商品结果
     */
    void inject(SearchGoodsListFragment fragment);

    /*
     * 搜索店铺
     */
    void inject(SearchStoreFragment fragment);

    /*
     * 搜索商店结果
     */
    void inject(SearchStoreListFragment fragment);

    /*
     * 购物车
     */
    void inject(ShoppingCartFragment fragment);

    /*
     * 特产
     */
    void inject(SpecialtyFragment fragment);

    /*
     * 店铺评论
     */
    void inject(StoreChildCommentFragment fragment);

    /*
     * 拼团商品
     */
    void inject(StoreChildGroupBuyFragment fragment);

    /*
     * 单品
     */
    void inject(StoreChildSingleItemFragment fragment);

    /*
     * 店铺
     */
    void inject(StoreFragment fragment);

    /*
     * H5 免费购
     */
    void inject(H5FreeBuyFragment fragment);
}
