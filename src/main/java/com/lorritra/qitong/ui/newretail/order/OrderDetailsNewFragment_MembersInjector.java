/*
 * Supplies OrderDetailsNewFragment's presenter. On each call, injectMembers takes a
 * NewOrderDetailsPresenter from the provider and sets it through
 * BaseFragment_MembersInjector.injectMPresenter, the same path the list fragment uses. create
 * wraps the constructor for callers that hold only the provider.
 */
package com.lorritra.qitong.ui.newretail.order;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.NewOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsNewFragment_MembersInjector
    implements MembersInjector<OrderDetailsNewFragment> {
  private final Provider<NewOrderDetailsPresenter> mPresenterProvider;

  public OrderDetailsNewFragment_MembersInjector(
      Provider<NewOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailsNewFragment> create(
      Provider<NewOrderDetailsPresenter> mPresenterProvider) {
    return new OrderDetailsNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
