/*
 * ButterKnife calls bind to bind an ExpressAddAddressFragment; it builds the matching ViewBinding,
 * which the caller keeps as the Unbinder for later release.
 */
package com.lorritra.qitong.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressAddAddressFragment_ViewBinder implements ViewBinder<ExpressAddAddressFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressAddAddressFragment target, Object source) {
    return new ExpressAddAddressFragment_ViewBinding<>(target, finder, source);
  }
}
