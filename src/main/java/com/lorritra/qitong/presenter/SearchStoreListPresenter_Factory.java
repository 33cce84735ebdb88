/*
 * Dagger factory for SearchStoreListPresenter. get() creates a new presenter on each call with the
 * DataManager the provider returns then. newInstance builds one directly from a given DataManager,
 * and create wraps the supplied provider in a new factory.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStoreListPresenter_Factory
    implements Factory<SearchStoreListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchStoreListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchStoreListPresenter get() {
    return new SearchStoreListPresenter(mDataManagerProvider.get());
  }

  public static SearchStoreListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchStoreListPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link SearchStoreListPresenter#SearchStoreListPresenter} */
  public static SearchStoreListPresenter newInstance(DataManager dataManager) {
    return new SearchStoreListPresenter(dataManager);
  }
}
