/*
 * Lets ButterKnife bind an ApplyShopFragment by building an ApplyShopFragment_ViewBinding for the
 * target and source, returned as its Unbinder.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyShopFragment_ViewBinder implements ViewBinder<ApplyShopFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyShopFragment target, Object source) {
    return new ApplyShopFragment_ViewBinding<>(target, finder, source);
  }
}
