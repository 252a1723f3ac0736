/*
 * Sets the dependencies of DynamicListFragment from Dagger providers. It assigns the presenter
 * through the base fragment injector, then the adapter and layout manager, by writing the
 * fragment's fields directly.
 */
package com.fenmevik.component.community.mvp.list;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicListFragment_MembersInjector implements MembersInjector<DynamicListFragment> {
  private final Provider<DynamicListPresenter> mPresenterProvider;

  private final Provider<DynamicListAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers runs.
   */
  public DynamicListFragment_MembersInjector(
      Provider<DynamicListPresenter> mPresenterProvider,
      Provider<DynamicListAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<DynamicListFragment> create(
      Provider<DynamicListPresenter> mPresenterProvider,
      Provider<DynamicListAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new DynamicListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DynamicListFragment instance) {
    // Each call to get() is made once per injection, so the provider's scoping decides whether the
    // adapter is shared with other holders.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Direct field assignment, which works only because the fragment's field is not private.
   */
  public static void injectMAdapter(DynamicListFragment instance,
      DynamicListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(DynamicListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
