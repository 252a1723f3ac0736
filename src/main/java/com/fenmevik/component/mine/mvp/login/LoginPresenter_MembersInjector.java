/*
 * Injects the RxErrorHandler into a LoginPresenter that already exists. injectMembers reads the
 * provider on each call. The static injectMErrorHandler takes the handler directly and is also
 * used by LoginPresenter_Factory and DaggerLoginActivityComponent.
 */
package com.fenmevik.component.mine.mvp.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's injected field directly, as a plain assignment.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LoginPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    // Overwrites any handler already set, and a null argument is stored as null.
    instance.mErrorHandler = mErrorHandler;
  }
}
