/*
 * Lets ButterKnife create the view binding for this fragment when its views are bound.
 */
package com.lorritra.qitong.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreChildSingleItemFragment_ViewBinder implements ViewBinder<StoreChildSingleItemFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreChildSingleItemFragment target, Object source) {
    // The returned Unbinder is the binding object, whose unbind later clears the view fields.
    return new StoreChildSingleItemFragment_ViewBinding<>(target, finder, source);
  }
}
