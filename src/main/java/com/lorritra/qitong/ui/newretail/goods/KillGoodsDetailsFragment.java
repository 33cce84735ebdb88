/*
 * Shows one flash-sale product. On start it reads the goods, store and flash-sale ids from the
 * arguments, shows a loading dialog, and asks the presenter for the flash-sale details and the
 * guessed-like goods. The presenter answers through the ResponseView callbacks, which fill the
 * views and start a per-second countdown. detailsBean is set only by the details callback, so the
 * spec, parameter and friend-share actions do nothing until it arrives. Spec-dialog events (add to
 * cart, buy now, spec change) arrive over EventBus and are handled only while this page is
 * visible. Sharing runs in order: share key, then share dialog, then the friend, poster, save or
 * moments callbacks, each of which loads its bitmap on an io thread.
 */
package com.lorritra.qitong.ui.newretail.goods;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.GoodsDetailsKillContract;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.GoodsPosterBean;
import com.lorritra.qitong.model.bean.MiniSharePathBean;
import com.lorritra.qitong.model.bean.NewGoodsDetailsBean;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.ShareKeyBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.ShopGoodsBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.model.bean.SkuGoodsInfoBean;
import com.lorritra.qitong.presenter.GoodsDetailsKillPresenter;
import com.lorritra.qitong.ui.mine.fragment.CustomerServiceFragment;
import com.lorritra.qitong.ui.newretail.goods.adapter.RecommendGoodsAdapter;
import com.lorritra.qitong.ui.newretail.goods.dialog.GoodShareDialog;
import com.lorritra.qitong.ui.newretail.goods.dialog.NewSkuDialog;
import com.lorritra.qitong.ui.newretail.goods.dialog.PosterDialog;
import com.lorritra.qitong.ui.newretail.goods.dialog.ProductParamDialog;
import com.lorritra.qitong.ui.newretail.goods.event.GoodsAddCartEvent;
import com.lorritra.qitong.ui.newretail.goods.event.GoodsBuyNowEvent;
import com.lorritra.qitong.ui.newretail.goods.event.SkuChangeUpdateGoodsInfoEvent;
import com.lorritra.qitong.ui.newretail.order.ConfirmOrderFragment;
import com.lorritra.qitong.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.WxUtils;
import com.lorritra.qitong.widget.BannerView;
import com.lorritra.qitong.widget.CustomToast;
import com.lorritra.qitong.widget.StarLinearLayout;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抢购商品详情
 */
public class KillGoodsDetailsFragment extends BaseFragment<GoodsDetailsKillPresenter> implements GoodsDetailsKillContract.ResponseView,
        GoodShareDialog.OnShareClickListener, PosterDialog.OnPosterShareListener {

    @BindView(R.id.re_first_view)
    RelativeLayout reFirstView;
    @BindView(R.id.re_recommend)
    RecyclerView rv;
    @BindView(R.id.sc)
    NestedScrollView sc;
    @BindView(R.id.re_title_bar)
    RelativeLayout re_title_bar;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_message)
    ImageView img_message;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_x5)
    WebView webX5;
    @BindView(R.id.tv_guess)
    TextView tvGuess;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_purchase_count)
    TextView tvPurchaseCount;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_purchase_limit)
    TextView tvPurchaseLimit;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_shop_car)
    TextView tvShopCar;
    @BindView(R.id.img_store_pic)
    ImageView imgStorePic;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.ll_fraction)
    StarLinearLayout llFraction;
    @BindView(R.id.tv_store_score)
    TextView tvStoreScore;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_selected_sku)
    TextView tv_selected_sku;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;
    @BindView(R.id.share_mini)
    TextView tvSharePrice;
    @BindView(R.id.re_share_gif)
    RelativeLayout re_share_gif;
    @BindView(R.id.img_gif)
    ImageView img_gif;
    @BindView(R.id.tv_share_money)
    TextView tv_share_money;
    @BindView(R.id.tv_goods_param)
    TextView tvParam;
    @BindView(R.id.ll_good_param)
    LinearLayout llParam;
    @BindView(R.id.line4)
    View line;

    /**
     * Comes from the arguments and is never reassigned. It is used in every request about this
     * product and in the mini-program share path.
     */
    private String goodsId;
    /**
     * Starts as the argument value and is replaced by the store id from the details response.
     * Later collection, store-page and poster requests therefore use the store the server reports.
     */
    private String storeId;
    /**
     * 抢购商品id；加入购物车时作为 goods_type，购物车据此再打开抢购详情
     */
    private String seckillGoodsId;
    /**
     * Null until requestKillGoodsDetailsSuccess runs. showSku, the parameter popup and shareFriend
     * check it and return early while it is null.
     */
    private NewGoodsDetailsBean detailsBean;
    private RecommendGoodsAdapter recommendAdapter;
    /**
     * Created on the first fetchSkuListSuccess and reused afterwards. fetchSkuDetailSuccess writes
     * into it, so a spec change is expected only after the dialog has been opened once.
     */
    private NewSkuDialog skuDialog;
    /**
     * 立即购买时的配送方式，结算成功后决定确认订单类型：0 同城配送(3)，其它快递(2)
     */
    private String distributionType = "0";
    /**
     * Empty until fetchShareKeySuccess stores the server URL. shareCircle reuses it as the link
     * for the moments share.
     */
    private String shareUrl = "";
    /**
     * Set by fetchGoodsPosterSuccess. saveImage and shareCircle both download this image.
     */
    private String posterUrl = "";
    /**
     * Holds the friend-share, save or moments subscription that started last, and onDestroy
     * disposes it.
     */
    private Disposable disposable;
    /**
     * Kept separate from disposable so the countdown can be restarted without touching a running
     * share or save.
     */
    private Disposable countDownDisposable;

    /**
     * @param goodsId        商品id
     * @param storeId        店铺id（详情返回后以详情里的店铺为准）
     * @param seckillGoodsId 抢购商品id
     */
    public static KillGoodsDetailsFragment newInstance(String goodsId, String storeId, String seckillGoodsId) {
        // The keys written here must match the ones initEventAndData reads back.
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        args.putString("storeId", storeId);
        args.putString("seckillGoodsId", seckillGoodsId);
        KillGoodsDetailsFragment fragment = new KillGoodsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kill_goods_details;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initEventAndData() {
        // Registration is needed for the three @Subscribe handlers to receive events. It is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        goodsId = getArguments().getString("goodsId");
        storeId = getArguments().getString("storeId");
        seckillGoodsId = getArguments().getString("seckillGoodsId");

        // Three columns. Nested scrolling is off so the outer NestedScrollView scrolls the
        // recommendations with the rest of the page.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv.setNestedScrollingEnabled(false);
        recommendAdapter = new RecommendGoodsAdapter(null);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopGoodsBean item = recommendAdapter.getItem(position);
            // Recommended items open the ordinary goods details page, not the flash-sale one.
            start(GoodsDetailsFragment.newInstance(item.getGoods_id(), item.getStore_id()));
        });
        rv.setAdapter(recommendAdapter);
        banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based page index into a 1-based counter. For example, position 2
                // with 5 images shows "3/5". The list is read from detailsBean, which is assigned
                // before the banner gets its images.
                tvPicCount.setText((position + 1) + "/" + detailsBean.getImages().size());
            }
        });
        setTabSelected(tv_goods);

        // Closed by requestKillGoodsDetailsSuccess or by showErrorMsg; the guessed-like response
        // does not close it.
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // Both requests go out together. The recommendation grid fills independently of the
        // details.
        mPresenter.requestKillGoodsDetails(goodsId, seckillGoodsId);
        mPresenter.requestGuessLikeGoods(goodsId);
    }

    @OnClick({R.id.tv_goods, R.id.tv_details, R.id.tv_recommend, R.id.img_back, R.id.img_message, R.id.tv_collection,
            R.id.img_top, R.id.tv_selected_sku, R.id.share_mini, R.id.re_share_gif, R.id.tv_goods_param, R.id.tv_go_to_store,
            R.id.tv_store, R.id.tv_add_goods_car, R.id.tv_purchase, R.id.re_shop_car, R.id.tv_chat})
    public void onClickView(View v) {
        // The three tabs and the top button each mark a tab and smooth-scroll the page to that
        // section's top offset. The remaining ids navigate or call the presenter.
        switch (v.getId()) {
            case R.id.tv_goods:
                setTabSelected(tv_goods);
                sc.smoothScrollTo(0, reFirstView.getTop());
                break;
            case R.id.tv_details:
                setTabSelected(tv_details);
                sc.smoothScrollTo(0, webX5.getTop());
                break;
            case R.id.tv_recommend:
                setTabSelected(tv_recommend);
                sc.smoothScrollTo(0, tvGuess.getTop());
                break;
            case R.id.img_top:
                setTabSelected(tv_goods);
                sc.smoothScrollTo(0, 0);
                break;
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.img_message:
            case R.id.tv_chat:
                start(CustomerServiceFragment.newInstance());
                break;
            case R.id.tv_collection:
                // Only requestCollectionAddSuccess changes the label to collected. On failure the
                // text stays as it was.
                mPresenter.requestCollectionAdd(goodsId, "1", storeId);
                break;
            case R.id.tv_selected_sku:
                // The source code (0 spec only, 1 add to cart, 2 buy now) goes through the
                // presenter and returns in fetchSkuListSuccess, where it sets the dialog's mode.
                showSku(0);
                break;
            case R.id.tv_add_goods_car:
                showSku(1);
                break;
            case R.id.tv_purchase:
                showSku(2);
                break;
            case R.id.share_mini:
            case R.id.re_share_gif:
                // Share and gif buttons first fetch a share key. The share dialog opens only in
                // fetchShareKeySuccess, once a URL exists.
                mPresenter.fetchShareKey(goodsId);
                break;
            case R.id.tv_goods_param:
                if (detailsBean != null) {
                    new XPopup.Builder(mActivity).asCustom(new ProductParamDialog(mActivity, detailsBean.getGoods_params())).show();
                }
                break;
            case R.id.tv_go_to_store:
            case R.id.tv_store:
                start(StoreFragment.newInstance(storeId));
                break;
            case R.id.re_shop_car:
                start(ShoppingCartFragment.newInstance(true, 0));
                break;
        }
    }

    /**
     * Selects exactly the tab passed in and clears the other two. Any other view clears all three.
     */
    private void setTabSelected(TextView tab) {
        tv_goods.setSelected(tab == tv_goods);
        tv_details.setSelected(tab == tv_details);
        tv_recommend.setSelected(tab == tv_recommend);
    }

    /**
     * @param source 0 选规格（加入购物车/立即购买），1 加入购物车，2 立即购买
     */
    private void showSku(int source) {
        // If the details have not arrived yet, the tap is ignored and no loading dialog is shown.
        if (detailsBean == null) {
            return;
        }
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // The loading shown here is closed by fetchSkuListSuccess, or by showErrorMsg if the
        // request fails.
        mPresenter.fetchSkuList(goodsId, source, detailsBean.getSpec_sku_id());
    }

    /**
     * Fills the whole page from one response. It also replaces storeId and starts the flash-sale
     * countdown.
     */
    @Override
    public void requestKillGoodsDetailsSuccess(NewGoodsDetailsBean bean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        detailsBean = bean;
        storeId = bean.getStore_id();
        banner.setViewUrls(bean.getImages());
        // Resets the counter to the first image because the banner gets a new image list.
        tvPicCount.setText("1/" + bean.getImages().size());
        tvPrice.setText("¥" + bean.getGoods_price());
        tvTitle.setText(bean.getGoods_name());
        tvContent.setText(bean.getSimple_content());
        // Renders the HTML description with no base URL, so relative links in it have nothing to
        // resolve against.
        webX5.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
        ImageLoader.loadRoundCorner(mContext, bean.getStore().getStore_logo_image(), imgStorePic, 5f);
        tvStoreTitle.setText(bean.getStore().getStore_name());
        // The star string is parsed as a float and rounded to whole stars, while the score text
        // shows it unchanged. For example, "4.6" draws 5 stars and "4.4" draws 4.
        llFraction.drawStar(Math.round(Float.parseFloat(bean.getStore().getStar())));
        tvStoreScore.setText(bean.getStore().getStar());
        tvServer.setText(bean.getServer());
        tvDeliveryType.setText(bean.getDelivery_type());
        // 没有参数时不显示参数栏
        if (bean.getGoods_params().isEmpty()) {
            llParam.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            // Joins every parameter key with a space and trims the trailing one. Keys "Color" and
            // "Size" become "Color Size".
            StringBuilder keys = new StringBuilder();
            for (NewGoodsDetailsBean.GoodsParam param : bean.getGoods_params()) {
                keys.append(param.getGoods_params_key()).append(" ");
            }
            tvParam.setText(keys.toString().trim());
        }
        // An is_collect value of 1 shows the collected label; any other value shows the plain one.
        tvCollection.setText(bean.getIs_collect() == 1 ? "已收藏" : "收藏");
        tv_share_money.setText("分享赚¥" + bean.getShare_money());
        tvCount.setText(bean.getCart_count());
        tvOldPrice.setText("¥" + bean.getOriginal_price());
        // Strikes through the original price so it reads as the pre-sale price next to tvPrice.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPurchaseCount.setText("已抢" + bean.getGoods_sales() + "件");
        // plan is a percentage string used both as the bar value and as text. For example, "35"
        // gives progress 35 and "35%".
        progressBar.setProgress(Integer.parseInt(bean.getPlan()));
        tvProportion.setText(bean.getPlan() + "%");
        tvPurchaseLimit.setText("限购" + bean.getPurchase_limit() + "件");
        startCountDown(bean.getCountdown());
    }

    /**
     * 抢购倒计时 hh:mm:ss，与限时抢购页相同
     */
    private void startCountDown(long countdown) {
        // Disposing the old ticker first stops a second details response from running two
        // countdowns on the same TextView.
        if (countDownDisposable != null) countDownDisposable.dispose();
        // Emits countdown + 1 values, 0 to countdown. The first comes at once and the rest one
        // second apart, so the last tick shows 00:00:00. For example, countdown 3725 first shows
        // 01:02:05.
        countDownDisposable = Flowable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Hours are not wrapped at 24, so 90000 seconds shows "25:00:00".
                    long left = countdown - aLong;
                    // Ticks arrive on the main thread after the view may be gone, so the update is
                    // skipped when the bound field is null.
                    if (tvCountdown != null) {
                        tvCountdown.setText(String.format("%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60));
                    }
                });
    }

    @Override
    public void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean bean) {
        // Replaces the adapter's list instead of appending to it.
        recommendAdapter.setNewInstance(bean.getList());
    }

    @Override
    public void requestCollectionAddSuccess(String message) {
        ToastUtils.showShort("收藏成功");
        tvCollection.setText("已收藏");
    }

    /**
     * Builds the dialog's goods info from detailsBean. It is non-null here because showSku sends
     * this request only after the details have loaded.
     */
    @Override
    public void fetchSkuListSuccess(SkuDataBean data, int source) {
        LoadingUtils.getInstance().closeLoadingDelay();
        SkuGoodsInfoBean info = new SkuGoodsInfoBean();
        info.setGoodsId(goodsId);
        info.setStoreId(storeId);
        info.setGoodsTitle(detailsBean.getGoods_name());
        info.setGoodsPrice(detailsBean.getGoods_price());
        info.setGoodsImage(detailsBean.getMain_image());
        info.setGoodsSkuId(detailsBean.getSpec_sku_id());
        info.setDistributionType(detailsBean.getDistribution_type());
        info.setPurchaseLimit(detailsBean.getPurchase_limit());
        // 弹窗只建一次，之后换数据再显示
        if (skuDialog == null) {
            // The first call creates and shows the XPopup dialog; later calls reset its mode,
            // specs and info. When the response has no spec data, null is passed as the spec
            // attributes.
            skuDialog = (NewSkuDialog) new XPopup.Builder(mActivity)
                    .enableDrag(true)
                    .asCustom(new NewSkuDialog(mActivity, source, data.getSpecData() == null ? null : data.getSpecData().getSpec_attr(), info)).show();
        } else {
            skuDialog.setAllData(source, data.getSpecData() == null ? null : data.getSpecData().getSpec_attr(), info);
            skuDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skuChangeUpdateGoodsInfoEvent(SkuChangeUpdateGoodsInfoEvent event) {
        // Every goods page still on the back stack stays registered until onDestroy. Only the
        // visible one acts on a dialog event, so the others do not send duplicate requests.
        if (!isSupportVisible()) {
            return;
        }
        // The price and image for the newly chosen sku come back in fetchSkuDetailSuccess.
        mPresenter.fetchSkuDetail(event.getGoodsId(), event.getSkuId(), "0");
    }

    @Override
    public void fetchSkuDetailSuccess(SkuDetailBean bean) {
        // Pushes the new sku's details into the dialog that was already opened by
        // fetchSkuListSuccess.
        skuDialog.setData(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsAddCartEvent(GoodsAddCartEvent event) {
        if (!isSupportVisible()) {
            return;
        }
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // The count is sent as a string. seckillGoodsId goes as the last argument so the cart
        // entry links back to this flash-sale.
        mPresenter.fetchCartAddOrSub(event.getStoreId(), event.getGoodsId(), "1", "1", event.getSkuId(), String.valueOf(event.getGoodsCount()), seckillGoodsId);
    }

    @Override
    public void fetchCartAddOrSubSuccess(ShopBean bean) {
        LoadingUtils.getInstance().closeLoading();
        CustomToast.show(mActivity, "加入购物车成功");
        // The cart badge takes the count from the server response instead of adding the quantity
        // locally.
        tvCount.setText(bean.getCart_count());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsBuyNowEvent(GoodsBuyNowEvent event) {
        if (!isSupportVisible()) {
            return;
        }
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // Saved before the request because requestGoodsDetailsSettlementSuccess has no other way
        // to know the chosen delivery type.
        distributionType = event.getDistributionType();
        mPresenter.requestGoodsDetailsSettlement(event.getGoodsId(), event.getSkuId(), "",
                String.valueOf(event.getGoodsCount()), event.getDistributionType(), "0");
    }

    @Override
    public void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean data) {
        LoadingUtils.getInstance().closeLoading();
        // "0" opens the confirm order as type 3 and anything else as type 2. A null type also
        // gives 2, because "0".equals(null) is false. The settlement data is passed as a JSON
        // string.
        start(ConfirmOrderFragment.newInstance(0, "0".equals(distributionType) ? 3 : 2, GsonUtils.toJson(data)));
    }

    @Override
    public void fetchShareKeySuccess(ShareKeyBean bean) {
        shareUrl = bean.getUrl();
        // This fragment is the listener, so the dialog's choices come back to shareFriend or
        // createPoster.
        new XPopup.Builder(mActivity).asCustom(new GoodShareDialog(mActivity, shareUrl, this)).show();
    }

    /**
     * 分享小程序商品页给微信好友
     */
    @Override
    public void shareFriend() {
        if (detailsBean == null) {
            return;
        }
        // Loads the main image on an io thread and delivers the bitmap on the main thread, where
        // the WeChat mini-program share is sent with getSharePath.
        disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> emitter.onNext(WxUtils.getBitmap(detailsBean.getMain_image())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> WxUtils.shareToMiniWx(mActivity, getSharePath(), detailsBean.getGoods_name(), "", bitmap));
    }

    /**
     * Wraps the mini-program goods page and a query holding goodsId as JSON, then appends it to
     * the home page path as its url parameter.
     */
    private String getSharePath() {
        MiniSharePathBean sharePathBean = new MiniSharePathBean("pages/goods/goods-details/index", new MiniSharePathBean.QueryBean(goodsId));
        return "/pages/home/index?url= " + GsonUtils.toJson(sharePathBean);
    }

    @Override
    public void createPoster() {
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // Works before the details load: the sku id then falls back to an empty string. The result
        // arrives in fetchGoodsPosterSuccess.
        mPresenter.fetchGoodsPoster(storeId, goodsId, detailsBean == null ? "" : detailsBean.getSpec_sku_id());
    }

    @Override
    public void fetchGoodsPosterSuccess(GoodsPosterBean bean) {
        LoadingUtils.getInstance().closeLoading();
        // Stored so the poster dialog's later save or moments action can download the same image.
        posterUrl = bean.getPoster();
        new XPopup.Builder(mActivity).asCustom(new PosterDialog(mActivity, posterUrl, this)).show();
    }

    /**
     * 海报存到相册
     */
    @Override
    public void saveImage() {
        disposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // insertImage returns null when the save fails. It is mapped to "" because RxJava 2
            // does not accept null in onNext; the empty string then selects the failure toast.
            String uri = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), WxUtils.getBitmap(posterUrl), "poster", "");
            emitter.onNext(uri == null ? "" : uri);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> ToastUtils.showShort(TextUtils.isEmpty(uri) ? "保存失败" : "保存成功"));
    }

    /**
     * 海报分享到朋友圈
     */
    @Override
    public void shareCircle() {
        // Shares shareUrl as a web link to moments, using the poster bitmap as the image. The
        // title is empty if the details never loaded.
        disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> emitter.onNext(WxUtils.getBitmap(posterUrl)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> WxUtils.shareWeb(mActivity, 1, shareUrl, detailsBean == null ? "" : detailsBean.getGoods_name(), "", bitmap));
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Any failed request closes the loading dialog, so no loading state is left open after an
        // error.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData; without it the destroyed fragment
        // would keep receiving events.
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
        // Disposing stops pending share, save or countdown callbacks from running after the
        // fragment is gone.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }
}
