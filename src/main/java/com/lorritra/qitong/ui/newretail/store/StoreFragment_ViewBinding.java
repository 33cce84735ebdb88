/*
 * Connects StoreFragment to its layout. The constructor finds each required view in source through
 * Finder and stores it in the fragment's fields. For the five clickable views it also attaches a
 * debouncing listener that forwards to onClickView. Each clickable view is kept in a private field
 * so that unbind can detach its listener later. unbind reverses everything: it nulls the
 * fragment's fields, removes the listeners and clears target, and a second call throws
 * IllegalStateException.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.lorritra.qitong.R;

public class StoreFragment_ViewBinding<T extends StoreFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings have already been cleared.
   */
  protected T target;

  /**
   * These five fields hold the clickable views only so that unbind can remove their listeners.
   * R.id.tv_notice_more has no field in the fragment, so its field here is the only reference to
   * it.
   */
  private View view2131231105;

  private View view2131231481;

  private View view2131232113;

  private View view2131231976;

  private View view2131231147;

  public StoreFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail when the id is absent from the layout. The
    // quoted text names the field or method for that error message.
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClickView'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131231105 = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a quick
    // double tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClickView'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgStoreBg = finder.findRequiredViewAsType(source, R.id.img_pic_store, "field 'imgStoreBg'", ImageView.class);
    target.imgStoreIcon = finder.findRequiredViewAsType(source, R.id.img_store_icon, "field 'imgStoreIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_store_title, "field 'tvStoreTitle' and method 'onClickView'");
    target.tvStoreTitle = finder.castView(view, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    view2131232113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMonthlySales = finder.findRequiredViewAsType(source, R.id.tv_monthly_sales, "field 'tvMonthlySales'", TextView.class);
    target.tvStartingAmount = finder.findRequiredViewAsType(source, R.id.tv_starting_amount, "field 'tvStartingAmount'", TextView.class);
    target.tvDeliveryFee = finder.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvStoreNotice = finder.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", TextView.class);
    target.rlParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'rlParent'", RelativeLayout.class);
    target.tvShopCar = finder.findRequiredViewAsType(source, R.id.tv_shop_car, "field 'tvShopCar'", TextView.class);
    view = finder.findRequiredView(source, R.id.re_shop_car, "field 'reShopCar' and method 'onClickView'");
    target.reShopCar = finder.castView(view, R.id.re_shop_car, "field 'reShopCar'", RelativeLayout.class);
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This view is looked up only to attach the onClickView listener; the fragment keeps no field
    // for it.
    view = finder.findRequiredView(source, R.id.tv_notice_more, "method 'onClickView'");
    view2131231976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because this.target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appbar = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.imgShare = null;
    target.imgStoreBg = null;
    target.imgStoreIcon = null;
    target.tvStoreTitle = null;
    target.tvMonthlySales = null;
    target.tvStartingAmount = null;
    target.tvDeliveryFee = null;
    target.tvStoreNotice = null;
    target.rlParent = null;
    target.tvShopCar = null;
    target.reShopCar = null;

    // Each listener refers to target, so removing it stops the views from keeping the fragment
    // reachable after unbind.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131232113.setOnClickListener(null);
    view2131232113 = null;
    view2131231976.setOnClickListener(null);
    view2131231976 = null;
    view2131231147.setOnClickListener(null);
    view2131231147 = null;

    this.target = null;
  }
}
