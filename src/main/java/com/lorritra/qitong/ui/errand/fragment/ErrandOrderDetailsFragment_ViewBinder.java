/*
 * Hands ButterKnife binding for ErrandOrderDetailsFragment to
 * ErrandOrderDetailsFragment_ViewBinding, which finds the views and wires the clicks.
 */
package com.lorritra.qitong.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandOrderDetailsFragment_ViewBinder implements ViewBinder<ErrandOrderDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandOrderDetailsFragment target, Object source) {
    return new ErrandOrderDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
