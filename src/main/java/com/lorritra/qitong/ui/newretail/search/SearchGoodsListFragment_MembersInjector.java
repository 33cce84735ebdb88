/*
 * Dagger members injector for SearchGoodsListFragment. It holds a provider of
 * SearchGoodsListPresenter, and on injectMembers it takes a presenter from that provider and
 * passes it to BaseFragment_MembersInjector.injectMPresenter, which stores it in the fragment.
 */
package com.lorritra.qitong.ui.newretail.search;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.SearchGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodsListFragment_MembersInjector
    implements MembersInjector<SearchGoodsListFragment> {
  private final Provider<SearchGoodsListPresenter> mPresenterProvider;

  public SearchGoodsListFragment_MembersInjector(
      Provider<SearchGoodsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchGoodsListFragment> create(
      Provider<SearchGoodsListPresenter> mPresenterProvider) {
    return new SearchGoodsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodsListFragment instance) {
    // A presenter is taken from the provider for each fragment injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
