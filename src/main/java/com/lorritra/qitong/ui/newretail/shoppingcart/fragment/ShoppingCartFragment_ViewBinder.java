/*
 * Binds the fragment's views by returning a ShoppingCartFragment_ViewBinding built from the
 * target, finder and source; its Unbinder releases them.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartFragment_ViewBinder implements ViewBinder<ShoppingCartFragment> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCartFragment target, Object source) {
    return new ShoppingCartFragment_ViewBinding<>(target, finder, source);
  }
}
