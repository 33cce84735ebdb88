/*
 * Injects AddressManagerFragment's presenter. It takes a presenter from the provider and stores it
 * through the base fragment's injector, so the field is set by the same code path that every
 * BaseFragment subclass uses.
 */
package com.lorritra.qitong.ui.newretail.address;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.newretail.RetailAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManagerFragment_MembersInjector implements MembersInjector<AddressManagerFragment> {
  private final Provider<RetailAddressPresenter> mPresenterProvider;

  public AddressManagerFragment_MembersInjector(Provider<RetailAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressManagerFragment> create(Provider<RetailAddressPresenter> mPresenterProvider) {
    return new AddressManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressManagerFragment instance) {
    // get is called on each injection, so whether the presenter is new or shared is decided by the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
