/*
 * Dagger member injector for KillGoodsFragment: each `injectMembers` call takes a presenter from
 * the provider and hands it, with the fragment, to the base fragment's presenter injection helper.
 */
package com.lorritra.qitong.ui.newretail.goods;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.killGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KillGoodsFragment_MembersInjector implements MembersInjector<KillGoodsFragment> {
  private final Provider<killGoodsListPresenter> mPresenterProvider;

  public KillGoodsFragment_MembersInjector(Provider<killGoodsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KillGoodsFragment> create(
      Provider<killGoodsListPresenter> mPresenterProvider) {
    return new KillGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KillGoodsFragment instance) {
    // A presenter is asked for on every call, so whether fragments share one depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
