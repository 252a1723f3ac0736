/*
 * A Dagger Factory for CollectPresenter. provideInstance() resolves the model and view providers,
 * builds the presenter, and only then assigns mErrorHandler to its field. As a result the
 * CollectPresenter constructor still sees mErrorHandler as null. Each get() makes a new presenter,
 * and any single instance comes from a wrapper such as DoubleCheck in the component.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a presenter on each get(): the constructor runs first, then mErrorHandler is set.
 */
public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<CollectContract.Model> modelProvider;

  private final Provider<CollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CollectPresenter_Factory(Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CollectPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CollectPresenter provideInstance(Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Each provider is asked once per call, so whether the model and view are shared depends on
    // how those providers were built.
    CollectPresenter instance = new CollectPresenter(modelProvider.get(), rootViewProvider.get());
    // A direct field assignment, so mErrorHandler must be visible to this package; it cannot be
    // private.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static CollectPresenter_Factory create(Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CollectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
