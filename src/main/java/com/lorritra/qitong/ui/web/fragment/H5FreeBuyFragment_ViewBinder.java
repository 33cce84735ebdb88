/*
 * Lets ButterKnife bind H5FreeBuyFragment: bind builds an H5FreeBuyFragment_ViewBinding, which
 * fills the fragment's view fields from source and later clears them.
 */
package com.lorritra.qitong.ui.web.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5FreeBuyFragment_ViewBinder implements ViewBinder<H5FreeBuyFragment> {
  @Override
  public Unbinder bind(Finder finder, H5FreeBuyFragment target, Object source) {
    return new H5FreeBuyFragment_ViewBinding<>(target, finder, source);
  }
}
