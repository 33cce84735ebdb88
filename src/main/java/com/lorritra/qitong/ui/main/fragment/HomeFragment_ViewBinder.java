/*
 * Builds a HomeFragment_ViewBinding for the given target and view source and returns it as the
 * Unbinder that releases those bindings later.
 */
package com.lorritra.qitong.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
