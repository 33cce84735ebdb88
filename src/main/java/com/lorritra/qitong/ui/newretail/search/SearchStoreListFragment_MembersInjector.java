/*
 * Dagger members injector for SearchStoreListFragment. It keeps a SearchStoreListPresenter
 * provider and, on each injectMembers call, gets a presenter from that provider and passes it to
 * the base fragment's presenter injection.
 */
package com.lorritra.qitong.ui.newretail.search;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.SearchStoreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStoreListFragment_MembersInjector implements MembersInjector<SearchStoreListFragment> {
  private final Provider<SearchStoreListPresenter> mPresenterProvider;

  public SearchStoreListFragment_MembersInjector(
      Provider<SearchStoreListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchStoreListFragment> create(
      Provider<SearchStoreListPresenter> mPresenterProvider) {
    return new SearchStoreListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchStoreListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
