/*
 * Dagger factory for SearchGoodsListPresenter. get() creates a new presenter on each call with the
 * DataManager the provider returns then. newInstance builds one from a given DataManager without a
 * provider, and create returns a factory around the supplied provider.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGoodsListPresenter_Factory
    implements Factory<SearchGoodsListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchGoodsListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchGoodsListPresenter get() {
    return new SearchGoodsListPresenter(mDataManagerProvider.get());
  }

  public static SearchGoodsListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchGoodsListPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link SearchGoodsListPresenter#SearchGoodsListPresenter} */
  public static SearchGoodsListPresenter newInstance(DataManager dataManager) {
    return new SearchGoodsListPresenter(dataManager);
  }
}
