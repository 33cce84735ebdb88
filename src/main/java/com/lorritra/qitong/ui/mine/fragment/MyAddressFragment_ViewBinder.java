/*
 * Lets ButterKnife bind MyAddressFragment by creating a MyAddressFragment_ViewBinding for the
 * given target and view source.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAddressFragment_ViewBinder implements ViewBinder<MyAddressFragment> {
  @Override
  public Unbinder bind(Finder finder, MyAddressFragment target, Object source) {
    return new MyAddressFragment_ViewBinding<>(target, finder, source);
  }
}
