/*
 * Sets PingHuHaoNewsListFragment's injected members from three providers. The presenter goes
 * through the base fragment's injector, while the adapter and the layout manager are assigned
 * directly. Each instance comes from its provider's get at the moment injectMembers runs.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingHuHaoNewsListFragment_MembersInjector implements MembersInjector<PingHuHaoNewsListFragment> {
  private final Provider<NewsListPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Keeps the providers rather than instances, so each injectMembers call asks them again.
   */
  public PingHuHaoNewsListFragment_MembersInjector(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<PingHuHaoNewsListFragment> create(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new PingHuHaoNewsListFragment_MembersInjector(mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PingHuHaoNewsListFragment instance) {
    // The presenter field is assigned through the base fragment's injector rather than a setter in
    // this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Assigns the field directly; injectMembers calls this after fetching the value from the
   * provider.
   */
  public static void injectMAdapter(PingHuHaoNewsListFragment instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(PingHuHaoNewsListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
