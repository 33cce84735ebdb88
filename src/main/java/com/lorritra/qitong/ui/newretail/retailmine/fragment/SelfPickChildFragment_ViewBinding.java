/*
 * Finds the refresh layout and the list by id in the given source and stores them in the
 * fragment's sl and rv fields. unbind clears both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class SelfPickChildFragment_ViewBinding<T extends SelfPickChildFragment> implements Unbinder {
  protected T target;

  public SelfPickChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is the label used if the required view is missing or of another type.
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sl = null;
    target.rv = null;

    this.target = null;
  }
}
