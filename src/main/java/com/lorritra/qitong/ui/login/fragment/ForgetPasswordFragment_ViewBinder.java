/*
 * Butter Knife ViewBinder for ForgetPasswordFragment. bind builds a
 * ForgetPasswordFragment_ViewBinding for the given source and returns it as the Unbinder that
 * later clears those bindings.
 */
package com.lorritra.qitong.ui.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPasswordFragment_ViewBinder implements ViewBinder<ForgetPasswordFragment> {
  @Override
  public Unbinder bind(Finder finder, ForgetPasswordFragment target, Object source) {
    return new ForgetPasswordFragment_ViewBinding<>(target, finder, source);
  }
}
