/*
 * Fills ServicePresenter's injected mErrorHandler field. injectMembers takes one handler from the
 * provider per call. The static injectMErrorHandler does the plain assignment, and
 * ServicePresenter_Factory calls it right after constructing a presenter.
 */
package com.fenmevik.component.newstwo.mvp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenter_MembersInjector implements MembersInjector<ServicePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ServicePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ServicePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ServicePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ServicePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ServicePresenter instance,
      RxErrorHandler mErrorHandler) {
    // mErrorHandler has no access modifier, so this class in the same package can assign it
    // directly.
    instance.mErrorHandler = mErrorHandler;
  }
}
