/*
 * Dagger factory for ExpressOrderSearchPresenter. get() builds a new presenter from the provider's
 * DataManager on each call, create wraps a provider, and newInstance constructs the presenter
 * directly from a DataManager.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating ExpressOrderSearchPresenter instances.
 */
public final class ExpressOrderSearchPresenter_Factory implements Factory<ExpressOrderSearchPresenter> {
  /**
   * Assigned only in the constructor, and this is the only source of DataManager instances for
   * get().
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ExpressOrderSearchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExpressOrderSearchPresenter get() {
    // Each call asks the provider for a DataManager, so the provider decides whether instances are
    // shared.
    return new ExpressOrderSearchPresenter(mDataManagerProvider.get());
  }

  public static ExpressOrderSearchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ExpressOrderSearchPresenter_Factory(mDataManagerProvider);
  }

  public static ExpressOrderSearchPresenter newInstance(DataManager dataManager) {
    return new ExpressOrderSearchPresenter(dataManager);
  }
}
