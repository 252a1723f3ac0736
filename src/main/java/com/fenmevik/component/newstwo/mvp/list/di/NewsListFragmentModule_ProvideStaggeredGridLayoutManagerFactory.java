/*
 * Dagger factory for the module's staggered grid layout manager, built anew on each get by calling
 * provideStaggeredGridLayoutManager with the view from its provider.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory(Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static StaggeredGridLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    // The view is still requested from its provider, although the module method builds the manager
    // from fixed values and does not use it.
    return proxyProvideStaggeredGridLayoutManager(viewProvider.get());
  }

  public static NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory create(Provider<NewsListContract.View> viewProvider) {
    return new NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory(viewProvider);
  }

  public static StaggeredGridLayoutManager proxyProvideStaggeredGridLayoutManager(NewsListContract.View view) {
    // A null result from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideStaggeredGridLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
