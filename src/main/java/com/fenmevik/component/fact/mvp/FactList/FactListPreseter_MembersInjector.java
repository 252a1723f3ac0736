/*
 * Sets the presenter's mErrorHandler after construction. injectMembers draws a handler from the
 * provider on each call, and injectMErrorHandler writes the field directly, which compiles only
 * because the field is not private and this class shares its package.
 */
package com.fenmevik.component.fact.mvp.FactList;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactListPreseter_MembersInjector implements MembersInjector<FactListPreseter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FactListPreseter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FactListPreseter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FactListPreseter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FactListPreseter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(FactListPreseter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
