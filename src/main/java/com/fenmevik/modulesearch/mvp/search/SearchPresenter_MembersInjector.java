/*
 * Sets the error handler field of a SearchPresenter. injectMembers takes the handler from the
 * provider, and the static injectMErrorHandler assigns one the caller already has.
 */
package com.fenmevik.modulesearch.mvp.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Asks the provider once per injection, so each presenter gets whatever handler the provider
    // returns at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(SearchPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so mErrorHandler must be visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
