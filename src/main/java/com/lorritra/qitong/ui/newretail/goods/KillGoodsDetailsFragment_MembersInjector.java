/*
 * Injects the presenter into KillGoodsDetailsFragment. It holds a Provider of
 * GoodsDetailsKillPresenter, and for each injectMembers call it fetches one presenter and passes
 * it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorritra.qitong.ui.newretail.goods;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.GoodsDetailsKillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KillGoodsDetailsFragment_MembersInjector
    implements MembersInjector<KillGoodsDetailsFragment> {
  private final Provider<GoodsDetailsKillPresenter> mPresenterProvider;

  public KillGoodsDetailsFragment_MembersInjector(
      Provider<GoodsDetailsKillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KillGoodsDetailsFragment> create(
      Provider<GoodsDetailsKillPresenter> mPresenterProvider) {
    return new KillGoodsDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KillGoodsDetailsFragment instance) {
    // mPresenterProvider.get() runs on each injection. Whether each fragment gets a new presenter
    // or a shared one depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
