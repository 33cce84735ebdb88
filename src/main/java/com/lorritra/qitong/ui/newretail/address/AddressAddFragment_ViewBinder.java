/*
 * Gives Butter Knife a factory for AddressAddFragment. Each bind call returns a binding that wires
 * its views and click handlers.
 */
package com.lorritra.qitong.ui.newretail.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AddressAddFragment_ViewBinder implements ViewBinder<AddressAddFragment> {
  @Override
  public Unbinder bind(Finder finder, AddressAddFragment target, Object source) {
    return new AddressAddFragment_ViewBinding<>(target, finder, source);
  }
}
