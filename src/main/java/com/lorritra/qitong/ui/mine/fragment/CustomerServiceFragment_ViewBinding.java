/*
 * Fills the fragment's bar placeholder and phone text fields from the view source. It also routes
 * the back button, the call row and the hidden text view to the one onClickView handler, each
 * through a debouncing listener. unbind clears the fields and listeners and then marks itself
 * used.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class CustomerServiceFragment_ViewBinding<T extends CustomerServiceFragment> implements
    Unbinder {
  protected T target;

  /**
   * These three clickable views are kept only so that unbind can take their listeners off.
   */
  private View imgBack;

  private View llCallMobile;

  private View tvHideSystemParameter;

  public CustomerServiceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // findRequiredViewAsType also checks that the view is a TextView and fails at bind time
    // otherwise.
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_call_mobile, "method 'onClickView'");
    llCallMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hide_system_parameter, "method 'onClickView'");
    tvHideSystemParameter = view;
    // Debouncing drops taps that come too close together, so very fast taps on the hidden entry
    // may not all reach click_count.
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
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.tvMobile = null;

    // Listeners are detached before each reference is dropped, so the views stop calling into the
    // fragment.
    imgBack.setOnClickListener(null);
    imgBack = null;
    llCallMobile.setOnClickListener(null);
    llCallMobile = null;
    tvHideSystemParameter.setOnClickListener(null);
    tvHideSystemParameter = null;

    this.target = null;
  }
}
