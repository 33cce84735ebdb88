/*
 * ButterKnife entry point; bind only creates the ViewBinding, which does the view lookups and
 * click wiring.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigCustomerManagerFragment_ViewBinder implements ViewBinder<BigCustomerManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, BigCustomerManagerFragment target, Object source) {
    return new BigCustomerManagerFragment_ViewBinding<>(target, finder, source);
  }
}
