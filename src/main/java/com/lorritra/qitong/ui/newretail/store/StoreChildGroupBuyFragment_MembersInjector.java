/*
 * Dagger MembersInjector that gives StoreChildGroupBuyFragment its StorePresenter. The provider is
 * held from construction or create(). injectMembers asks it for a presenter on each call and
 * passes the result to BaseFragment's presenter setter.
 */
package com.lorritra.qitong.ui.newretail.store;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreChildGroupBuyFragment_MembersInjector implements MembersInjector<StoreChildGroupBuyFragment> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreChildGroupBuyFragment_MembersInjector(
      Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreChildGroupBuyFragment> create(
      Provider<StorePresenter> mPresenterProvider) {
    return new StoreChildGroupBuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreChildGroupBuyFragment instance) {
    // Pulls a presenter from the provider for this instance; whether it is shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
