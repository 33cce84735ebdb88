/*
 * ButterKnife binder for SearchStoreListFragment that creates the ViewBinding which looks up its
 * views and later releases them.
 */
package com.lorritra.qitong.ui.newretail.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchStoreListFragment_ViewBinder
    implements ViewBinder<SearchStoreListFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchStoreListFragment target, Object source) {
    return new SearchStoreListFragment_ViewBinding<>(target, finder, source);
  }
}
