/*
 * ButterKnife binder that wraps the target in a SearchGoodsFragment_ViewBinding; the returned
 * Unbinder clears those bindings later.
 */
package com.lorritra.qitong.ui.newretail.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGoodsFragment_ViewBinder implements ViewBinder<SearchGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchGoodsFragment target, Object source) {
    return new SearchGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
