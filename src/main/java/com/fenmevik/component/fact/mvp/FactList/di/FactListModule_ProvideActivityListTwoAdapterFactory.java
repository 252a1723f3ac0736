/*
 * Produces the "two" list adapter by fetching the Tip list from its provider and passing it to
 * FactListModule.provideActivityListTwoAdapter. Each get() call builds a new adapter. Memoization
 * comes only from the DoubleCheck wrapper the component puts around this factory.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FactListModule_ProvideActivityListTwoAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<Tip>> listProvider;

  public FactListModule_ProvideActivityListTwoAdapterFactory(Provider<List<Tip>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<Tip>> listProvider) {
    // The list is fetched at call time, so with a memoized list provider every adapter wraps the
    // same list.
    return proxyProvideActivityListTwoAdapter(listProvider.get());
  }

  public static FactListModule_ProvideActivityListTwoAdapterFactory create(
      Provider<List<Tip>> listProvider) {
    return new FactListModule_ProvideActivityListTwoAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListTwoAdapter(List<Tip> list) {
    // If the module method ever returned null, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        FactListModule.provideActivityListTwoAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
