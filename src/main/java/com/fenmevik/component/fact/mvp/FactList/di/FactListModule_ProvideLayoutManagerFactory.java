/*
 * Supplies the list's RecyclerView.LayoutManager: get resolves the screen's view from its provider
 * and hands it to FactListModule.provideLayoutManager. Each get calls that module method again, so
 * nothing is reused unless the provider wrapping this factory caches.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FactListContract.View> viewProvider;

  public FactListModule_ProvideLayoutManagerFactory(Provider<FactListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<FactListContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static FactListModule_ProvideLayoutManagerFactory create(Provider<FactListContract.View> viewProvider) {
    return new FactListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(FactListContract.View view) {
    // If the module method returns null, this throws a NullPointerException with the message
    // shown, so the failure appears while the graph is built.
    return Preconditions.checkNotNull(
        FactListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
