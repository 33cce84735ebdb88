/*
 * Supplies the list fragment's presenter. Each injectMembers call takes a NewOrderPresenter from
 * the provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets
 * mPresenter. create is a static shortcut for the constructor, and the fragment's initInject is
 * what triggers this injection.
 */
package com.lorritra.qitong.ui.newretail.order;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.NewOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderChildNewFragment_MembersInjector
    implements MembersInjector<OrderChildNewFragment> {
  private final Provider<NewOrderPresenter> mPresenterProvider;

  public OrderChildNewFragment_MembersInjector(Provider<NewOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderChildNewFragment> create(
      Provider<NewOrderPresenter> mPresenterProvider) {
    return new OrderChildNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderChildNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
