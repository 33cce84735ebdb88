/*
 * Lets Butter Knife bind an ApplyResultFragment by building an ApplyResultFragment_ViewBinding for
 * source and returning it as the Unbinder.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyResultFragment_ViewBinder implements ViewBinder<ApplyResultFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyResultFragment target, Object source) {
    return new ApplyResultFragment_ViewBinding<>(target, finder, source);
  }
}
