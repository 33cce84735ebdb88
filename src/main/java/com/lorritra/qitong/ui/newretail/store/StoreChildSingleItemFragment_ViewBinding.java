/*
 * Looks up the fragment's five views by id when constructed, and sets those fields back to null on
 * unbind.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorritra.qitong.R;

public class StoreChildSingleItemFragment_ViewBinding<T extends StoreChildSingleItemFragment> implements Unbinder {
  protected T target;

  public StoreChildSingleItemFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has the wrong type; the description
    // string names the field in that error.
    target.tv_recommend = finder.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.reTopRecommend = finder.findRequiredViewAsType(source, R.id.re_top_recommend, "field 'reTopRecommend'", RecyclerView.class);
    target.rvCategory = finder.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvCategoryGoods = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvCategoryGoods'", RecyclerView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_recommend = null;
    target.reTopRecommend = null;
    target.rvCategory = null;
    target.rvCategoryGoods = null;
    target.sl = null;

    // Dropping target lets the fragment be collected and marks this binding as already cleared.
    this.target = null;
  }
}
