/*
 * Dagger factory for BigCustomerSubmitPresenter. get() pulls a DataManager from the stored
 * provider and builds a presenter on every call. The static create and newInstance methods build
 * the factory or the presenter without going through a Dagger component.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigCustomerSubmitPresenter_Factory
    implements Factory<BigCustomerSubmitPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BigCustomerSubmitPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BigCustomerSubmitPresenter get() {
    // A new presenter each time, so instances never share subscriptions.
    return new BigCustomerSubmitPresenter(dataManagerProvider.get());
  }

  public static BigCustomerSubmitPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new BigCustomerSubmitPresenter_Factory(dataManagerProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static BigCustomerSubmitPresenter newInstance(DataManager dataManager) {
    return new BigCustomerSubmitPresenter(dataManager);
  }
}
