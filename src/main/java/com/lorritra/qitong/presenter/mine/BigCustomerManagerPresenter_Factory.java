/*
 * Dagger factory that builds BigCustomerManagerPresenter from a DataManager provider. get() asks
 * the provider for a DataManager and constructs a presenter on each call. newInstance skips the
 * provider and takes a DataManager directly.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigCustomerManagerPresenter_Factory implements Factory<BigCustomerManagerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BigCustomerManagerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BigCustomerManagerPresenter get() {
    // Nothing is cached here, so two get() calls give two separate presenters.
    return new BigCustomerManagerPresenter(dataManagerProvider.get());
  }

  public static BigCustomerManagerPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new BigCustomerManagerPresenter_Factory(dataManagerProvider);
  }

  /**
   * Used when a DataManager is already at hand and no Provider is involved.
   */
  public static BigCustomerManagerPresenter newInstance(DataManager dataManager) {
    return new BigCustomerManagerPresenter(dataManager);
  }
}
