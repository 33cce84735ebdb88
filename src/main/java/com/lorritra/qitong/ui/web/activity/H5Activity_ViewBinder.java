/*
 * Gives ButterKnife a binding for H5Activity by wrapping the target, Finder and source in a new
 * H5Activity_ViewBinding, returned as its Unbinder.
 */
package com.lorritra.qitong.ui.web.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5Activity_ViewBinder implements ViewBinder<H5Activity> {
  @Override
  public Unbinder bind(Finder finder, H5Activity target, Object source) {
    return new H5Activity_ViewBinding<>(target, finder, source);
  }
}
