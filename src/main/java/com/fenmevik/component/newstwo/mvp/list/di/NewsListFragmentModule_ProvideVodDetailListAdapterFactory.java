/*
 * Dagger factory for the VOD list adapter: get reads the item list from its provider and hands it
 * to provideVodDetailListAdapter, which wraps it in a BaseRecyclerAdapter that creates a VodHolder
 * for each row.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Typed with the raw BaseRecyclerAdapter, matching the module method's raw return type.
 */
public final class NewsListFragmentModule_ProvideVodDetailListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<NewsListEntity.BlockBean.ItemsBean>> listProvider;

  public NewsListFragmentModule_ProvideVodDetailListAdapterFactory(Provider<List<NewsListEntity.BlockBean.ItemsBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<NewsListEntity.BlockBean.ItemsBean>> listProvider) {
    // Every call yields a new adapter object, and the list is fetched from the provider each time
    // too.
    return proxyProvideVodDetailListAdapter(listProvider.get());
  }

  public static NewsListFragmentModule_ProvideVodDetailListAdapterFactory create(
      Provider<List<NewsListEntity.BlockBean.ItemsBean>> listProvider) {
    return new NewsListFragmentModule_ProvideVodDetailListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideVodDetailListAdapter(
      List<NewsListEntity.BlockBean.ItemsBean> list) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideVodDetailListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
