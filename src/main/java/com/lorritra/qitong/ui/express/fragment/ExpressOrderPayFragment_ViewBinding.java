/*
 * Wires the pay fragment's views when constructed and releases them in unbind, which can run only
 * once. Five views are both stored on the fragment and given listeners, one has only a listener,
 * and three are only stored. Each listener forwards the tapped view to target.onClickView, which
 * must tell them apart by id.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

/**
 * Binds the pay screen's eight TextViews into the fragment and routes the six clickable views to
 * target.onClickView. It keeps each clicked view so that unbind can detach its listener.
 */
public class ExpressOrderPayFragment_ViewBinding<T extends ExpressOrderPayFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clicked views are kept here so unbind can clear their listeners. img_back has no fragment
   * field, so this is its only reference.
   */
  private View imgBackView;

  private View tvSelectedCouponView;

  private View tvPayAliView;

  private View tvPayWxView;

  private View tvPayBalanceView;

  private View tvPayNowView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws here, and the
   * message names the field or method.
   */
  public ExpressOrderPayFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: found untyped first for the listener, then cast for the
    // field.
    View view;
    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num_value, "field 'tvOrderNum'", TextView.class);
    // The description names both the field and the method, so a failed lookup points at either.
    view = finder.findRequiredView(source, R.id.tv_selected_coupon, "field 'tvCoupon' and method 'onClickView'");
    target.tvCoupon = finder.castView(view, R.id.tv_selected_coupon, "field 'tvCoupon'", TextView.class);
    tvSelectedCouponView = view;
    // The debouncing listener drops rapid repeated taps before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Display-only fields are found and typed in one step and get no listener.
    target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvPayAmount = finder.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPayAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_pay_ali, "field 'tvPayAli' and method 'onClickView'");
    target.tvPayAli = finder.castView(view, R.id.tv_pay_ali, "field 'tvPayAli'", TextView.class);
    tvPayAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_wx, "field 'tvPayWx' and method 'onClickView'");
    target.tvPayWx = finder.castView(view, R.id.tv_pay_wx, "field 'tvPayWx'", TextView.class);
    tvPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_now, "field 'tvPayNow' and method 'onClickView'");
    target.tvPayNow = finder.castView(view, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    tvPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_balance, "field 'tvPayBalance' and method 'onClickView'");
    target.tvPayBalance = finder.castView(view, R.id.tv_pay_balance, "field 'tvPayBalance'", TextView.class);
    tvPayBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back view is bound only for its click, so no cast is needed.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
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
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared so the fragment keeps no views from a released layout.
    target.tvOrderNum = null;
    target.tvCoupon = null;
    target.tvTotalAmount = null;
    target.tvPayAmount = null;
    target.tvPayAli = null;
    target.tvPayWx = null;
    target.tvPayNow = null;
    target.tvPayBalance = null;

    // Listeners are removed before the references are dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSelectedCouponView.setOnClickListener(null);
    tvSelectedCouponView = null;
    tvPayAliView.setOnClickListener(null);
    tvPayAliView = null;
    tvPayWxView.setOnClickListener(null);
    tvPayWxView = null;
    tvPayBalanceView.setOnClickListener(null);
    tvPayBalanceView = null;
    tvPayNowView.setOnClickListener(null);
    tvPayNowView = null;

    // Marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
