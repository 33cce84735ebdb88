/*
 * Binds a RegisterFragment by building a RegisterFragment_ViewBinding, which wires the views and
 * clicks at once and is returned as the Unbinder.
 */
package com.lorritra.qitong.ui.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterFragment_ViewBinder implements ViewBinder<RegisterFragment> {
  @Override
  public Unbinder bind(Finder finder, RegisterFragment target, Object source) {
    return new RegisterFragment_ViewBinding<>(target, finder, source);
  }
}
