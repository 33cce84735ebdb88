/*
 * Creates the goods-detail fragment's view binding when ButterKnife binds that fragment to a
 * source.
 */
package com.lorritra.qitong.ui.newretail.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailsFragment_ViewBinder implements ViewBinder<GoodsDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailsFragment target, Object source) {
    return new GoodsDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
