/*
 * Butter Knife entry point that binds a MainFragment's views by creating a
 * MainFragment_ViewBinding for it.
 */
package com.lorritra.qitong.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainFragment_ViewBinder implements ViewBinder<MainFragment>{
  @Override
  public Unbinder bind(Finder finder, MainFragment target, Object source) {
    return new MainFragment_ViewBinding<>(target, finder, source);
  }
}
