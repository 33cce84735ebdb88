/*
 * Binds a SelfPickChildFragment's views by returning a SelfPickChildFragment_ViewBinding, which
 * holds them until unbind.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelfPickChildFragment_ViewBinder implements ViewBinder<SelfPickChildFragment> {
  @Override
  public Unbinder bind(Finder finder, SelfPickChildFragment target, Object source) {
    return new SelfPickChildFragment_ViewBinding<>(target, finder, source);
  }
}
