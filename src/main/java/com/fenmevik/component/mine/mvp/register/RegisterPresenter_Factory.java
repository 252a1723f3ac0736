/*
 * Builds RegisterPresenter from three providers for the model, the view and the error handler.
 * provideInstance builds the presenter and then sets the handler field, and create only wraps the
 * providers. newRegisterPresenter builds without the handler, so a caller using it must inject the
 * handler itself.
 */
package com.fenmevik.component.mine.mvp.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new RegisterPresenter and injects its error handler; nothing is cached.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.RegisterView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static RegisterPresenter provideInstance(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The model and view go through the constructor, while the error handler is assigned
    // afterwards, so it is still null while the constructor runs.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), rootViewProvider.get());
    // Sets the field through the members injector's static method, the same one
    // DaggerRegisterActivityComponent calls.
    RegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RegisterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips the error handler; DaggerRegisterActivityComponent sets it afterwards through
   * injectRegisterPresenter.
   */
  public static RegisterPresenter newRegisterPresenter(RegisterContract.Model model, RegisterContract.RegisterView rootView) {
    return new RegisterPresenter(model, rootView);
  }
}
