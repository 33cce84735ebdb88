/*
 * ButterKnife calls bind for an ExpressAddressBookFragment; it returns the matching ViewBinding,
 * which serves as the Unbinder that later releases the views.
 */
package com.lorritra.qitong.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressAddressBookFragment_ViewBinder implements ViewBinder<ExpressAddressBookFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressAddressBookFragment target, Object source) {
    return new ExpressAddressBookFragment_ViewBinding<>(target, finder, source);
  }
}
