/*
 * Builds a BigCustomerWaterFragment_ViewBinding for a target and view source, and returns it as
 * the Unbinder.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigCustomerWaterFragment_ViewBinder implements ViewBinder<BigCustomerWaterFragment> {
  @Override
  public Unbinder bind(Finder finder, BigCustomerWaterFragment target, Object source) {
    return new BigCustomerWaterFragment_ViewBinding<>(target, finder, source);
  }
}
