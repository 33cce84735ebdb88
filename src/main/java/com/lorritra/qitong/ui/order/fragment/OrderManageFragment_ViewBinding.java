/*
 * Connects OrderManageFragment to its layout: the constructor looks up each bound view, stores it
 * in the fragment's fields and attaches click listeners that all forward to onClickView. Each view
 * given a listener is also kept in a field here so that unbind can detach it later. unbind
 * reverses this work once, nulling the fragment's fields and this object's references, and a
 * second call throws.
 */
package com.lorritra.qitong.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class OrderManageFragment_ViewBinding<T extends OrderManageFragment> implements Unbinder {
  protected T target;

  private View view2131231834;

  private View view2131231825;

  private View view2131231947;

  private View view2131231105;

  private View view2131231292;

  private View view2131231132;

  public OrderManageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each lookup before it is cast or stored.
    View view;
    target.tvOrderType = finder.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // A missing view makes the lookup throw, with this description naming the field and method in
    // the error.
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tvExpress' and method 'onClickView'");
    target.tvExpress = finder.castView(view, R.id.tv_express, "field 'tvExpress'", TextView.class);
    view2131231834 = view;
    // The debouncing listener suppresses a rapid repeat click, and its guard is shared by all such
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_errand, "field 'tvErrand' and method 'onClickView'");
    target.tvErrand = finder.castView(view, R.id.tv_errand, "field 'tvErrand'", TextView.class);
    view2131231825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tv_logistics' and method 'onClickView'");
    target.tv_logistics = finder.castView(view, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    view2131231947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This view has no click handler, so it is only stored on the fragment.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // These three views only take clicks and have no field on the fragment, so only this object
    // keeps them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order_type, "method 'onClickView'");
    view2131231292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_more, "method 'onClickView'");
    view2131231132 = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderType = null;
    target.tvExpress = null;
    target.tvErrand = null;
    target.tv_logistics = null;
    target.view = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // fragment.
    view2131231834.setOnClickListener(null);
    view2131231834 = null;
    view2131231825.setOnClickListener(null);
    view2131231825 = null;
    view2131231947.setOnClickListener(null);
    view2131231947 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;

    this.target = null;
  }
}
