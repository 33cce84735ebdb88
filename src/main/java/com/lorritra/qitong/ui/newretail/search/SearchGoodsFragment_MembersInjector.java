/*
 * Dagger members injector for SearchGoodsFragment. It holds a provider of NewSearchGoodsPresenter,
 * and on injectMembers it takes a presenter from that provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which stores it in the fragment.
 */
package com.lorritra.qitong.ui.newretail.search;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.NewSearchGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodsFragment_MembersInjector
    implements MembersInjector<SearchGoodsFragment> {
  private final Provider<NewSearchGoodsPresenter> mPresenterProvider;

  public SearchGoodsFragment_MembersInjector(
      Provider<NewSearchGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchGoodsFragment> create(
      Provider<NewSearchGoodsPresenter> mPresenterProvider) {
    return new SearchGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodsFragment instance) {
    // Asks the provider for a presenter each time a fragment is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
