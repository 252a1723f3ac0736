/*
 * Factory that produces the short-video list adapter from two providers. get() reads the current
 * view and item list from those providers and passes them to
 * DouShortVideoModule.provideActivityListAdapter. create() only stores the providers, and nothing
 * is built until get() is called. The static methods can also build the adapter from plain
 * instances. The factory caches nothing, so each get() call returns a new adapter.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DouShortVideoModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<DouShortVideoContract.View> newsListViewProvider;

  private final Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> listProvider;

  public DouShortVideoModule_ProvideActivityListAdapterFactory(
      Provider<DouShortVideoContract.View> newsListViewProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> listProvider) {
    this.newsListViewProvider = newsListViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // The providers are read again on every call, so any scoping of the view or the list comes
    // from those providers.
    return provideInstance(newsListViewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<DouShortVideoContract.View> newsListViewProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> listProvider) {
    // Both providers are resolved before the module method runs, so a failure in either one stops
    // the build.
    return proxyProvideActivityListAdapter(newsListViewProvider.get(), listProvider.get());
  }

  public static DouShortVideoModule_ProvideActivityListAdapterFactory create(
      Provider<DouShortVideoContract.View> newsListViewProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> listProvider) {
    return new DouShortVideoModule_ProvideActivityListAdapterFactory(newsListViewProvider, listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(
      DouShortVideoContract.View newsListView,
      ArrayList<NewsListEntity.BlockBean.ItemsBean> list) {
    // A null from the module method throws here with the given message rather than being injected.
    return Preconditions.checkNotNull(DouShortVideoModule.provideActivityListAdapter(newsListView, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
