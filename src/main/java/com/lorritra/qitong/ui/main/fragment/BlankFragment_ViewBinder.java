/*
 * Builds a BlankFragment_ViewBinding for the given target and view source and returns it as the
 * Unbinder that later releases those bindings.
 */
package com.lorritra.qitong.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlankFragment_ViewBinder implements ViewBinder<BlankFragment> {
  @Override
  public Unbinder bind(Finder finder, BlankFragment target, Object source) {
    return new BlankFragment_ViewBinding<>(target, finder, source);
  }
}
