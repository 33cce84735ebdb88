/*
 * Butterknife entry point that builds a ConfirmOrderFragment_ViewBinding for the fragment and
 * source, returning it so the caller can unbind later.
 */
package com.lorritra.qitong.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderFragment_ViewBinder implements ViewBinder<ConfirmOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, ConfirmOrderFragment target, Object source) {
    return new ConfirmOrderFragment_ViewBinding<>(target, finder, source);
  }
}
