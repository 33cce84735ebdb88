/*
 * Gives Butter Knife a factory for AddressManagerFragment. Each bind call returns a binding for
 * its views and the add-address click.
 */
package com.lorritra.qitong.ui.newretail.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AddressManagerFragment_ViewBinder implements ViewBinder<AddressManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, AddressManagerFragment target, Object source) {
    return new AddressManagerFragment_ViewBinding<>(target, finder, source);
  }
}
