/*
 * Binds and unbinds OrderChildNewFragment's two views. The constructor looks up sl and rv by id in
 * source and assigns them; unbind clears both fields and the target.
 */
package com.lorritra.qitong.ui.newretail.order;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class OrderChildNewFragment_ViewBinding<T extends OrderChildNewFragment> implements Unbinder {
  protected T target;

  public OrderChildNewFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sl = null;
    target.rv = null;

    this.target = null;
  }
}
