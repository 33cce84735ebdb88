/*
 * ButterKnife entry point; bind only creates the ViewBinding, which finds the views and wires the
 * back click.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigCustomerUnderReview_ViewBinder implements ViewBinder<BigCustomerUnderReview> {
  @Override
  public Unbinder bind(Finder finder, BigCustomerUnderReview target, Object source) {
    return new BigCustomerUnderReview_ViewBinding<>(target, finder, source);
  }
}
