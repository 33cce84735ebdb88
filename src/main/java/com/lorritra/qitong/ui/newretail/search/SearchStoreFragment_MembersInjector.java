/*
 * Dagger members injector for SearchStoreFragment. It holds a NewSearchStorePresenter provider
 * and, on each injectMembers call, takes a presenter from that provider and passes it to the base
 * fragment's presenter injection.
 */
package com.lorritra.qitong.ui.newretail.search;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.NewSearchStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStoreFragment_MembersInjector implements MembersInjector<SearchStoreFragment> {
  private final Provider<NewSearchStorePresenter> mPresenterProvider;

  public SearchStoreFragment_MembersInjector(
      Provider<NewSearchStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchStoreFragment> create(
      Provider<NewSearchStorePresenter> mPresenterProvider) {
    return new SearchStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchStoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
