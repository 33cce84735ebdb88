/*
 * Binds the order list and the refresh layout into ErrandOrderChildFragment, and clears both
 * fields on unbind.
 */
package com.lorritra.qitong.ui.errand.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class ErrandOrderChildFragment_ViewBinding<T extends ErrandOrderChildFragment> implements Unbinder {
  protected T target;

  public ErrandOrderChildFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The required lookups fail at once if either id is missing from the layout or has the wrong
    // type.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr_order, "field 'sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.sr = null;

    this.target = null;
  }
}
