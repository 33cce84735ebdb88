/*
 * Injects the presenter into an ExpressOrderPayFragment. Each injectMembers call takes a value
 * from the provider and stores it through BaseFragment_MembersInjector.
 */
package com.lorritra.qitong.ui.express.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.express.OrderPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderPayFragment_MembersInjector implements MembersInjector<ExpressOrderPayFragment> {
  private final Provider<OrderPayPresenter> mPresenterProvider;

  public ExpressOrderPayFragment_MembersInjector(Provider<OrderPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderPayFragment> create(
      Provider<OrderPayPresenter> mPresenterProvider) {
    return new ExpressOrderPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderPayFragment instance) {
    // Provider.get runs at injection time, so a scoped provider may return a shared presenter
    // while an unscoped one builds a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
