/*
 * Supplies RealNameDistinguishFragment with its presenter: each injectMembers call takes a value
 * from the provider and passes it on to the base fragment's injector.
 */
package com.lorritra.qitong.ui.mine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.mine.RealNameDistinguishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameDistinguishFragment_MembersInjector implements MembersInjector<RealNameDistinguishFragment> {
  private final Provider<RealNameDistinguishPresenter> mPresenterProvider;

  public RealNameDistinguishFragment_MembersInjector(
      Provider<RealNameDistinguishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RealNameDistinguishFragment> create(
      Provider<RealNameDistinguishPresenter> mPresenterProvider) {
    return new RealNameDistinguishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameDistinguishFragment instance) {
    // The presenter field belongs to the base fragment type, so setting it is delegated to that
    // type's injector rather than done here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
