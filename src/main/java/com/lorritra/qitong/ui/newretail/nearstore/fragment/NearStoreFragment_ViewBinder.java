/*
 * Creates the NearStoreFragment binding, which wires fields and click handlers at once, and
 * returns it as the Unbinder that undoes them.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NearStoreFragment_ViewBinder implements ViewBinder<NearStoreFragment> {
  @Override
  public Unbinder bind(Finder finder, NearStoreFragment target, Object source) {
    return new NearStoreFragment_ViewBinding<>(target, finder, source);
  }
}
