/*
 * Injects the goods-detail fragment's presenter. Each call to injectMembers obtains a presenter
 * from the provider and passes it to the shared base-fragment injector, which assigns it to
 * mPresenter.
 */
package com.lorritra.qitong.ui.newretail.goods;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.GoodsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsFragment_MembersInjector implements MembersInjector<GoodsDetailsFragment> {
  private final Provider<GoodsDetailsPresenter> mPresenterProvider;

  public GoodsDetailsFragment_MembersInjector(
      Provider<GoodsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailsFragment> create(
      Provider<GoodsDetailsPresenter> mPresenterProvider) {
    return new GoodsDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsFragment instance) {
    // The provider is asked anew for every fragment that is injected; reuse of a presenter depends
    // on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
