/*
 * Binds MyAddressFragment's views. The constructor looks up the refresh layout, tab bar, list and
 * bar view by id and stores them in the fragment's fields, then attaches click listeners to the
 * back and add buttons that forward to onClickView. unbind reverses all of this and may run only
 * once.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class MyAddressFragment_ViewBinding<T extends MyAddressFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the back button's listener; the next field does the same for the add
   * button.
   */
  private View view2131231200;

  private View view2131231729;

  public MyAddressFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id in the layout fails here rather than leaving a null
    // field.
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.tabAddress = finder.findRequiredViewAsType(source, R.id.tab_address, "field 'tabAddress'", TabLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Both buttons forward to onClickView, which tells them apart by id; the debouncing listener
    // drops clicks that follow another in quick succession.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_address, "method 'onClickView'");
    view2131231729 = view;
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
    // A second unbind throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sr = null;
    target.tabAddress = null;
    target.rv = null;
    target.view = null;

    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;

    this.target = null;
  }
}
