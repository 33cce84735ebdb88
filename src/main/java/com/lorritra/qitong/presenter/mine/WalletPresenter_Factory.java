/*
 * Dagger factory that creates a new WalletPresenter on each get() call, using a DataManager taken
 * from the provider the factory was created with.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WalletPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalletPresenter get() {
    return new WalletPresenter(dataManagerProvider.get());
  }

  /**
   * create only stores the provider; no DataManager is requested until get() is called.
   */
  public static WalletPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new WalletPresenter_Factory(dataManagerProvider);
  }

  public static WalletPresenter newInstance(DataManager dataManager) {
    return new WalletPresenter(dataManager);
  }
}
