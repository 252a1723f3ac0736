/*
 * Dagger members injector for MultiLayer3NewsListFragment: it holds one provider per injected
 * field and, on injectMembers, pulls a value from each and assigns the presenter, then the news
 * adapter, then the layout manager.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiLayer3NewsListFragment_MembersInjector implements MembersInjector<MultiLayer3NewsListFragment> {
  private final Provider<MultiLayer3NewsListPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public MultiLayer3NewsListFragment_MembersInjector(
      Provider<MultiLayer3NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that just calls the constructor with the same three providers.
   */
  public static MembersInjector<MultiLayer3NewsListFragment> create(
      Provider<MultiLayer3NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new MultiLayer3NewsListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MultiLayer3NewsListFragment instance) {
    // The presenter field belongs to the base fragment, so its assignment goes through
    // BaseFragment_MembersInjector instead of a setter in this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly from another class, which requires
   * mAdapter and linearLayoutManager to stay non-private.
   */
  public static void injectMAdapter(
      MultiLayer3NewsListFragment instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(
      MultiLayer3NewsListFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
