/*
 * Supplies the fragment's presenter by taking one from the stored provider on each injectMembers
 * call. It sets that presenter through the shared base-fragment helper, which must run before
 * initEventAndData uses mPresenter.
 */
package com.lorritra.qitong.ui.mine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.mine.FlowingWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowingWaterChildFragment_MembersInjector implements MembersInjector<FlowingWaterChildFragment> {
  /**
   * Provider of presenters. A new get() is made on every injection.
   */
  private final Provider<FlowingWaterPresenter> mPresenterProvider;

  public FlowingWaterChildFragment_MembersInjector(Provider<FlowingWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlowingWaterChildFragment> create(Provider<FlowingWaterPresenter> mPresenterProvider) {
    return new FlowingWaterChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlowingWaterChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
