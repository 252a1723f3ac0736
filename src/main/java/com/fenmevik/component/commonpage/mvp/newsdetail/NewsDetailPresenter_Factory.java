/*
 * Creates NewsDetailPresenter instances for injection: every get() reads the model and view
 * providers once each and builds a new presenter, so a single shared presenter depends on the
 * factory being wrapped in a caching provider.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> rootViewProvider;

  public NewsDetailPresenter_Factory(Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  /**
   * Static, so a component can build the presenter from providers without holding a factory
   * instance.
   */
  public static NewsDetailPresenter provideInstance(Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider) {
    return new NewsDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static NewsDetailPresenter_Factory create(Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider) {
    return new NewsDetailPresenter_Factory(modelProvider, rootViewProvider);
  }
}
