/*
 * Dagger members injector for SearchTwoActivity. It is built from three providers: the presenter,
 * the news adapter and the list named NewData. injectMembers calls get() on each provider and
 * assigns the results in a fixed order. The presenter goes through BaseActivity's injector,
 * because that field belongs to the base class. The other two go through this class's static
 * setters. The setters write the fields directly, so those fields must not be private in the
 * activity.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchTwoActivity_MembersInjector implements MembersInjector<SearchTwoActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  public SearchTwoActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.mNewDataProvider = mNewDataProvider;
  }

  public static MembersInjector<SearchTwoActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider) {
    return new SearchTwoActivity_MembersInjector(
        mPresenterProvider, newsAdapterProvider, mNewDataProvider);
  }

  @Override
  public void injectMembers(SearchTwoActivity instance) {
    // The presenter is set first, then the adapter, then the list. Each provider's get() is called
    // once for each activity injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
  }

  /**
   * Assigns the field directly. There is no null check, and nothing else is set.
   */
  public static void injectNewsAdapter(SearchTwoActivity instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectMNewData(SearchTwoActivity instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }
}
