/*
 * Builds LoginPresenter instances for Dagger from three providers: the model, the view and the
 * error handler. provideInstance constructs the presenter from the model and view, then sets its
 * error handler through LoginPresenter_MembersInjector. newLoginPresenter skips that second step,
 * so a caller using it has to inject the handler itself, as DaggerLoginActivityComponent does.
 */
package com.fenmevik.component.mine.mvp.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new LoginPresenter and injects its error handler; nothing is cached.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.LoginView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is assigned only after construction, so code in the presenter's constructor
    // still sees mErrorHandler as null.
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler field is not yet set.
   */
  public static LoginPresenter newLoginPresenter(LoginContract.Model model, LoginContract.LoginView rootView) {
    return new LoginPresenter(model, rootView);
  }
}
