/*
 * Dagger factory for AddressUpdatePresenter. Each get() builds a new instance with a DataManager
 * taken from the stored provider at that moment.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressUpdatePresenter_Factory implements Factory<AddressUpdatePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddressUpdatePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddressUpdatePresenter get() {
    return new AddressUpdatePresenter(mDataManagerProvider.get());
  }

  public static AddressUpdatePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddressUpdatePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the provider entirely. The given DataManager goes straight to the constructor, so no
   * Provider needs to exist.
   */
  public static AddressUpdatePresenter newInstance(DataManager dataManager) {
    return new AddressUpdatePresenter(dataManager);
  }
}
