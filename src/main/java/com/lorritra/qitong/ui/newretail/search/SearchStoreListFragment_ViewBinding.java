/*
 * Assigns SearchStoreListFragment's four bound views from source by id and clears them on unbind.
 * It attaches no click listeners, so unbind only nulls the fields and the target.
 */
package com.lorritra.qitong.ui.newretail.search;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;

public class SearchStoreListFragment_ViewBinding<T extends SearchStoreListFragment> implements Unbinder {
  protected T target;

  public SearchStoreListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.sl = null;
    target.rv = null;

    this.target = null;
  }
}
