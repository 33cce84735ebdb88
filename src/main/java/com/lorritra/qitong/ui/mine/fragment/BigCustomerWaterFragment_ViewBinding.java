/*
 * Finds the fragment's bar placeholder, refresh layout and list in the view source and writes them
 * into its fields. It also wires the back button to onClickView. unbind reverses all of this once;
 * a second call throws.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class BigCustomerWaterFragment_ViewBinding<T extends BigCustomerWaterFragment> implements
    Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View imgBack;

  public BigCustomerWaterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails at bind time if the layout lacks this id, rather than leaving the
    // field null.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.sr = finder.findRequiredViewAsType(source, R.id.sr_flowing_water, "field 'sr'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBack = view;
    // The debouncing listener drops rapid repeat taps before they reach onClickView.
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
    // A null target means unbind already ran, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.sr = null;
    target.rv = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the fragment.
    imgBack.setOnClickListener(null);
    imgBack = null;

    this.target = null;
  }
}
