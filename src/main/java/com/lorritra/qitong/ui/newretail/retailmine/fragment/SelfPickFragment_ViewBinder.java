/*
 * Returns a SelfPickFragment_ViewBinding that binds the title bar, tabs, pager and plain view of a
 * SelfPickFragment.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelfPickFragment_ViewBinder implements ViewBinder<SelfPickFragment> {
  @Override
  public Unbinder bind(Finder finder, SelfPickFragment target, Object source) {
    return new SelfPickFragment_ViewBinding<>(target, finder, source);
  }
}
