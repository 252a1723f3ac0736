/*
 * Dagger factory for the two-column SpecialNewsAdapter. Each get takes a list from its provider
 * and passes it to provideTwoColNewsListAdapter, which builds the adapter through
 * TwoColNewsAdapterUtil.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory implements Factory<SpecialNewsAdapter> {
  /**
   * Called once per get, so which list arrives depends on how this provider is scoped.
   */
  private final Provider<List<ViewTypeItem>> listProvider;

  public NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory(Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SpecialNewsAdapter get() {
    return provideInstance(listProvider);
  }

  public static SpecialNewsAdapter provideInstance(Provider<List<ViewTypeItem>> listProvider) {
    return proxyProvideTwoColNewsListAdapter(listProvider.get());
  }

  public static NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory create(Provider<List<ViewTypeItem>> listProvider) {
    return new NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory(listProvider);
  }

  public static SpecialNewsAdapter proxyProvideTwoColNewsListAdapter(List<ViewTypeItem> list) {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than returned.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideTwoColNewsListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
