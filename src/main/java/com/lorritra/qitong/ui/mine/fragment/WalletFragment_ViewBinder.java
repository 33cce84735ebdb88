/*
 * ButterKnife entry point for WalletFragment: bind returns the binding that fills its views and
 * click handlers.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletFragment_ViewBinder implements ViewBinder<WalletFragment> {
  @Override
  public Unbinder bind(Finder finder, WalletFragment target, Object source) {
    return new WalletFragment_ViewBinding<>(target, finder, source);
  }
}
