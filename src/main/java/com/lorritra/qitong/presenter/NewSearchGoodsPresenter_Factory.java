/*
 * Dagger Factory for NewSearchGoodsPresenter. get() builds a new presenter from the DataManager
 * the provider returns. The static newInstance builds one from a DataManager the caller supplies.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchGoodsPresenter_Factory implements Factory<NewSearchGoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewSearchGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewSearchGoodsPresenter get() {
    // Each call yields a new presenter and asks the provider again, so whether presenters share a
    // DataManager depends on the provider.
    return new NewSearchGoodsPresenter(dataManagerProvider.get());
  }

  public static NewSearchGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewSearchGoodsPresenter_Factory(dataManagerProvider);
  }

  public static NewSearchGoodsPresenter newInstance(DataManager dataManager) {
    return new NewSearchGoodsPresenter(dataManager);
  }
}
