/*
 * Dagger factory for the pager adapter. get draws the view and the selected channel list from
 * their providers and passes them to the module's provideAdapter, rejecting a null result. It
 * caches nothing, so each get builds a new adapter, and the component wraps it in DoubleCheck to
 * keep one.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsNavigationFragmentModule_ProvideAdapterFactory implements Factory<NewsNavigationAdapter> {
  private final Provider<NewsNavigationContract.View> viewProvider;

  private final Provider<List<MenuEntity.SubBean>> selectDataProvider;

  public NewsNavigationFragmentModule_ProvideAdapterFactory(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> selectDataProvider) {
    this.viewProvider = viewProvider;
    this.selectDataProvider = selectDataProvider;
  }

  @Override
  public NewsNavigationAdapter get() {
    return provideInstance(viewProvider, selectDataProvider);
  }

  public static NewsNavigationAdapter provideInstance(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> selectDataProvider) {
    // The view is fetched before the list, and both get calls run on every adapter build.
    return proxyProvideAdapter(viewProvider.get(), selectDataProvider.get());
  }

  /**
   * Unlike the input-free list factories, this returns a new factory per call because it holds
   * providers.
   */
  public static NewsNavigationFragmentModule_ProvideAdapterFactory create(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> selectDataProvider) {
    return new NewsNavigationFragmentModule_ProvideAdapterFactory(viewProvider, selectDataProvider);
  }

  /**
   * Throws NullPointerException with this message if provideAdapter ever returns null.
   */
  public static NewsNavigationAdapter proxyProvideAdapter(
      NewsNavigationContract.View view, List<MenuEntity.SubBean> selectData) {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideAdapter(view, selectData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
