package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the layout manager from FactDetailModule.provideLayoutManager, using the view provider
 * resolved on each get().
 */
public final class FactDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FactDetailContract.View> viewProvider;

  public FactDetailModule_ProvideLayoutManagerFactory(Provider<FactDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Refuses a null layout manager with this message rather than handing it to the activity.
    return Preconditions.checkNotNull(
        FactDetailModule.provideLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FactDetailModule_ProvideLayoutManagerFactory create(Provider<FactDetailContract.View> viewProvider) {
    return new FactDetailModule_ProvideLayoutManagerFactory(viewProvider);
  }
}
