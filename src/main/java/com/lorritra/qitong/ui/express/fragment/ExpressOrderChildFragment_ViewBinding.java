/*
 * Finds the list and refresh layout of the order tab in source and stores them in the fragment's
 * rv and sr fields. unbind nulls both fields and then target, so a second unbind throws
 * IllegalStateException.
 */
package com.lorritra.qitong.ui.express.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class ExpressOrderChildFragment_ViewBinding<T extends ExpressOrderChildFragment> implements Unbinder {
  protected T target;

  public ExpressOrderChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another class, so source must
    // already hold the inflated order layout.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr_order, "field 'sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, fragment code that touches rv or sr gets null.
    target.rv = null;
    target.sr = null;

    this.target = null;
  }
}
