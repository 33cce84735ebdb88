/*
 * Supplies NearStoreFragment with its NearbyStorePresenter: the provider is held from
 * construction, and injectMembers takes a presenter from it and stores it in the fragment's
 * mPresenter through BaseFragment_MembersInjector.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.NearbyStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearStoreFragment_MembersInjector implements MembersInjector<NearStoreFragment> {
  private final Provider<NearbyStorePresenter> mPresenterProvider;

  public NearStoreFragment_MembersInjector(
      Provider<NearbyStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearStoreFragment> create(
      Provider<NearbyStorePresenter> mPresenterProvider) {
    return new NearStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearStoreFragment instance) {
    // get is called on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
