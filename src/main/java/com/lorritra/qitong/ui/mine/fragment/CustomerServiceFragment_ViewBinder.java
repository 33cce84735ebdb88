/*
 * Builds a CustomerServiceFragment_ViewBinding for a target and view source, and returns it as the
 * Unbinder.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerServiceFragment_ViewBinder implements ViewBinder<CustomerServiceFragment> {
  @Override
  public Unbinder bind(Finder finder, CustomerServiceFragment target, Object source) {
    return new CustomerServiceFragment_ViewBinding<>(target, finder, source);
  }
}
