/*
 * Sets mErrorHandler on a FactSubmitPresenter after construction. The component calls
 * injectMErrorHandler directly with a handler from the app component, while injectMembers does the
 * same with a handler drawn from its provider.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactSubmitPresenter_MembersInjector implements MembersInjector<FactSubmitPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactSubmitPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FactSubmitPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FactSubmitPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FactSubmitPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(FactSubmitPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
