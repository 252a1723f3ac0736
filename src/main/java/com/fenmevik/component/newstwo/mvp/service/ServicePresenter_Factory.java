/*
 * Creates ServicePresenter instances for Dagger. get() takes a model, a view and an error handler
 * from the three providers, builds the presenter, and then sets mErrorHandler through
 * ServicePresenter_MembersInjector. create only wraps the providers. newServicePresenter calls the
 * constructor alone and leaves mErrorHandler unset, so its callers must inject the handler
 * themselves.
 */
package com.fenmevik.component.newstwo.mvp.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  private final Provider<NewsServiceContract.Model> modelProvider;

  private final Provider<NewsServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ServicePresenter_Factory(
      Provider<NewsServiceContract.Model> modelProvider,
      Provider<NewsServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ServicePresenter get() {
    // Each call takes new values from the providers; whether they are shared depends on how the
    // providers are scoped.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ServicePresenter provideInstance(
      Provider<NewsServiceContract.Model> modelProvider,
      Provider<NewsServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    ServicePresenter instance =
        new ServicePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens after construction, so the handler is not available inside the
    // constructor.
    ServicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ServicePresenter_Factory create(
      Provider<NewsServiceContract.Model> modelProvider,
      Provider<NewsServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ServicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ServicePresenter newServicePresenter(NewsServiceContract.Model model,
      NewsServiceContract.View rootView) {
    return new ServicePresenter(model, rootView);
  }
}
