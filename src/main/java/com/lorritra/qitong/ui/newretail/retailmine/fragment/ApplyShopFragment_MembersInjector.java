/*
 * Supplies ApplyShopFragment with its presenter. Each injectMembers call asks the provider for a
 * presenter and hands it to the BaseFragment injector, which sets the field. The provider is fixed
 * when the injector is built.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.newretail.ApplyShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyShopFragment_MembersInjector
    implements MembersInjector<ApplyShopFragment> {
  private final Provider<ApplyShopPresenter> mPresenterProvider;

  public ApplyShopFragment_MembersInjector(Provider<ApplyShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyShopFragment> create(
      Provider<ApplyShopPresenter> mPresenterProvider) {
    return new ApplyShopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyShopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
