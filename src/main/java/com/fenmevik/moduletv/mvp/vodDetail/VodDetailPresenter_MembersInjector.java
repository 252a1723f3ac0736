/*
 * Sets the RxErrorHandler field on a VodDetailPresenter. injectMembers takes the value from a
 * stored provider, while the static injectMErrorHandler, which the presenter factory uses, takes
 * it directly.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodDetailPresenter_MembersInjector implements MembersInjector<VodDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VodDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VodDetailPresenter instance) {
    // Asks the provider again on each call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(VodDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, so mErrorHandler must stay visible to this package rather than
    // private.
    instance.mErrorHandler = mErrorHandler;
  }
}
