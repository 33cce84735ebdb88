/*
 * ButterKnife entry point for UpdateUserInfoFragment: bind returns the binding that fills its
 * views and click handlers.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateUserInfoFragment_ViewBinder implements ViewBinder<UpdateUserInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, UpdateUserInfoFragment target, Object source) {
    return new UpdateUserInfoFragment_ViewBinding<>(target, finder, source);
  }
}
