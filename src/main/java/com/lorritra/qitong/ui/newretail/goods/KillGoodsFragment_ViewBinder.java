/*
 * Butter Knife binder that builds a KillGoodsFragment_ViewBinding for the fragment and returns it
 * as the Unbinder used to release the views later.
 */
package com.lorritra.qitong.ui.newretail.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KillGoodsFragment_ViewBinder implements ViewBinder<KillGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, KillGoodsFragment target, Object source) {
    return new KillGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
