/*
 * Connects a goods-details fragment to its layout: the constructor looks up each required view by
 * id, casts it to the type of the matching field on the target and stores it there. Seventeen of
 * these views also get a debouncing click listener that forwards the click to target.onClickView.
 * Those seventeen are also kept in private fields so that unbind can later detach their listeners.
 * unbind clears the target's view fields, removes the listeners and forgets the target, so the
 * binding works for exactly one bind/unbind cycle.
 */
package com.lorritra.qitong.ui.newretail.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * The bound T extends GoodsDetailsFragment, so any subtype of that fragment can be bound, as long
 * as it has these fields and an onClickView(View) method.
 */
public class GoodsDetailsFragment_ViewBinding<T extends GoodsDetailsFragment>
    implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value means the binding has
   * already been released, and unbind checks for it.
   */
  protected T target;

  /**
   * Each view2131… field keeps one clicked view solely so unbind can call setOnClickListener(null)
   * on it. Every one is assigned in the constructor, and findRequiredView never returns null, so
   * none is null before unbind runs.
   */
  private View view2131231867;

  private View view2131231810;

  private View view2131232047;

  private View view2131231105;

  private View view2131231130;

  private View view2131231779;

  private View view2131231154;

  private View view2131232079;

  private View view2131231600;

  private View view2131231480;

  private View view2131231878;

  private View view2131231866;

  private View view2131232103;

  private View view2131231740;

  private View view2131232037;

  private View view2131231481;

  private View view2131231776;

  /**
   * source is the object that finder searches for views. Any id missing from it makes the find
   * call throw, with the quoted description naming the field or method. The fragment is then left
   * only partly bound, with every earlier field already set.
   */
  public GoodsDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: the plain lookup result is cast into the field and also kept
    // for unbind.
    View view;
    target.reFirstView = finder.findRequiredViewAsType(source, R.id.re_first_view, "field 'reFirstView'", RelativeLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.re_recommend, "field 'rv'", RecyclerView.class);
    target.sc = finder.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
    target.re_title_bar = finder.findRequiredViewAsType(source, R.id.re_title_bar, "field 're_title_bar'", RelativeLayout.class);
    // Clickable views are found first as a plain View and then cast separately, because the same
    // View object must also be stored and given a listener.
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'onClickView'");
    target.tv_goods = finder.castView(view, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    view2131231867 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its re-enable
    // post has run on the main thread. A quick double tap on these buttons therefore reaches
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onClickView has to tell the buttons apart through v.
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'onClickView'");
    target.tv_details = finder.castView(view, R.id.tv_details, "field 'tv_details'", TextView.class);
    view2131231810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend' and method 'onClickView'");
    target.tv_recommend = finder.castView(view, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    view2131232047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClickView'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_message, "field 'img_message' and method 'onClickView'");
    target.img_message = finder.castView(view, R.id.img_message, "field 'img_message'", ImageView.class);
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // From here, views that only display data are bound without a listener and are not kept for
    // unbind.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.tvPicCount = finder.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webX5 = finder.findRequiredViewAsType(source, R.id.web_x5, "field 'webX5'", WebView.class);
    target.tvGuess = finder.findRequiredViewAsType(source, R.id.tv_guess, "field 'tvGuess'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClickView'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view2131231779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvShopCar = finder.findRequiredViewAsType(source, R.id.tv_shop_car, "field 'tvShopCar'", TextView.class);
    target.imgStorePic = finder.findRequiredViewAsType(source, R.id.img_store_pic, "field 'imgStorePic'", ImageView.class);
    target.tvStoreTitle = finder.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    target.llFraction = finder.findRequiredViewAsType(source, R.id.ll_fraction, "field 'llFraction'", StarLinearLayout.class);
    target.tvStoreScore = finder.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tvStoreScore'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onClickView'");
    target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'", ImageView.class);
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_selected_sku, "field 'tv_selected_sku' and method 'onClickView'");
    target.tv_selected_sku = finder.castView(view, R.id.tv_selected_sku, "field 'tv_selected_sku'", TextView.class);
    view2131232079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvServer = finder.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvDeliveryType = finder.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    // The id share_mini is bound to the field tvSharePrice, so to find this view in the layout,
    // search by the id, not the field name.
    view = finder.findRequiredView(source, R.id.share_mini, "field 'tvSharePrice' and method 'onClickView'");
    target.tvSharePrice = finder.castView(view, R.id.share_mini, "field 'tvSharePrice'", TextView.class);
    view2131231600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_share_gif, "field 're_share_gif' and method 'onClickView'");
    target.re_share_gif = finder.castView(view, R.id.re_share_gif, "field 're_share_gif'", RelativeLayout.class);
    view2131231480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.img_gif = finder.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", ImageView.class);
    target.tv_share_money = finder.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tv_share_money'", TextView.class);
    // The id tv_goods_param goes to tvParam, and its click also goes through onClickView.
    view = finder.findRequiredView(source, R.id.tv_goods_param, "field 'tvParam' and method 'onClickView'");
    target.tvParam = finder.castView(view, R.id.tv_goods_param, "field 'tvParam'", TextView.class);
    view2131231878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llParam = finder.findRequiredViewAsType(source, R.id.ll_good_param, "field 'llParam'", LinearLayout.class);
    // findRequiredView is used without a cast, so this field takes the view as a plain View.
    target.line = finder.findRequiredView(source, R.id.line4, "field 'line'");
    // These last six views get only a click listener and no field on the target. That is why their
    // descriptions mention just the method.
    view = finder.findRequiredView(source, R.id.tv_go_to_store, "method 'onClickView'");
    view2131231866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_store, "method 'onClickView'");
    view2131232103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_goods_car, "method 'onClickView'");
    view2131231740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase, "method 'onClickView'");
    view2131232037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_shop_car, "method 'onClickView'");
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chat, "method 'onClickView'");
    view2131231776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Each call after the first throws, because the first call sets this.target to null at the end.
   */
  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared even though this.target is nulled last.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the fragment release its views, for example after its view
    // hierarchy is destroyed, while the fragment object itself lives on.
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
    target.tvParam = null;
    target.llParam = null;
    target.line = null;

    // Detaching the listeners stops each view from holding an anonymous listener, which in turn
    // holds the target. Without this, clicks that are still queued could call onClickView on a
    // fragment whose fields are already null.
    view2131231867.setOnClickListener(null);
    view2131231867 = null;
    view2131231810.setOnClickListener(null);
    view2131231810 = null;
    view2131232047.setOnClickListener(null);
    view2131232047 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231779.setOnClickListener(null);
    view2131231779 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131232079.setOnClickListener(null);
    view2131232079 = null;
    view2131231600.setOnClickListener(null);
    view2131231600 = null;
    view2131231480.setOnClickListener(null);
    view2131231480 = null;
    view2131231878.setOnClickListener(null);
    view2131231878 = null;
    view2131231866.setOnClickListener(null);
    view2131231866 = null;
    view2131232103.setOnClickListener(null);
    view2131232103 = null;
    view2131231740.setOnClickListener(null);
    view2131231740 = null;
    view2131232037.setOnClickListener(null);
    view2131232037 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131231776.setOnClickListener(null);
    view2131231776 = null;

    // Cleared last, this is what turns any later unbind call into an IllegalStateException.
    this.target = null;
  }
}
