/*
 * Lets Butter Knife bind an ApplyRealNameFragment by building an
 * ApplyRealNameFragment_ViewBinding, which doubles as the Unbinder returned to the caller.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyRealNameFragment_ViewBinder implements ViewBinder<ApplyRealNameFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyRealNameFragment target, Object source) {
    return new ApplyRealNameFragment_ViewBinding<>(target, finder, source);
  }
}
