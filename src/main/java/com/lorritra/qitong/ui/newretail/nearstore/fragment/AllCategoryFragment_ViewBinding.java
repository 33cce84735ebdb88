/*
 * Assigns the fragment's title list and bar view from source on construction, and nulls both again
 * on unbind.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class AllCategoryFragment_ViewBinding<T extends AllCategoryFragment> implements Unbinder {
  protected T target;

  public AllCategoryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the id is absent from source.
    target.rvSort = finder.findRequiredViewAsType(source, R.id.rv_category_title, "field 'rvSort'", RecyclerView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSort = null;
    target.view = null;

    this.target = null;
  }
}
