/*
 * Wraps the module's provideLayoutManager as a Factory. get pulls the view from the stored
 * provider and passes it to the static method, which rejects a null result. Each get builds a new
 * LinearLayoutManager; the component wraps this factory in DoubleCheck so that it runs once per
 * component.
 */
package com.fenmevik.component.community.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.community.mvp.list.DynamicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicListFragmentModule_ProvideLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final Provider<DynamicListContract.View> viewProvider;

  public DynamicListFragmentModule_ProvideLayoutManagerFactory(
      Provider<DynamicListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(
      Provider<DynamicListContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static DynamicListFragmentModule_ProvideLayoutManagerFactory create(
      Provider<DynamicListContract.View> viewProvider) {
    return new DynamicListFragmentModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null.
   */
  public static LinearLayoutManager proxyProvideLayoutManager(DynamicListContract.View view) {
    return Preconditions.checkNotNull(
        DynamicListFragmentModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
