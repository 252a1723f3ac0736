/*
 * Builds a NewsAdapter for Dagger. get() first resolves a List<ViewTypeItem> through listProvider,
 * then hands that list to NewsListFragmentModule.provideNewsListAdapter.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideNewsListAdapterFactory implements Factory<NewsAdapter> {
  /**
   * Which list the adapter receives depends only on the binding passed to create() or the
   * constructor.
   */
  private final Provider<List<ViewTypeItem>> listProvider;

  public NewsListFragmentModule_ProvideNewsListAdapterFactory(Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public NewsAdapter get() {
    return provideInstance(listProvider);
  }

  public static NewsAdapter provideInstance(Provider<List<ViewTypeItem>> listProvider) {
    // The list is fetched anew on each call, so each adapter gets whatever the list provider
    // returns at that moment.
    return proxyProvideNewsListAdapter(listProvider.get());
  }

  public static NewsListFragmentModule_ProvideNewsListAdapterFactory create(Provider<List<ViewTypeItem>> listProvider) {
    return new NewsListFragmentModule_ProvideNewsListAdapterFactory(listProvider);
  }

  public static NewsAdapter proxyProvideNewsListAdapter(List<ViewTypeItem> list) {
    // A null adapter from the module method throws NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideNewsListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
