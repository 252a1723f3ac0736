/*
 * Supplies a LinearLayoutManager to Dagger. get() pulls the current NewsListContract.View from the
 * stored provider and passes it to NewsListFragmentModule.provideLayoutManager, so the manager is
 * always built for that view. Nothing is cached here: each get() calls the module method again.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Asked for a view once per get(), so a changed binding is seen on the next call.
   */
  private final Provider<NewsListContract.View> viewProvider;

  public NewsListFragmentModule_ProvideLayoutManagerFactory(Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static NewsListFragmentModule_ProvideLayoutManagerFactory create(Provider<NewsListContract.View> viewProvider) {
    return new NewsListFragmentModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(NewsListContract.View view) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
