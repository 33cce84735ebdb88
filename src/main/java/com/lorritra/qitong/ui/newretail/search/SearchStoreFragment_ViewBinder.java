/*
 * ButterKnife binder that binds a SearchStoreFragment by creating its ViewBinding; the Unbinder it
 * returns later releases those bindings.
 */
package com.lorritra.qitong.ui.newretail.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchStoreFragment_ViewBinder
    implements ViewBinder<SearchStoreFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchStoreFragment target, Object source) {
    return new SearchStoreFragment_ViewBinding<>(target, finder, source);
  }
}
