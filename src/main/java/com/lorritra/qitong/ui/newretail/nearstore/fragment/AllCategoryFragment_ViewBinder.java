/*
 * Creates the binding that fills AllCategoryFragment's view fields from source and returns it so
 * they can be cleared later.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllCategoryFragment_ViewBinder implements ViewBinder<AllCategoryFragment> {
  @Override
  public Unbinder bind(Finder finder, AllCategoryFragment target, Object source) {
    return new AllCategoryFragment_ViewBinding<>(target, finder, source);
  }
}
