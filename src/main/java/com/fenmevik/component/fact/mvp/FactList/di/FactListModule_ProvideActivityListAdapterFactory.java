/*
 * Supplies the tip list adapter: get resolves a List<Tip> from its provider and passes it to
 * FactListModule.provideActivityListAdapter. The adapter therefore shares whatever list instance
 * that provider returns, and each get calls the module method again.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FactListModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<Tip>> listProvider;

  public FactListModule_ProvideActivityListAdapterFactory(Provider<List<Tip>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<Tip>> listProvider) {
    return proxyProvideActivityListAdapter(listProvider.get());
  }

  public static FactListModule_ProvideActivityListAdapterFactory create(Provider<List<Tip>> listProvider) {
    return new FactListModule_ProvideActivityListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(List<Tip> list) {
    // If the module method returns null, this throws a NullPointerException with the message
    // shown, at injection time rather than later inside the RecyclerView.
    return Preconditions.checkNotNull(
        FactListModule.provideActivityListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
