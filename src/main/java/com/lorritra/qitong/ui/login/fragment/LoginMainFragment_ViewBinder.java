/*
 * Lets ButterKnife bind a LoginMainFragment: bind builds a LoginMainFragment_ViewBinding for
 * target and source and returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginMainFragment_ViewBinder implements ViewBinder<LoginMainFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginMainFragment target, Object source) {
    return new LoginMainFragment_ViewBinding<>(target, finder, source);
  }
}
