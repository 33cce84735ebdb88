/*
 * Supplies the fragment's presenter. It holds a provider of SpecialtyPresenter, and on
 * injectMembers it takes an instance from the provider and passes it, together with the fragment,
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorritra.qitong.ui.newretail.specialty;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.SpecialtyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialtyFragment_MembersInjector implements MembersInjector<SpecialtyFragment> {
  private final Provider<SpecialtyPresenter> mPresenterProvider;

  public SpecialtyFragment_MembersInjector(Provider<SpecialtyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialtyFragment> create(
      Provider<SpecialtyPresenter> mPresenterProvider) {
    return new SpecialtyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialtyFragment instance) {
    // get() is called on each injection; whether it yields a new object depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
