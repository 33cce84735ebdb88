/*
 * Creates a StoreFragment_ViewBinding for the given target and source, which looks up the views
 * and attaches the click listeners.
 */
package com.lorritra.qitong.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreFragment_ViewBinder implements ViewBinder<StoreFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreFragment target, Object source) {
    return new StoreFragment_ViewBinding<>(target, finder, source);
  }
}
