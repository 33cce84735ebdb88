/*
 * Hands binding of a StoreParentBaseInfoFragment to a new StoreParentBaseInfoFragment_ViewBinding,
 * built from the target, finder and source, and returns its Unbinder.
 */
package com.lorritra.qitong.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreParentBaseInfoFragment_ViewBinder implements ViewBinder<StoreParentBaseInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreParentBaseInfoFragment target, Object source) {
    return new StoreParentBaseInfoFragment_ViewBinding<>(target, finder, source);
  }
}
