/*
 * Gets the adapter from FactDetailModule.provideActivityListAdapter, resolving the view and list
 * providers on each get(). This factory caches nothing itself.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FactDetailModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<FactDetailContract.View> viewProvider;

  private final Provider<List<TipDetail>> listProvider;

  public FactDetailModule_ProvideActivityListAdapterFactory(Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // A null from the provider method becomes a NullPointerException carrying this message, rather
    // than a null being injected.
    return Preconditions.checkNotNull(
        FactDetailModule.provideActivityListAdapter(viewProvider.get(), listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FactDetailModule_ProvideActivityListAdapterFactory create(
      Provider<FactDetailContract.View> viewProvider, Provider<List<TipDetail>> listProvider) {
    return new FactDetailModule_ProvideActivityListAdapterFactory(viewProvider, listProvider);
  }
}
