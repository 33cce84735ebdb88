/*
 * Dagger factory for ExpressOrderPresenter. get() takes a DataManager from the provider and builds
 * a new presenter on every call, and newInstance does the same from a given DataManager.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating ExpressOrderPresenter instances.
 */
public final class ExpressOrderPresenter_Factory implements Factory<ExpressOrderPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ExpressOrderPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExpressOrderPresenter get() {
    // The provider is queried on each call, and nothing is cached by this factory.
    return new ExpressOrderPresenter(mDataManagerProvider.get());
  }

  public static ExpressOrderPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ExpressOrderPresenter_Factory(mDataManagerProvider);
  }

  public static ExpressOrderPresenter newInstance(DataManager dataManager) {
    // Skips the provider completely and uses the DataManager passed in.
    return new ExpressOrderPresenter(dataManager);
  }
}
