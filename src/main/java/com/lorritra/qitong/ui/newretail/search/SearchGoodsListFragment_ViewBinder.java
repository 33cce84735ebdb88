/*
 * ButterKnife binder that wraps the target in a SearchGoodsListFragment_ViewBinding, whose
 * Unbinder clears those bindings later.
 */
package com.lorritra.qitong.ui.newretail.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGoodsListFragment_ViewBinder implements ViewBinder<SearchGoodsListFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchGoodsListFragment target, Object source) {
    return new SearchGoodsListFragment_ViewBinding<>(target, finder, source);
  }
}
