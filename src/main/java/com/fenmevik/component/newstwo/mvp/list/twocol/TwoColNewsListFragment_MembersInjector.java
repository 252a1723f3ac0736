/*
 * Fills TwoColNewsListFragment's injected fields from three providers: first the presenter,
 * through the base fragment's injector, then the adapter and the grid layout manager directly.
 * create builds an injector from the providers, and each run of injectMembers calls get once on
 * each provider.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoColNewsListFragment_MembersInjector implements MembersInjector<TwoColNewsListFragment> {
  private final Provider<TwoColNewsListPresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public TwoColNewsListFragment_MembersInjector(
      Provider<TwoColNewsListPresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<TwoColNewsListFragment> create(
      Provider<TwoColNewsListPresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new TwoColNewsListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(TwoColNewsListFragment instance) {
    // mPresenter is not declared in the fragment itself, so it is set through
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * The field is written directly, so mAdapter and gridLayoutManager must stay non-private and in
   * this package.
   */
  public static void injectMAdapter(TwoColNewsListFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectGridLayoutManager(
      TwoColNewsListFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
