/*
 * Dagger factory for the module's grid layout manager: get pulls the view from its provider and
 * calls NewsListFragmentModule.provideGridLayoutManager, building a new manager on every call.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.GridLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public NewsListFragmentModule_ProvideGridLayoutManagerFactory(Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static GridLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    // The view is fetched anew on each call rather than held by the factory.
    return proxyProvideGridLayoutManager(viewProvider.get());
  }

  /**
   * Equivalent to the constructor; wraps the given view provider.
   */
  public static NewsListFragmentModule_ProvideGridLayoutManagerFactory create(Provider<NewsListContract.View> viewProvider) {
    return new NewsListFragmentModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager proxyProvideGridLayoutManager(NewsListContract.View view) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideGridLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
