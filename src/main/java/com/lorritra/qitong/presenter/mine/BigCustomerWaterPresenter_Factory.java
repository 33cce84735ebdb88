/*
 * Dagger factory for BigCustomerWaterPresenter. get() resolves a DataManager from the provider and
 * constructs a presenter on each call. create wraps a provider in a new factory, and newInstance
 * builds a presenter straight from a DataManager.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigCustomerWaterPresenter_Factory implements Factory<BigCustomerWaterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BigCustomerWaterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BigCustomerWaterPresenter get() {
    // The provider is asked again on every call.
    return new BigCustomerWaterPresenter(dataManagerProvider.get());
  }

  public static BigCustomerWaterPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BigCustomerWaterPresenter_Factory(dataManagerProvider);
  }

  /**
   * No provider is involved, so the caller supplies the DataManager.
   */
  public static BigCustomerWaterPresenter newInstance(DataManager dataManager) {
    return new BigCustomerWaterPresenter(dataManager);
  }
}
