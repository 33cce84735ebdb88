/*
 * Supplies ButterKnife with a factory for ErrandOrderParentFragment: bind only constructs the
 * matching ViewBinding, which does the view lookups and is returned as the Unbinder.
 */
package com.lorritra.qitong.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandOrderParentFragment_ViewBinder implements ViewBinder<ErrandOrderParentFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandOrderParentFragment target, Object source) {
    return new ErrandOrderParentFragment_ViewBinding<>(target, finder, source);
  }
}
