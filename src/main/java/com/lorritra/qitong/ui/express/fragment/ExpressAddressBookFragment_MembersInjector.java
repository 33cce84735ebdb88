/*
 * Gives an ExpressAddressBookFragment its AddressBookPresenter through Dagger member injection,
 * handing the field write to the BaseFragment injector helper.
 */
package com.lorritra.qitong.ui.express.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.address.AddressBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressAddressBookFragment_MembersInjector implements MembersInjector<ExpressAddressBookFragment> {
  private final Provider<AddressBookPresenter> mPresenterProvider;

  public ExpressAddressBookFragment_MembersInjector(
      Provider<AddressBookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressAddressBookFragment> create(
      Provider<AddressBookPresenter> mPresenterProvider) {
    return new ExpressAddressBookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressAddressBookFragment instance) {
    // Each call takes a presenter from the Provider, so whether fragments share one depends on
    // that Provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
