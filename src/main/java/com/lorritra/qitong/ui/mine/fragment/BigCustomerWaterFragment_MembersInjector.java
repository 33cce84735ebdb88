/*
 * Puts the fragment's presenter in place by fetching one from the stored provider and handing it
 * to the shared base-fragment setter. create and the constructor only store the provider, and each
 * injectMembers call takes a new get() from it.
 */
package com.lorritra.qitong.ui.mine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.mine.BigCustomerWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigCustomerWaterFragment_MembersInjector implements MembersInjector<BigCustomerWaterFragment> {
  /**
   * Source of the presenter. Its get() is called once per injectMembers call.
   */
  private final Provider<BigCustomerWaterPresenter> mPresenterProvider;

  public BigCustomerWaterFragment_MembersInjector(Provider<BigCustomerWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigCustomerWaterFragment> create(Provider<BigCustomerWaterPresenter> mPresenterProvider) {
    return new BigCustomerWaterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigCustomerWaterFragment instance) {
    // Sets mPresenter through the base-fragment helper, so initEventAndData can call mPresenter
    // only after this has run.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
