/*
 * Wraps a presenter provider. injectMembers pulls one presenter from it and hands it to the static
 * injectMPresenter.
 */
package com.lorritra.qitong.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter on a BaseActivity. The activities' own injectors call the static
 * injectMPresenter.
 */
public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Asks the provider on each call, so whether activities share a presenter depends on that
    // binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
    // Writes the field directly, which works because this class sits in the same package as
    // BaseActivity.
    instance.mPresenter = mPresenter;
  }
}
