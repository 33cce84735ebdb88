/*
 * Lets ButterKnife bind H5LogisticsFragment: bind builds an H5LogisticsFragment_ViewBinding that
 * fills the fragment's view fields and clears them on unbind.
 */
package com.lorritra.qitong.ui.web.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5LogisticsFragment_ViewBinder implements ViewBinder<H5LogisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, H5LogisticsFragment target, Object source) {
    return new H5LogisticsFragment_ViewBinding<>(target, finder, source);
  }
}
