/*
 * Looks up the refresh layout and list by id, with a type check, and stores them in the fragment.
 * It attaches no click handlers. unbind nulls both fields once and throws if it is called again.
 */
package com.lorritra.qitong.ui.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class FlowingWaterChildFragment_ViewBinding<T extends FlowingWaterChildFragment> implements
    Unbinder {
  protected T target;

  public FlowingWaterChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sr = finder.findRequiredViewAsType(source, R.id.sr_flowing_water, "field 'sr'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sr = null;
    target.rv = null;

    this.target = null;
  }
}
