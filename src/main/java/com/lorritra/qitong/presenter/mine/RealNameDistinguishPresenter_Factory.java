/*
 * Dagger factory for RealNameDistinguishPresenter. get() pulls a DataManager from the provider and
 * constructs a presenter each time it is called. create wraps a provider, and newInstance builds a
 * presenter from a DataManager directly.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameDistinguishPresenter_Factory implements Factory<RealNameDistinguishPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RealNameDistinguishPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RealNameDistinguishPresenter get() {
    // No instance is kept, so every call makes a new presenter.
    return new RealNameDistinguishPresenter(dataManagerProvider.get());
  }

  public static RealNameDistinguishPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new RealNameDistinguishPresenter_Factory(dataManagerProvider);
  }

  /**
   * Used without a Provider.
   */
  public static RealNameDistinguishPresenter newInstance(DataManager dataManager) {
    return new RealNameDistinguishPresenter(dataManager);
  }
}
