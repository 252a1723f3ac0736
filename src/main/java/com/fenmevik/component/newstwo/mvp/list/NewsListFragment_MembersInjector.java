/*
 * Dagger members injector for NewsListFragment. It keeps one provider each for the presenter, the
 * adapter and the layout manager, and injectMembers asks each provider for a value. It then
 * assigns the three values to the fragment in a fixed order. The static inject methods write each
 * field directly, so other generated code can reuse them.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public NewsListFragment_MembersInjector(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * A factory method that wraps the constructor for generated component code.
   */
  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new NewsListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // mPresenter is declared in the base fragment, so its own generated injector assigns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because mAdapter is package-private and this class is
   * in the same package.
   */
  public static void injectMAdapter(NewsListFragment instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(
      NewsListFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
