/*
 * Fills in the presenter of a ConfirmOrderFragment for Dagger. The provider given at construction,
 * or through create, is kept, and each injectMembers call draws one PlaceOrderPresenter from it
 * and stores it on the fragment through BaseFragment_MembersInjector. It must run before the
 * fragment uses its presenter.
 */
package com.lorritra.qitong.ui.newretail.order;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.PlaceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderFragment_MembersInjector implements MembersInjector<ConfirmOrderFragment> {
  private final Provider<PlaceOrderPresenter> mPresenterProvider;

  public ConfirmOrderFragment_MembersInjector(Provider<PlaceOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmOrderFragment> create(
      Provider<PlaceOrderPresenter> mPresenterProvider) {
    return new ConfirmOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
