/*
 * Hands ButterKnife binding for ErrandOrderChildFragment to ErrandOrderChildFragment_ViewBinding,
 * which finds its views in the given source.
 */
package com.lorritra.qitong.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandOrderChildFragment_ViewBinder implements ViewBinder<ErrandOrderChildFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandOrderChildFragment target, Object source) {
    return new ErrandOrderChildFragment_ViewBinding<>(target, finder, source);
  }
}
