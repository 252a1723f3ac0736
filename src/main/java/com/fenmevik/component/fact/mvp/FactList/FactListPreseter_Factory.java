/*
 * Builds FactListPreseter for the Dagger graph in two steps: the constructor receives the model
 * and view, then mErrorHandler is set as a field. get makes a new presenter on every call, drawing
 * each dependency from its provider.
 */
package com.fenmevik.component.fact.mvp.FactList;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactListPreseter_Factory implements Factory<FactListPreseter> {
  private final Provider<FactListContract.Model> modelProvider;

  private final Provider<FactListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactListPreseter_Factory(Provider<FactListContract.Model> modelProvider,
      Provider<FactListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public FactListPreseter get() {
    // Field injection runs only after the constructor returns, so mErrorHandler is still null
    // while the constructor executes.
    FactListPreseter instance = new FactListPreseter(modelProvider.get(), rootViewProvider.get());
    FactListPreseter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static FactListPreseter_Factory create(Provider<FactListContract.Model> modelProvider,
      Provider<FactListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FactListPreseter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds through the constructor alone, so mErrorHandler stays unset until injectMErrorHandler
   * is called on the result.
   */
  public static FactListPreseter newFactListPreseter(FactListContract.Model model, FactListContract.View rootView) {
    return new FactListPreseter(model, rootView);
  }
}
