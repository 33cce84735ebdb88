/*
 * Plugs RetailOrderDetailFragment into ButterKnife's ViewBinder lookup: bind passes the target,
 * finder and source to a new RetailOrderDetailFragment_ViewBinding and returns it as the Unbinder.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RetailOrderDetailFragment_ViewBinder implements ViewBinder<RetailOrderDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, RetailOrderDetailFragment target, Object source) {
    return new RetailOrderDetailFragment_ViewBinding<>(target, finder, source);
  }
}
