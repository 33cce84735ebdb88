/*
 * Wires a presenter into each supported fragment and exposes the host Activity, drawing all data
 * access from a parent AppComponent. A caller assembles it through the nested Builder, which must
 * receive both a FragmentModule and an AppComponent before build() succeeds. Each public inject
 * overload forwards to a private injectX helper, which asks a matching getXPresenter method for a
 * brand-new presenter and stores it on the fragment through BaseFragment's members injector. Every
 * presenter is constructed around the data manager returned by the AppComponent, and the Activity
 * provider is the only value this class caches.
 */
package com.lorritra.qitong.di.component;

import android.app.Activity;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.di.module.FragmentModule;
import com.lorritra.qitong.di.module.FragmentModule_ProvideActivityFactory;
import com.lorritra.qitong.presenter.BindAccountPresenter;
import com.lorritra.qitong.presenter.CategoryGoodsPresenter;
import com.lorritra.qitong.presenter.CommentPresenter;
import com.lorritra.qitong.presenter.GoodsDetailsKillPresenter;
import com.lorritra.qitong.presenter.GoodsDetailsPresenter;
import com.lorritra.qitong.presenter.MyCollectionPresenter;
import com.lorritra.qitong.presenter.NearbyStorePresenter;
import com.lorritra.qitong.presenter.NewHomePresenter;
import com.lorritra.qitong.presenter.NewOrderDetailsPresenter;
import com.lorritra.qitong.presenter.NewOrderPresenter;
import com.lorritra.qitong.presenter.NewSearchGoodsPresenter;
import com.lorritra.qitong.presenter.NewSearchStorePresenter;
import com.lorritra.qitong.presenter.PlaceOrderPresenter;
import com.lorritra.qitong.presenter.SearchGoodsListPresenter;
import com.lorritra.qitong.presenter.SearchStoreListPresenter;
import com.lorritra.qitong.presenter.SingleItemPresenter;
import com.lorritra.qitong.presenter.SpecialtyPresenter;
import com.lorritra.qitong.presenter.StorePresenter;
import com.lorritra.qitong.presenter.address.AddressBookPresenter;
import com.lorritra.qitong.presenter.address.AddressPresenter;
import com.lorritra.qitong.presenter.address.ErrandAddressBookPresenter;
import com.lorritra.qitong.presenter.address.ErrandAddressPresenter;
import com.lorritra.qitong.presenter.address.MyAddressPresenter;
import com.lorritra.qitong.presenter.express.DeliveryPresenter;
import com.lorritra.qitong.presenter.express.ExpressOrderDetailPresenter;
import com.lorritra.qitong.presenter.express.ExpressOrderPresenter;
import com.lorritra.qitong.presenter.express.ExpressOrderSearchPresenter;
import com.lorritra.qitong.presenter.express.LogisticsPresenter;
import com.lorritra.qitong.presenter.express.OrderPayPresenter;
import com.lorritra.qitong.presenter.killGoodsListPresenter;
import com.lorritra.qitong.presenter.login.ForgetPasswordPresenter;
import com.lorritra.qitong.presenter.login.LoginPresenter;
import com.lorritra.qitong.presenter.login.RegisterPresenter;
import com.lorritra.qitong.presenter.main.HomePresenter;
import com.lorritra.qitong.presenter.mine.BigCustomerManagerPresenter;
import com.lorritra.qitong.presenter.mine.BigCustomerSubmitPresenter;
import com.lorritra.qitong.presenter.mine.BigCustomerWaterPresenter;
import com.lorritra.qitong.presenter.mine.FlowingWaterPresenter;
import com.lorritra.qitong.presenter.mine.MinePresenter;
import com.lorritra.qitong.presenter.mine.RealNameDistinguishPresenter;
import com.lorritra.qitong.presenter.mine.RechargePresenter;
import com.lorritra.qitong.presenter.mine.RedPacketPresenter;
import com.lorritra.qitong.presenter.mine.UserInfoPresenter;
import com.lorritra.qitong.presenter.mine.WalletPresenter;
import com.lorritra.qitong.presenter.newretail.AddressUpdatePresenter;
import com.lorritra.qitong.presenter.newretail.AgentPresenter;
import com.lorritra.qitong.presenter.newretail.ApplyLicensePresenter;
import com.lorritra.qitong.presenter.newretail.ApplyRealNamePresenter;
import com.lorritra.qitong.presenter.newretail.ApplyShopPresenter;
import com.lorritra.qitong.presenter.newretail.IncomePresenter;
import com.lorritra.qitong.presenter.newretail.RetailAddressPresenter;
import com.lorritra.qitong.presenter.newretail.RetailCommentPresenter;
import com.lorritra.qitong.presenter.newretail.RetailMinePresenter;
import com.lorritra.qitong.presenter.order.ErrandCreateOrderPresenter;
import com.lorritra.qitong.presenter.order.ErrandOrderDetailsPresenter;
import com.lorritra.qitong.presenter.order.ErrandOrderPresenter;
import com.lorritra.qitong.presenter.order.ErrandOrderSearchPresenter;
import com.lorritra.qitong.presenter.order.FreeBuyH5Presenter;
import com.lorritra.qitong.presenter.shopcart.ShoppingCartPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps just two fields, the parent AppComponent and a memoized Activity provider. Presenters are
 * never stored here, so one component instance can inject any number of fragments and each
 * injection receives its own presenter object.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Assigned once inside initialize during construction. The DoubleCheck wrapper makes the first
   * get() run the module's factory and hands back that same Activity on every later call for this
   * component.
   */
  private Provider<Activity> provideActivityProvider;
  /**
   * Parent component queried on every presenter creation for its data manager; final, so it cannot
   * be swapped after construction.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or parent. The parent is stored before initialize runs, although initialize only reads
   * the module.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(fragmentModuleParam, appComponent);
  }

  /**
   * Starting point for construction; the returned Builder has neither dependency set, so
   * fragmentModule(...) and appComponent(...) must both be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AddressPresenter on every call, for ExpressAddAddressFragment.
   * Preconditions.checkNotNull turns a null data manager from the parent into a
   * NullPointerException carrying the quoted message, so a misconfigured AppComponent fails at
   * injection time instead of later inside the presenter. Every getter below follows this same
   * null check.
   */
  private AddressPresenter getAddressPresenter() {
    return new AddressPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies ExpressAddressBookFragment only; because a new instance is made per call, two
   * address-book fragments never share presenter state.
   */
  private AddressBookPresenter getAddressBookPresenter() {
    return new AddressBookPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs ExpressCreateOrderFragment; the presenter's name differs from the fragment's, so start
   * here when tracing which presenter handles express order creation.
   */
  private DeliveryPresenter getDeliveryPresenter() {
    return new DeliveryPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Paired with LoginMainFragment; a fresh presenter each time the login screen is injected.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by RegisterFragment alone.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by ForgetPasswordFragment alone; like its siblings it holds the parent's data manager as
   * its only constructor argument.
   */
  private ForgetPasswordPresenter getForgetPasswordPresenter() {
    return new ForgetPasswordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ExpressOrderChildFragment; if several of those child fragments are injected, each
   * receives a separate ExpressOrderPresenter.
   */
  private ExpressOrderPresenter getExpressOrderPresenter() {
    return new ExpressOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Paired with RealNameDistinguishFragment, not with ApplyRealNameFragment, which gets
   * ApplyRealNamePresenter instead.
   */
  private RealNameDistinguishPresenter getRealNameDistinguishPresenter() {
    return new RealNameDistinguishPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves MineFragment; distinct from RetailMinePresenter, which belongs to RetailMineFragment.
   */
  private MinePresenter getMinePresenter() {
    return new MinePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into RedEnvelopesChildFragment, whose name does not match this presenter's, so search
   * by fragment when tracing.
   */
  private RedPacketPresenter getRedPacketPresenter() {
    return new RedPacketPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves FlowingWaterChildFragment, one new presenter per injected child.
   */
  private FlowingWaterPresenter getFlowingWaterPresenter() {
    return new FlowingWaterPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves RechargeFragment.
   */
  private RechargePresenter getRechargePresenter() {
    return new RechargePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs ErrandOrderChildFragment, one presenter per injected child fragment.
   */
  private ErrandOrderPresenter getErrandOrderPresenter() {
    return new ErrandOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs ExpressOrderDetailFragment.
   */
  private ExpressOrderDetailPresenter getExpressOrderDetailPresenter() {
    return new ExpressOrderDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into ExpressOrderPayFragment; the presenter name omits the express prefix.
   */
  private OrderPayPresenter getOrderPayPresenter() {
    return new OrderPayPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into UpdateUserInfoFragment.
   */
  private UserInfoPresenter getUserInfoPresenter() {
    return new UserInfoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Belongs to HomeFragment; NewHomePageFragment gets the separate NewHomePresenter from
   * getNewHomePresenter.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs ErrandAddressAddFragment.
   */
  private ErrandAddressPresenter getErrandAddressPresenter() {
    return new ErrandAddressPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs ErrandAddressBookFragment, the errand counterpart of getAddressBookPresenter.
   */
  private ErrandAddressBookPresenter getErrandAddressBookPresenter() {
    return new ErrandAddressBookPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves MyAddressFragment.
   */
  private MyAddressPresenter getMyAddressPresenter() {
    return new MyAddressPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ErrandCreateOrderFragment.
   */
  private ErrandCreateOrderPresenter getErrandCreateOrderPresenter() {
    return new ErrandCreateOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ErrandOrderDetailsFragment.
   */
  private ErrandOrderDetailsPresenter getErrandOrderDetailsPresenter() {
    return new ErrandOrderDetailsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into ExpressOrderLogisticsFragment.
   */
  private LogisticsPresenter getLogisticsPresenter() {
    return new LogisticsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ErrandOrderSearchFragment.
   */
  private ErrandOrderSearchPresenter getErrandOrderSearchPresenter() {
    return new ErrandOrderSearchPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ExpressOrderSearchFragment.
   */
  private ExpressOrderSearchPresenter getExpressOrderSearchPresenter() {
    return new ExpressOrderSearchPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves WalletFragment.
   */
  private WalletPresenter getWalletPresenter() {
    return new WalletPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves BigCustomerWaterFragment.
   */
  private BigCustomerWaterPresenter getBigCustomerWaterPresenter() {
    return new BigCustomerWaterPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves BigCustomerSubmitFragment.
   */
  private BigCustomerSubmitPresenter getBigCustomerSubmitPresenter() {
    return new BigCustomerSubmitPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves BigCustomerManagerFragment.
   */
  private BigCustomerManagerPresenter getBigCustomerManagerPresenter() {
    return new BigCustomerManagerPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ShoppingCartFragment; each injected cart fragment gets its own presenter, so any cart
   * state held in the presenter is per fragment.
   */
  private ShoppingCartPresenter getShoppingCartPresenter() {
    return new ShoppingCartPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves RetailMineFragment.
   */
  private RetailMinePresenter getRetailMinePresenter() {
    return new RetailMinePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ApplyShopFragment.
   */
  private ApplyShopPresenter getApplyShopPresenter() {
    return new ApplyShopPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into SelectAgentFragment, whose name differs from this presenter's.
   */
  private AgentPresenter getAgentPresenter() {
    return new AgentPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves GoodsDetailsFragment; KillGoodsDetailsFragment uses GoodsDetailsKillPresenter instead.
   */
  private GoodsDetailsPresenter getGoodsDetailsPresenter() {
    return new GoodsDetailsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves StoreChildCommentFragment; CommentFragment uses RetailCommentPresenter, so the two
   * comment screens never share a presenter class.
   */
  private CommentPresenter getCommentPresenter() {
    return new CommentPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by two injectors, for StoreFragment and StoreChildGroupBuyFragment. Example: injecting
   * a StoreFragment and then its group-buy child runs this twice, makes two getDataManager calls
   * and yields two separate StorePresenter objects, so parent and child share no presenter state.
   */
  private StorePresenter getStorePresenter() {
    return new StorePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves StoreChildSingleItemFragment.
   */
  private SingleItemPresenter getSingleItemPresenter() {
    return new SingleItemPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into AddressManagerFragment.
   */
  private RetailAddressPresenter getRetailAddressPresenter() {
    return new RetailAddressPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves NewHomePageFragment.
   */
  private NewHomePresenter getNewHomePresenter() {
    return new NewHomePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves AddressUpdateFragment.
   */
  private AddressUpdatePresenter getAddressUpdatePresenter() {
    return new AddressUpdatePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves CategoryGoodsFragment.
   */
  private CategoryGoodsPresenter getCategoryGoodsPresenter() {
    return new CategoryGoodsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into NearStoreFragment; note the slightly different naming between presenter and
   * fragment.
   */
  private NearbyStorePresenter getNearbyStorePresenter() {
    return new NearbyStorePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by OrderChildNewFragment and SelfPickChildFragment, each injection producing its own
   * instance; a change to this presenter's constructor affects both screens.
   */
  private NewOrderPresenter getNewOrderPresenter() {
    return new NewOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ApplyRealNameFragment.
   */
  private ApplyRealNamePresenter getApplyRealNamePresenter() {
    return new ApplyRealNamePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ApplyLicenseFragment.
   */
  private ApplyLicensePresenter getApplyLicensePresenter() {
    return new ApplyLicensePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by OrderDetailsNewFragment and RetailOrderDetailFragment; both receive separate
   * instances of the same presenter class.
   */
  private NewOrderDetailsPresenter getNewOrderDetailsPresenter() {
    return new NewOrderDetailsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves MyCollectionFragment.
   */
  private MyCollectionPresenter getMyCollectionPresenter() {
    return new MyCollectionPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into CommentFragment.
   */
  private RetailCommentPresenter getRetailCommentPresenter() {
    return new RetailCommentPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves IncomeFragment.
   */
  private IncomePresenter getIncomePresenter() {
    return new IncomePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into SearchGoodsFragment; SearchGoodsListFragment uses SearchGoodsListPresenter.
   */
  private NewSearchGoodsPresenter getNewSearchGoodsPresenter() {
    return new NewSearchGoodsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into SearchStoreFragment; SearchStoreListFragment uses SearchStoreListPresenter.
   */
  private NewSearchStorePresenter getNewSearchStorePresenter() {
    return new NewSearchStorePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into ConfirmOrderFragment.
   */
  private PlaceOrderPresenter getPlaceOrderPresenter() {
    return new PlaceOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves SearchGoodsListFragment.
   */
  private SearchGoodsListPresenter getSearchGoodsListPresenter() {
    return new SearchGoodsListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves SearchStoreListFragment.
   */
  private SearchStoreListPresenter getSearchStoreListPresenter() {
    return new SearchStoreListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into KillGoodsDetailsFragment.
   */
  private GoodsDetailsKillPresenter getGoodsDetailsKillPresenter() {
    return new GoodsDetailsKillPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves SpecialtyFragment.
   */
  private SpecialtyPresenter getSpecialtyPresenter() {
    return new SpecialtyPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves BindAccountFragment.
   */
  private BindAccountPresenter getBindAccountPresenter() {
    return new BindAccountPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into H5FreeBuyFragment.
   */
  private FreeBuyH5Presenter getFreeBuyH5Presenter() {
    return new FreeBuyH5Presenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once from the constructor and sets up the only cached binding. The factory is created
   * around the given module and wrapped in DoubleCheck, so no Activity is resolved until
   * getActivity() is first called.
   */
  private void initialize(FragmentModule fragmentModuleParam, final AppComponent appComponent) {
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  /**
   * Returns the memoized Activity; example: three calls on one component run the module's factory
   * once and return the same object three times. A second component built from the same Builder
   * keeps its own cache.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * The overload is chosen at compile time from the argument's declared type, so the caller must
   * hold the fragment as KillGoodsFragment; every inject overload below simply forwards to its
   * private helper and ignores the returned instance.
   */
  @Override
  public void inject(KillGoodsFragment killGoodsFragment) {
    injectKillGoodsFragment(killGoodsFragment);
  }

  /**
   * Ends with an AddressPresenter set on the fragment, via injectExpressAddAddressFragment.
   */
  @Override
  public void inject(ExpressAddAddressFragment expressAddAddressFragment) {
    injectExpressAddAddressFragment(expressAddAddressFragment);
  }

  @Override
  public void inject(ExpressAddressBookFragment expressAddressBookFragment) {
    injectExpressAddressBookFragment(expressAddressBookFragment);
  }

  @Override
  public void inject(ExpressCreateOrderFragment expressCreateOrderFragment) {
    // Ends with a DeliveryPresenter set on the fragment.
    injectExpressCreateOrderFragment(expressCreateOrderFragment);
  }

  @Override
  public void inject(LoginMainFragment loginMainFragment) {
    injectLoginMainFragment(loginMainFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  @Override
  public void inject(ForgetPasswordFragment forgetPasswordFragment) {
    injectForgetPasswordFragment(forgetPasswordFragment);
  }

  @Override
  public void inject(ExpressOrderChildFragment expressOrderChildFragment) {
    injectExpressOrderChildFragment(expressOrderChildFragment);
  }

  @Override
  public void inject(RealNameDistinguishFragment realNameDistinguishFragment) {
    injectRealNameDistinguishFragment(realNameDistinguishFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(RedEnvelopesChildFragment redEnvelopesChildFragment) {
    // Ends with a RedPacketPresenter set on the fragment.
    injectRedEnvelopesChildFragment(redEnvelopesChildFragment);
  }

  @Override
  public void inject(FlowingWaterChildFragment flowingWaterChildFragment) {
    injectFlowingWaterChildFragment(flowingWaterChildFragment);
  }

  @Override
  public void inject(RechargeFragment rechargeFragment) {
    injectRechargeFragment(rechargeFragment);
  }

  @Override
  public void inject(ErrandOrderChildFragment errandOrderChildFragment) {
    injectErrandOrderChildFragment(errandOrderChildFragment);
  }

  @Override
  public void inject(ExpressOrderDetailFragment expressOrderDetailFragment) {
    injectExpressOrderDetailFragment(expressOrderDetailFragment);
  }

  @Override
  public void inject(ExpressOrderPayFragment expressOrderPayFragment) {
    injectExpressOrderPayFragment(expressOrderPayFragment);
  }

  @Override
  public void inject(UpdateUserInfoFragment updateUserInfoFragment) {
    injectUpdateUserInfoFragment(updateUserInfoFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(ErrandAddressAddFragment errandAddressAddFragment) {
    injectErrandAddressAddFragment(errandAddressAddFragment);
  }

  @Override
  public void inject(ErrandAddressBookFragment errandAddressBookFragment) {
    injectErrandAddressBookFragment(errandAddressBookFragment);
  }

  @Override
  public void inject(MyAddressFragment myAddressFragment) {
    injectMyAddressFragment(myAddressFragment);
  }

  @Override
  public void inject(ErrandCreateOrderFragment errandCreateOrderFragment) {
    injectErrandCreateOrderFragment(errandCreateOrderFragment);
  }

  @Override
  public void inject(ErrandOrderDetailsFragment errandOrderDetailsFragment) {
    injectErrandOrderDetailsFragment(errandOrderDetailsFragment);
  }

  @Override
  public void inject(ExpressOrderLogisticsFragment expressOrderLogisticsFragment) {
    injectExpressOrderLogisticsFragment(expressOrderLogisticsFragment);
  }

  @Override
  public void inject(ErrandOrderSearchFragment errandOrderSearchFragment) {
    injectErrandOrderSearchFragment(errandOrderSearchFragment);
  }

  @Override
  public void inject(ExpressOrderSearchFragment expressOrderSearchFragment) {
    injectExpressOrderSearchFragment(expressOrderSearchFragment);
  }

  @Override
  public void inject(WalletFragment walletFragment) {
    injectWalletFragment(walletFragment);
  }

  @Override
  public void inject(BigCustomerWaterFragment bigCustomerWaterFragment) {
    injectBigCustomerWaterFragment(bigCustomerWaterFragment);
  }

  @Override
  public void inject(BigCustomerSubmitFragment bigCustomerSubmitFragment) {
    injectBigCustomerSubmitFragment(bigCustomerSubmitFragment);
  }

  @Override
  public void inject(BigCustomerManagerFragment bigCustomerManagerFragment) {
    injectBigCustomerManagerFragment(bigCustomerManagerFragment);
  }

  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    injectShoppingCartFragment(shoppingCartFragment);
  }

  @Override
  public void inject(RetailMineFragment retailMineFragment) {
    injectRetailMineFragment(retailMineFragment);
  }

  @Override
  public void inject(ApplyShopFragment applyShopFragment) {
    injectApplyShopFragment(applyShopFragment);
  }

  @Override
  public void inject(SelectAgentFragment selectAgentFragment) {
    injectSelectAgentFragment(selectAgentFragment);
  }

  @Override
  public void inject(GoodsDetailsFragment goodsDetailsFragment) {
    injectGoodsDetailsFragment(goodsDetailsFragment);
  }

  @Override
  public void inject(StoreChildCommentFragment storeChildCommentFragment) {
    injectStoreChildCommentFragment(storeChildCommentFragment);
  }

  @Override
  public void inject(StoreChildGroupBuyFragment storeChildGroupBuyFragment) {
    // Ends with a StorePresenter, the same class that StoreFragment receives, but a different
    // instance.
    injectStoreChildGroupBuyFragment(storeChildGroupBuyFragment);
  }

  @Override
  public void inject(StoreChildSingleItemFragment storeChildSingleItemFragment) {
    injectStoreChildSingleItemFragment(storeChildSingleItemFragment);
  }

  @Override
  public void inject(StoreFragment storeFragment) {
    // Trace: injectStoreFragment calls getStorePresenter, which reads the parent's data manager,
    // null-checks it and builds the presenter before the members injector stores it.
    injectStoreFragment(storeFragment);
  }

  @Override
  public void inject(AddressManagerFragment addressManagerFragment) {
    injectAddressManagerFragment(addressManagerFragment);
  }

  @Override
  public void inject(NewHomePageFragment newHomePageFragment) {
    injectNewHomePageFragment(newHomePageFragment);
  }

  @Override
  public void inject(AddressUpdateFragment addressUpdateFragment) {
    injectAddressUpdateFragment(addressUpdateFragment);
  }

  @Override
  public void inject(CategoryGoodsFragment categoryGoodsFragment) {
    injectCategoryGoodsFragment(categoryGoodsFragment);
  }

  @Override
  public void inject(NearStoreFragment nearStoreFragment) {
    injectNearStoreFragment(nearStoreFragment);
  }

  @Override
  public void inject(OrderChildNewFragment orderChildNewFragment) {
    injectOrderChildNewFragment(orderChildNewFragment);
  }

  @Override
  public void inject(ApplyRealNameFragment applyRealNameFragment) {
    injectApplyRealNameFragment(applyRealNameFragment);
  }

  @Override
  public void inject(ApplyLicenseFragment applyLicenseFragment) {
    injectApplyLicenseFragment(applyLicenseFragment);
  }

  @Override
  public void inject(OrderDetailsNewFragment orderDetailsNewFragment) {
    injectOrderDetailsNewFragment(orderDetailsNewFragment);
  }

  @Override
  public void inject(MyCollectionFragment myCollectionFragment) {
    injectMyCollectionFragment(myCollectionFragment);
  }

  @Override
  public void inject(SelfPickChildFragment selfPickChildFragment) {
    // Ends with a NewOrderPresenter, the same class as OrderChildNewFragment receives.
    injectSelfPickChildFragment(selfPickChildFragment);
  }

  @Override
  public void inject(RetailOrderDetailFragment retailOrderDetailFragment) {
    // Ends with a NewOrderDetailsPresenter, shared in class with OrderDetailsNewFragment.
    injectRetailOrderDetailFragment(retailOrderDetailFragment);
  }

  @Override
  public void inject(CommentFragment commentFragment) {
    injectCommentFragment(commentFragment);
  }

  @Override
  public void inject(IncomeFragment incomeFragment) {
    injectIncomeFragment(incomeFragment);
  }

  @Override
  public void inject(SearchGoodsFragment searchGoodsFragment) {
    injectSearchGoodsFragment(searchGoodsFragment);
  }

  @Override
  public void inject(SearchStoreFragment searchStoreFragment) {
    injectSearchStoreFragment(searchStoreFragment);
  }

  @Override
  public void inject(ConfirmOrderFragment confirmOrderFragment) {
    injectConfirmOrderFragment(confirmOrderFragment);
  }

  @Override
  public void inject(SearchGoodsListFragment searchGoodsListFragment) {
    injectSearchGoodsListFragment(searchGoodsListFragment);
  }

  @Override
  public void inject(SearchStoreListFragment searchStoreListFragment) {
    injectSearchStoreListFragment(searchStoreListFragment);
  }

  @Override
  public void inject(KillGoodsDetailsFragment killGoodsDetailsFragment) {
    injectKillGoodsDetailsFragment(killGoodsDetailsFragment);
  }

  @Override
  public void inject(SpecialtyFragment specialtyFragment) {
    injectSpecialtyFragment(specialtyFragment);
  }

  @Override
  public void inject(BindAccountFragment bindAccountFragment) {
    injectBindAccountFragment(bindAccountFragment);
  }

  @Override
  public void inject(H5FreeBuyFragment h5FreeBuyFragment) {
    // Ends with a FreeBuyH5Presenter set on the fragment.
    injectH5FreeBuyFragment(h5FreeBuyFragment);
  }

  /**
   * The presenter is built first, so a null data manager throws from getKillGoodsListPresenter
   * before the fragment is touched. The instance is returned so the call could be chained, though
   * the public overload discards it.
   */
  private KillGoodsFragment injectKillGoodsFragment(KillGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getKillGoodsListPresenter());
    return instance;
  }

  /**
   * Builds a new killGoodsListPresenter, whose class name starts in lower case, with the same null
   * check as the other getters; used only for KillGoodsFragment.
   */
  private killGoodsListPresenter getKillGoodsListPresenter() {
    return new killGoodsListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assigns a fresh AddressPresenter through BaseFragment's members injector; no other field of
   * the fragment is set here.
   */
  private ExpressAddAddressFragment injectExpressAddAddressFragment(ExpressAddAddressFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  private ExpressAddressBookFragment injectExpressAddressBookFragment(
      ExpressAddressBookFragment instance) {
    // Each call replaces whatever presenter the fragment already held, so injecting the same
    // fragment twice leaves it with the second instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, getAddressBookPresenter());
    return instance;
  }

  private ExpressCreateOrderFragment injectExpressCreateOrderFragment(
      ExpressCreateOrderFragment instance) {
    // Pairs the creation screen with DeliveryPresenter rather than a presenter named after the
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, getDeliveryPresenter());
    return instance;
  }

  private LoginMainFragment injectLoginMainFragment(LoginMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getForgetPasswordPresenter());
    return instance;
  }

  private ExpressOrderChildFragment injectExpressOrderChildFragment(
      ExpressOrderChildFragment instance) {
    // One ExpressOrderPresenter per child fragment injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, getExpressOrderPresenter());
    return instance;
  }

  private RealNameDistinguishFragment injectRealNameDistinguishFragment(
      RealNameDistinguishFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRealNameDistinguishPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  private RedEnvelopesChildFragment injectRedEnvelopesChildFragment(
      RedEnvelopesChildFragment instance) {
    // Maps the red-envelope child screen to RedPacketPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getRedPacketPresenter());
    return instance;
  }

  private FlowingWaterChildFragment injectFlowingWaterChildFragment(
      FlowingWaterChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getFlowingWaterPresenter());
    return instance;
  }

  private RechargeFragment injectRechargeFragment(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  private ErrandOrderChildFragment injectErrandOrderChildFragment(ErrandOrderChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandOrderPresenter());
    return instance;
  }

  private ExpressOrderDetailFragment injectExpressOrderDetailFragment(
      ExpressOrderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getExpressOrderDetailPresenter());
    return instance;
  }

  private ExpressOrderPayFragment injectExpressOrderPayFragment(ExpressOrderPayFragment instance) {
    // Maps the pay screen to OrderPayPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderPayPresenter());
    return instance;
  }

  private UpdateUserInfoFragment injectUpdateUserInfoFragment(UpdateUserInfoFragment instance) {
    // Maps the update screen to UserInfoPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private ErrandAddressAddFragment injectErrandAddressAddFragment(ErrandAddressAddFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandAddressPresenter());
    return instance;
  }

  private ErrandAddressBookFragment injectErrandAddressBookFragment(ErrandAddressBookFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandAddressBookPresenter());
    return instance;
  }

  private MyAddressFragment injectMyAddressFragment(MyAddressFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyAddressPresenter());
    return instance;
  }

  private ErrandCreateOrderFragment injectErrandCreateOrderFragment(
      ErrandCreateOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandCreateOrderPresenter());
    return instance;
  }

  private ErrandOrderDetailsFragment injectErrandOrderDetailsFragment(
      ErrandOrderDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandOrderDetailsPresenter());
    return instance;
  }

  private ExpressOrderLogisticsFragment injectExpressOrderLogisticsFragment(
      ExpressOrderLogisticsFragment instance) {
    // Maps the logistics screen to LogisticsPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getLogisticsPresenter());
    return instance;
  }

  private ErrandOrderSearchFragment injectErrandOrderSearchFragment(ErrandOrderSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandOrderSearchPresenter());
    return instance;
  }

  private ExpressOrderSearchFragment injectExpressOrderSearchFragment(
      ExpressOrderSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getExpressOrderSearchPresenter());
    return instance;
  }

  private WalletFragment injectWalletFragment(WalletFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWalletPresenter());
    return instance;
  }

  private BigCustomerWaterFragment injectBigCustomerWaterFragment(BigCustomerWaterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBigCustomerWaterPresenter());
    return instance;
  }

  private BigCustomerSubmitFragment injectBigCustomerSubmitFragment(
      BigCustomerSubmitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBigCustomerSubmitPresenter());
    return instance;
  }

  private BigCustomerManagerFragment injectBigCustomerManagerFragment(
      BigCustomerManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBigCustomerManagerPresenter());
    return instance;
  }

  private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getShoppingCartPresenter());
    return instance;
  }

  private RetailMineFragment injectRetailMineFragment(RetailMineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRetailMinePresenter());
    return instance;
  }

  private ApplyShopFragment injectApplyShopFragment(ApplyShopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getApplyShopPresenter());
    return instance;
  }

  private SelectAgentFragment injectSelectAgentFragment(SelectAgentFragment instance) {
    // Maps the agent selection screen to AgentPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getAgentPresenter());
    return instance;
  }

  private GoodsDetailsFragment injectGoodsDetailsFragment(GoodsDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGoodsDetailsPresenter());
    return instance;
  }

  private StoreChildCommentFragment injectStoreChildCommentFragment(
      StoreChildCommentFragment instance) {
    // Maps the store comment tab to CommentPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommentPresenter());
    return instance;
  }

  private StoreChildGroupBuyFragment injectStoreChildGroupBuyFragment(
      StoreChildGroupBuyFragment instance) {
    // Gives the group-buy tab a StorePresenter, not a presenter of its own class.
    BaseFragment_MembersInjector.injectMPresenter(instance, getStorePresenter());
    return instance;
  }

  private StoreChildSingleItemFragment injectStoreChildSingleItemFragment(
      StoreChildSingleItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSingleItemPresenter());
    return instance;
  }

  private StoreFragment injectStoreFragment(StoreFragment instance) {
    // Gives the store screen a new StorePresenter independent of the one its group-buy child
    // receives.
    BaseFragment_MembersInjector.injectMPresenter(instance, getStorePresenter());
    return instance;
  }

  private AddressManagerFragment injectAddressManagerFragment(AddressManagerFragment instance) {
    // Maps the address manager to RetailAddressPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getRetailAddressPresenter());
    return instance;
  }

  private NewHomePageFragment injectNewHomePageFragment(NewHomePageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewHomePresenter());
    return instance;
  }

  private AddressUpdateFragment injectAddressUpdateFragment(AddressUpdateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAddressUpdatePresenter());
    return instance;
  }

  private CategoryGoodsFragment injectCategoryGoodsFragment(CategoryGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCategoryGoodsPresenter());
    return instance;
  }

  private NearStoreFragment injectNearStoreFragment(NearStoreFragment instance) {
    // Maps the near-store screen to NearbyStorePresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getNearbyStorePresenter());
    return instance;
  }

  private OrderChildNewFragment injectOrderChildNewFragment(OrderChildNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewOrderPresenter());
    return instance;
  }

  private ApplyRealNameFragment injectApplyRealNameFragment(ApplyRealNameFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getApplyRealNamePresenter());
    return instance;
  }

  private ApplyLicenseFragment injectApplyLicenseFragment(ApplyLicenseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getApplyLicensePresenter());
    return instance;
  }

  private OrderDetailsNewFragment injectOrderDetailsNewFragment(OrderDetailsNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewOrderDetailsPresenter());
    return instance;
  }

  private MyCollectionFragment injectMyCollectionFragment(MyCollectionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyCollectionPresenter());
    return instance;
  }

  private SelfPickChildFragment injectSelfPickChildFragment(SelfPickChildFragment instance) {
    // Reuses the NewOrderPresenter class for the self-pick child, with a separate instance from
    // any order child fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewOrderPresenter());
    return instance;
  }

  private RetailOrderDetailFragment injectRetailOrderDetailFragment(
      RetailOrderDetailFragment instance) {
    // Reuses the NewOrderDetailsPresenter class for the retail order detail screen.
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewOrderDetailsPresenter());
    return instance;
  }

  private CommentFragment injectCommentFragment(CommentFragment instance) {
    // Maps CommentFragment to RetailCommentPresenter, not to CommentPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getRetailCommentPresenter());
    return instance;
  }

  private IncomeFragment injectIncomeFragment(IncomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getIncomePresenter());
    return instance;
  }

  private SearchGoodsFragment injectSearchGoodsFragment(SearchGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewSearchGoodsPresenter());
    return instance;
  }

  private SearchStoreFragment injectSearchStoreFragment(SearchStoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewSearchStorePresenter());
    return instance;
  }

  private ConfirmOrderFragment injectConfirmOrderFragment(ConfirmOrderFragment instance) {
    // Maps the confirm screen to PlaceOrderPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getPlaceOrderPresenter());
    return instance;
  }

  private SearchGoodsListFragment injectSearchGoodsListFragment(SearchGoodsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSearchGoodsListPresenter());
    return instance;
  }

  private SearchStoreListFragment injectSearchStoreListFragment(SearchStoreListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSearchStoreListPresenter());
    return instance;
  }

  private KillGoodsDetailsFragment injectKillGoodsDetailsFragment(KillGoodsDetailsFragment instance) {
    // Maps the kill-goods detail screen to GoodsDetailsKillPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getGoodsDetailsKillPresenter());
    return instance;
  }

  private SpecialtyFragment injectSpecialtyFragment(SpecialtyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSpecialtyPresenter());
    return instance;
  }

  private BindAccountFragment injectBindAccountFragment(BindAccountFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBindAccountPresenter());
    return instance;
  }

  private H5FreeBuyFragment injectH5FreeBuyFragment(H5FreeBuyFragment instance) {
    // Maps the H5 free-buy screen to FreeBuyH5Presenter; this is the last injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, getFreeBuyH5Presenter());
    return instance;
  }

  /**
   * Collects the two required dependencies before building. Setters may be called in any order and
   * repeatedly, with the last value winning; build() may also be called more than once, producing
   * separate components that share the same module and parent but keep separate Activity caches.
   */
  public static final class Builder {
    /**
     * Null until fragmentModule(...) is called; build() refuses to proceed while it stays unset.
     */
    private FragmentModule fragmentModule;

    /**
     * Null until appComponent(...) is called; it becomes the parent every presenter getter reads
     * from.
     */
    private AppComponent appComponent;

    /**
     * Private, so builders come only from DaggerFragmentComponent.builder().
     */
    private Builder() {
    }

    /**
     * Validates both dependencies and then constructs the component; returns the FragmentComponent
     * interface type.
     */
    public FragmentComponent build() {
      // Throws IllegalStateException if fragmentModule(...) was never called, checked before the
      // parent so a builder missing both reports the module first.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module is rejected immediately with a NullPointerException, so build() only has to
      // detect the never-set case.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      // Returns this builder so calls can be chained.
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null parent is rejected immediately with a NullPointerException; a non-null one replaces
      // any earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
