/*
 * Wires the views of a flash-sale goods details screen into a KillGoodsDetailsFragment and later
 * releases them. The constructor looks up each view by resource id in `source`, stores typed views
 * in the fragment's fields, and gives 17 clickable views a debounced listener. Every listener
 * forwards to the same `target.onClickView`, so the fragment must tell clicks apart by the id of
 * the view it receives. For each view that gets a listener, the raw view is also kept in a private
 * field of this class. The fields set here and the listeners stay in place until `unbind` clears
 * the fragment's fields, detaches every listener and drops the fragment.
 */
package com.lorritra.qitong.ui.newretail.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.BannerView;
import com.lorritra.qitong.widget.StarLinearLayout;

public class KillGoodsDetailsFragment_ViewBinding<T extends KillGoodsDetailsFragment> implements Unbinder {
  /**
   * The fragment being bound; `unbind` sets it back to null, and that null is how a second
   * `unbind` call is detected.
   */
  protected T target;

  /**
   * Each of these private View fields holds one clickable view only so that `unbind` can remove
   * its listener later; none of them is read anywhere else in this class.
   */
  private View tvGoodsView;

  private View tvDetailsView;

  private View tvRecommendView;

  private View imgBackView;

  private View imgMessageView;

  private View tvCollectionView;

  private View imgTopView;

  private View tvSelectedSkuView;

  private View shareMiniView;

  private View reShareGifView;

  private View tvGoodsParamView;

  private View tvGoToStoreView;

  private View tvStoreView;

  private View tvAddGoodsCarView;

  private View tvPurchaseView;

  private View reShopCarView;

  private View tvChatView;

  /**
   * Binds fields in a fixed order; Butter Knife's required lookups throw if an id is missing or a
   * view has the wrong type, so a failure part way leaves the earlier fields of `target` already
   * set and the later ones untouched.
   */
  public KillGoodsDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view: it carries the found view from the lookup to the cast, the
    // private field and the listener.
    View view;
    target.reFirstView = finder.findRequiredViewAsType(source, R.id.re_first_view, "field 'reFirstView'", RelativeLayout.class);
    // The field `rv` is filled from the `re_recommend` id, so the field name and the id differ
    // here.
    target.rv = finder.findRequiredViewAsType(source, R.id.re_recommend, "field 'rv'", RecyclerView.class);
    target.sc = finder.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
    target.re_title_bar = finder.findRequiredViewAsType(source, R.id.re_title_bar, "field 're_title_bar'", RelativeLayout.class);
    // Clickable views take two steps: `findRequiredView` returns a plain View that can receive a
    // listener, and `castView` then gives the typed field; the quoted text names the field and
    // method in any lookup error.
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'onClickView'");
    target.tv_goods = finder.castView(view, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    tvGoodsView = view;
    // Butter Knife's debouncing listener drops a repeated click that comes before the previous
    // click has been handled, so a double tap calls `onClickView` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'onClickView'");
    target.tv_details = finder.castView(view, R.id.tv_details, "field 'tv_details'", TextView.class);
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend' and method 'onClickView'");
    target.tv_recommend = finder.castView(view, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClickView'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_message, "field 'img_message' and method 'onClickView'");
    target.img_message = finder.castView(view, R.id.img_message, "field 'img_message'", ImageView.class);
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // From here a run of views is only stored in fields, with no listener and no matching private
    // field, so `unbind` only has to null them.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.tvPicCount = finder.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = finder.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvPurchaseCount = finder.findRequiredViewAsType(source, R.id.tv_purchase_count, "field 'tvPurchaseCount'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProportion = finder.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    target.tvCountdown = finder.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webX5 = finder.findRequiredViewAsType(source, R.id.web_x5, "field 'webX5'", WebView.class);
    target.tvGuess = finder.findRequiredViewAsType(source, R.id.tv_guess, "field 'tvGuess'", TextView.class);
    // `tvCollection` both fills a fragment field and gets a listener, so it appears both in the
    // field list and in the listener list of `unbind`.
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClickView'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvShopCar = finder.findRequiredViewAsType(source, R.id.tv_shop_car, "field 'tvShopCar'", TextView.class);
    target.imgStorePic = finder.findRequiredViewAsType(source, R.id.img_store_pic, "field 'imgStorePic'", ImageView.class);
    target.tvStoreTitle = finder.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    // `llFraction` is typed as the app's StarLinearLayout; the view at `ll_fraction` must be that
    // class or the typed lookup fails.
    target.llFraction = finder.findRequiredViewAsType(source, R.id.ll_fraction, "field 'llFraction'", StarLinearLayout.class);
    target.tvStoreScore = finder.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tvStoreScore'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // `img_top` is another view that both fills a field and forwards its clicks to `onClickView`.
    view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onClickView'");
    target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'", ImageView.class);
    imgTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_selected_sku, "field 'tv_selected_sku' and method 'onClickView'");
    target.tv_selected_sku = finder.castView(view, R.id.tv_selected_sku, "field 'tv_selected_sku'", TextView.class);
    tvSelectedSkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvServer = finder.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvDeliveryType = finder.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    // The `share_mini` id fills the field `tvSharePrice` and is cast to TextView, so the layout
    // must put a TextView at that id.
    view = finder.findRequiredView(source, R.id.share_mini, "field 'tvSharePrice' and method 'onClickView'");
    target.tvSharePrice = finder.castView(view, R.id.share_mini, "field 'tvSharePrice'", TextView.class);
    shareMiniView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // `re_share_gif` is a clickable RelativeLayout; `img_gif` and `tv_share_money`, bound just
    // after it, are plain fields with no listener.
    view = finder.findRequiredView(source, R.id.re_share_gif, "field 're_share_gif' and method 'onClickView'");
    target.re_share_gif = finder.castView(view, R.id.re_share_gif, "field 're_share_gif'", RelativeLayout.class);
    reShareGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.img_gif = finder.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", ImageView.class);
    target.tv_share_money = finder.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tv_share_money'", TextView.class);
    target.tvPurchaseLimit = finder.findRequiredViewAsType(source, R.id.tv_purchase_limit, "field 'tvPurchaseLimit'", TextView.class);
    // The `tv_goods_param` id fills the field `tvParam`, and its private click-view field is
    // `tvGoodsParamView`.
    view = finder.findRequiredView(source, R.id.tv_goods_param, "field 'tvParam' and method 'onClickView'");
    target.tvParam = finder.castView(view, R.id.tv_goods_param, "field 'tvParam'", TextView.class);
    tvGoodsParamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // `llParam` comes from `ll_good_param`, and `line` below comes from `line4`; `line` stays a
    // plain View with no cast.
    target.llParam = finder.findRequiredViewAsType(source, R.id.ll_good_param, "field 'llParam'", LinearLayout.class);
    target.line = finder.findRequiredView(source, R.id.line4, "field 'line'");
    // From this lookup on, the six views get a click listener only; no fragment field holds them,
    // so the private field of this class is the only reference kept.
    view = finder.findRequiredView(source, R.id.tv_go_to_store, "method 'onClickView'");
    tvGoToStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_store, "method 'onClickView'");
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_goods_car, "method 'onClickView'");
    tvAddGoodsCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase, "method 'onClickView'");
    tvPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_shop_car, "method 'onClickView'");
    reShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chat, "method 'onClickView'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Undoes the constructor: fragment fields first, then listeners, then the fragment reference
   * itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds `target` already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fragment's view fields stops it from holding the view tree after unbinding; code
    // in the fragment that runs later must therefore check these fields for null.
    target.reFirstView = null;
    target.rv = null;
    target.sc = null;
    target.re_title_bar = null;
    target.tv_goods = null;
    target.tv_details = null;
    target.tv_recommend = null;
    target.img_back = null;
    target.img_message = null;
    target.banner = null;
    target.tvPicCount = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvPurchaseCount = null;
    target.progressBar = null;
    target.tvProportion = null;
    target.tvCountdown = null;
    target.tvTitle = null;
    target.webX5 = null;
    target.tvGuess = null;
    target.tvCollection = null;
    target.tvShopCar = null;
    target.imgStorePic = null;
    target.tvStoreTitle = null;
    target.llFraction = null;
    target.tvStoreScore = null;
    target.tvCount = null;
    target.imgTop = null;
    target.tvContent = null;
    target.tv_selected_sku = null;
    target.tvServer = null;
    target.tvDeliveryType = null;
    target.tvSharePrice = null;
    target.re_share_gif = null;
    target.img_gif = null;
    target.tv_share_money = null;
    target.tvPurchaseLimit = null;
    target.tvParam = null;
    target.llParam = null;
    target.line = null;

    // Each anonymous listener keeps a reference to `target`, so detaching it stops the view from
    // keeping the fragment reachable; the private field is then dropped too.
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    imgTopView.setOnClickListener(null);
    imgTopView = null;
    tvSelectedSkuView.setOnClickListener(null);
    tvSelectedSkuView = null;
    shareMiniView.setOnClickListener(null);
    shareMiniView = null;
    reShareGifView.setOnClickListener(null);
    reShareGifView = null;
    tvGoodsParamView.setOnClickListener(null);
    tvGoodsParamView = null;
    tvGoToStoreView.setOnClickListener(null);
    tvGoToStoreView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvAddGoodsCarView.setOnClickListener(null);
    tvAddGoodsCarView = null;
    tvPurchaseView.setOnClickListener(null);
    tvPurchaseView = null;
    reShopCarView.setOnClickListener(null);
    reShopCarView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;

    // Clearing the stored fragment last marks the binding as released and turns a repeated
    // `unbind` into the exception above.
    this.target = null;
  }
}
