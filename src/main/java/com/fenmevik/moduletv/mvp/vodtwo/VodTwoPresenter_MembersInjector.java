/*
 * Sets VodTwoPresenter's mErrorHandler from a provider; the static setter is also what the
 * presenter factory calls after construction, and the direct assignment needs the field to stay
 * non-private.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodTwoPresenter_MembersInjector implements MembersInjector<VodTwoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodTwoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VodTwoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodTwoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VodTwoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      VodTwoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
