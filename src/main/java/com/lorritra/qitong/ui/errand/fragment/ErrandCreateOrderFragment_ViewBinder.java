/*
 * bind creates the binding object, whose constructor does every view lookup, and returns it as the
 * Unbinder to call at teardown.
 */
package com.lorritra.qitong.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandCreateOrderFragment_ViewBinder implements ViewBinder<ErrandCreateOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandCreateOrderFragment target, Object source) {
    return new ErrandCreateOrderFragment_ViewBinding<>(target, finder, source);
  }
}
