/*
 * Creates a SpecialtyFragment_ViewBinding for the given fragment and source, returning it as the
 * Unbinder that later clears those bindings.
 */
package com.lorritra.qitong.ui.newretail.specialty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecialtyFragment_ViewBinder implements ViewBinder<SpecialtyFragment> {
  @Override
  public Unbinder bind(Finder finder, SpecialtyFragment target, Object source) {
    return new SpecialtyFragment_ViewBinding<>(target, finder, source);
  }
}
