/*
 * Fills in the fragment's presenter when the dependency graph injects it. Each call to
 * injectMembers draws a presenter from the provider and hands it to the base fragment's injector,
 * which stores it as mPresenter.
 */
package com.lorritra.qitong.ui.newretail.goods;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.CategoryGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryGoodsFragment_MembersInjector implements MembersInjector<CategoryGoodsFragment> {
  private final Provider<CategoryGoodsPresenter> mPresenterProvider;

  public CategoryGoodsFragment_MembersInjector(Provider<CategoryGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryGoodsFragment> create(
      Provider<CategoryGoodsPresenter> mPresenterProvider) {
    return new CategoryGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryGoodsFragment instance) {
    // A presenter is taken from the provider on every injection, so the provider's own scoping
    // decides whether fragments share one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
