/*
 * Binds KillGoodsDetailsFragment's views: bind wraps the target, finder and source in a new
 * KillGoodsDetailsFragment_ViewBinding, which the caller later unbinds.
 */
package com.lorritra.qitong.ui.newretail.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KillGoodsDetailsFragment_ViewBinder implements ViewBinder<KillGoodsDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, KillGoodsDetailsFragment target, Object source) {
    return new KillGoodsDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
