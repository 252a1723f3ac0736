/*
 * Injects the presenter and the adapter into a MoreNavigationFragment from two providers. The
 * presenter goes through the base fragment's injector into its mPresenter field, and the adapter
 * goes straight into mAdapter.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreNavigationFragment_MembersInjector implements MembersInjector<MoreNavigationFragment> {
  private final Provider<NewsNavigationPresenter> mPresenterProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  public MoreNavigationFragment_MembersInjector(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MoreNavigationFragment> create(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider) {
    return new MoreNavigationFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MoreNavigationFragment instance) {
    // Each call asks both providers for a value, and whether that is a new instance depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());

  }


  /**
   * Static, so the adapter can be set without an injector instance.
   */
  public static void injectMAdapter(MoreNavigationFragment instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }


}
