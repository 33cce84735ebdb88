/*
 * Its bind creates an H5Fragment_ViewBinding for the target and source and returns it as the
 * Unbinder that later releases those views.
 */
package com.lorritra.qitong.ui.web.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5Fragment_ViewBinder implements ViewBinder<H5Fragment> {
  @Override
  public Unbinder bind(Finder finder, H5Fragment target, Object source) {
    return new H5Fragment_ViewBinding<>(target, finder, source);
  }
}
