/*
 * Dagger member injector for SelectAgentFragment. injectMembers asks the provider for an
 * AgentPresenter and passes it to the base fragment's injector, which stores it as mPresenter.
 * Only the provider is held, so one injector can serve many fragment instances.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.newretail.AgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAgentFragment_MembersInjector implements MembersInjector<SelectAgentFragment> {
  private final Provider<AgentPresenter> mPresenterProvider;

  public SelectAgentFragment_MembersInjector(Provider<AgentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectAgentFragment> create(
      Provider<AgentPresenter> mPresenterProvider) {
    return new SelectAgentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAgentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
