/*
 * Exposes provideNewsListAdapter as a Factory. get takes one list from the stored provider and
 * builds an adapter over it, rejecting a null result. Each get makes a new adapter; the presenter
 * and fragment share one adapter only because of DoubleCheck in the component.
 */
package com.fenmevik.component.community.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.community.mvp.list.DynamicListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicListFragmentModule_ProvideNewsListAdapterFactory
    implements Factory<DynamicListAdapter> {
  private final Provider<List<ViewTypeItem>> listProvider;

  public DynamicListFragmentModule_ProvideNewsListAdapterFactory(
      Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public DynamicListAdapter get() {
    return provideInstance(listProvider);
  }

  /**
   * The list is fetched on every call, so with an unscoped list provider each adapter would
   * receive a different list.
   */
  public static DynamicListAdapter provideInstance(Provider<List<ViewTypeItem>> listProvider) {
    return proxyProvideNewsListAdapter(listProvider.get());
  }

  public static DynamicListFragmentModule_ProvideNewsListAdapterFactory create(
      Provider<List<ViewTypeItem>> listProvider) {
    return new DynamicListFragmentModule_ProvideNewsListAdapterFactory(listProvider);
  }

  public static DynamicListAdapter proxyProvideNewsListAdapter(List<ViewTypeItem> list) {
    return Preconditions.checkNotNull(
        DynamicListFragmentModule.provideNewsListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
