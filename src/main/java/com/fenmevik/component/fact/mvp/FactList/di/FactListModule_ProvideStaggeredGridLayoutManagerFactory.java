/*
 * Produces the two-column staggered layout manager by reading the view from its provider and
 * calling FactListModule.provideStaggeredGridLayoutManager. The factory itself caches nothing, and
 * each get() builds a fresh manager. Within the component it is wrapped in DoubleCheck, so each
 * component instance ends up with one manager.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactListModule_ProvideStaggeredGridLayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
  private final Provider<FactListContract.View> viewProvider;

  public FactListModule_ProvideStaggeredGridLayoutManagerFactory(
      Provider<FactListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static StaggeredGridLayoutManager provideInstance(
      Provider<FactListContract.View> viewProvider) {
    // The view is read from the provider on each call. With the InstanceFactory the component
    // uses, this is always the view bound in the builder.
    return proxyProvideStaggeredGridLayoutManager(viewProvider.get());
  }

  public static FactListModule_ProvideStaggeredGridLayoutManagerFactory create(
      Provider<FactListContract.View> viewProvider) {
    return new FactListModule_ProvideStaggeredGridLayoutManagerFactory(viewProvider);
  }

  public static StaggeredGridLayoutManager proxyProvideStaggeredGridLayoutManager(
      FactListContract.View view) {
    // Turns a null return from the module method into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        FactListModule.provideStaggeredGridLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
