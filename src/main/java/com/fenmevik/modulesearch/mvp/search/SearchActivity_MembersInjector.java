/*
 * Injects a SearchActivity's fields from Dagger providers. The factory keeps five providers, and
 * injectMembers takes one value from each. It writes those values into the presenter, history
 * list, history adapter, news adapter and named item-list fields.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Keeps providers rather than values, so each injectMembers call asks them again. Whether that
   * yields a new or a shared instance depends on how the component scopes each binding.
   */
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<List<HistorySearch>> historyListProvider;

  private final Provider<BaseRecyclerAdapter> historyAdapterProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<List<HistorySearch>> historyListProvider,
      Provider<BaseRecyclerAdapter> historyAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.historyListProvider = historyListProvider;
    this.historyAdapterProvider = historyAdapterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.mNewDataProvider = mNewDataProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<List<HistorySearch>> historyListProvider,
      Provider<BaseRecyclerAdapter> historyAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider, historyListProvider, historyAdapterProvider, newsAdapterProvider, mNewDataProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The presenter is set through BaseActivity's injector, and the remaining four fields follow
    // in constructor-argument order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectHistoryList(instance, historyListProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
  }

  /**
   * These static setters assign a single field directly, with no null check, so other code can
   * fill one field without building the whole injector.
   */
  public static void injectHistoryList(SearchActivity instance, List<HistorySearch> historyList) {
    instance.historyList = historyList;
  }

  public static void injectHistoryAdapter(SearchActivity instance,
      BaseRecyclerAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  public static void injectNewsAdapter(SearchActivity instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectMNewData(SearchActivity instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }
}
