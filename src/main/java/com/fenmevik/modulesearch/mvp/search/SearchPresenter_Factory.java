/*
 * Creates SearchPresenter instances in two steps: it constructs the presenter with the model and
 * the view, then sets its error handler field through SearchPresenter_MembersInjector. get and
 * provideInstance run both steps on every call. newSearchPresenter runs only the constructor, so a
 * presenter made that way has no error handler until something injects it.
 */
package com.fenmevik.modulesearch.mvp.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Returns a new presenter every time, and caching is left to the provider that wraps this
    // factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static SearchPresenter provideInstance(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The field can only be set after construction, so the error handler is not available inside
    // the constructor.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), rootViewProvider.get());
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips the error handler, so the caller must inject it before the presenter handles errors.
   */
  public static SearchPresenter newSearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
