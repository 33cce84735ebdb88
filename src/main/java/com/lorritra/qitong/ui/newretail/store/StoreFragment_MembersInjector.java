/*
 * Assigns a StoreFragment's presenter. injectMembers takes a StorePresenter from the provider and
 * stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorritra.qitong.ui.newretail.store;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreFragment_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreFragment> create(Provider<StorePresenter> mPresenterProvider) {
    return new StoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    // The provider is queried on each call, so every injected fragment gets whatever instance the
    // provider supplies at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
