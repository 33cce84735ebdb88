/*
 * Injects the DeliveryPresenter that ExpressCreateOrderFragment needs, following Dagger's
 * MembersInjector contract. The constructor and create keep the presenter provider, and each
 * injectMembers call takes a presenter from it and passes the presenter to
 * BaseFragment_MembersInjector.injectMPresenter with the fragment.
 */
package com.lorritra.qitong.ui.express.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.express.DeliveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressCreateOrderFragment_MembersInjector implements MembersInjector<ExpressCreateOrderFragment> {
  private final Provider<DeliveryPresenter> mPresenterProvider;

  public ExpressCreateOrderFragment_MembersInjector(Provider<DeliveryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressCreateOrderFragment> create(
      Provider<DeliveryPresenter> mPresenterProvider) {
    return new ExpressCreateOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressCreateOrderFragment instance) {
    // get() is called again on each injection, so whether two fragments share a presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
