/*
 * Supplies ButterKnife with a factory for SelectPoiFragment: bind only constructs the matching
 * ViewBinding and returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPoiFragment_ViewBinder implements ViewBinder<SelectPoiFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectPoiFragment target, Object source) {
    return new SelectPoiFragment_ViewBinding<>(target, finder, source);
  }
}
