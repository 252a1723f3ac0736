/*
 * Fills the error handler field of an existing VodPresenter. injectMembers reads the provider on
 * each call, and the static injectMErrorHandler lets VodPresenter_Factory make the same assignment
 * without an injector instance.
 */
package com.fenmevik.moduletv.mvp.vod;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPresenter_MembersInjector implements MembersInjector<VodPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VodPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VodPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(VodPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a direct field write, so mErrorHandler must stay visible to this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
