/*
 * Binds an ApplySupplierResultFragment by creating its ApplySupplierResultFragment_ViewBinding,
 * whose constructor does all view lookups and listener wiring, and returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplySupplierResultFragment_ViewBinder implements ViewBinder<ApplySupplierResultFragment> {
  @Override
  public Unbinder bind(Finder finder, final ApplySupplierResultFragment target, Object source) {
    return new ApplySupplierResultFragment_ViewBinding<>(target, finder, source);
  }
}
