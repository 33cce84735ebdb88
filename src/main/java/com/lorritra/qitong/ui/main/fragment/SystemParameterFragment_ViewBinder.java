/*
 * Butter Knife entry point that binds a SystemParameterFragment's views by creating its
 * SystemParameterFragment_ViewBinding.
 */
package com.lorritra.qitong.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemParameterFragment_ViewBinder implements ViewBinder<SystemParameterFragment>{
  @Override
  public Unbinder bind(Finder finder, SystemParameterFragment target, Object source) {
    return new SystemParameterFragment_ViewBinding<>(target, finder, source);
  }
}
