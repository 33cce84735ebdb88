/*
 * Dagger factory for LogisticsPresenter. get() builds a new presenter each time from the
 * provider's DataManager, while newInstance uses a DataManager given by the caller.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating LogisticsPresenter instances.
 */
public final class LogisticsPresenter_Factory implements Factory<LogisticsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LogisticsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LogisticsPresenter get() {
    // The provider is consulted again on every get() call.
    return new LogisticsPresenter(mDataManagerProvider.get());
  }

  public static LogisticsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LogisticsPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds the presenter without going through any provider.
   */
  public static LogisticsPresenter newInstance(DataManager dataManager) {
    return new LogisticsPresenter(dataManager);
  }
}
