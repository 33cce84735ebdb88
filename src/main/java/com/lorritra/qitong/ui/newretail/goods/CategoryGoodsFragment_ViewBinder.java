/*
 * Connects ButterKnife's Finder-based binding to this fragment by building a
 * CategoryGoodsFragment_ViewBinding for the given source.
 */
package com.lorritra.qitong.ui.newretail.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryGoodsFragment_ViewBinder implements ViewBinder<CategoryGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, CategoryGoodsFragment target, Object source) {
    return new CategoryGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
