/*
 * Builds a new FactDetailPresenter on each get(). The model and view go into the constructor, and
 * only then is the error handler written into its field. The three providers are kept, and each is
 * asked for a value on every get().
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactDetailPresenter_Factory implements Factory<FactDetailPresenter> {
  private final Provider<FactDetailContract.Model> modelProvider;

  private final Provider<FactDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactDetailPresenter_Factory(Provider<FactDetailContract.Model> modelProvider,
      Provider<FactDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public FactDetailPresenter get() {
    // The presenter must exist before its field can be set, so constructor injection comes first.
    FactDetailPresenter instance = new FactDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows the constructor, which is why mErrorHandler is not available inside
    // the constructor.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static FactDetailPresenter_Factory create(Provider<FactDetailContract.Model> modelProvider,
      Provider<FactDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // A static factory method, so callers can pass the providers without calling the constructor
    // directly.
    return new FactDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
