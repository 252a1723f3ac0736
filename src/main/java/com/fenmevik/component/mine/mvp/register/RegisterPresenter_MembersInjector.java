/*
 * Sets RegisterPresenter's error-handler field after the presenter has been constructed.
 * injectMembers reads the provider and passes the result to the static injectMErrorHandler, which
 * the factory and the component also call directly.
 */
package com.fenmevik.component.mine.mvp.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's injected field directly, as a plain assignment.
 */
public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RegisterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RegisterPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // The provider is asked on each call, so injecting twice can assign two different handlers.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The field is assigned from another class in the same package, so it cannot be private.
   */
  public static void injectMErrorHandler(RegisterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
