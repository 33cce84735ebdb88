/*
 * Dagger factory for PlaceOrderPresenter. get() builds a new presenter on every call, using
 * whatever DataManager the provider returns at that moment. newInstance takes a DataManager
 * directly and bypasses the provider, and create is the static way to build the factory.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceOrderPresenter_Factory
    implements Factory<PlaceOrderPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PlaceOrderPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PlaceOrderPresenter get() {
    return new PlaceOrderPresenter(mDataManagerProvider.get());
  }

  public static PlaceOrderPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PlaceOrderPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link PlaceOrderPresenter#PlaceOrderPresenter} */
  public static PlaceOrderPresenter newInstance(DataManager dataManager) {
    return new PlaceOrderPresenter(dataManager);
  }
}
