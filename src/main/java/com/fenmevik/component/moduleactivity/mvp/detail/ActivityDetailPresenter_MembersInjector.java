/*
 * Sets ActivityDetailPresenter's mErrorHandler after the constructor has run, taking a fresh value
 * from the provider on each injectMembers call.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityDetailPresenter_MembersInjector implements MembersInjector<ActivityDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ActivityDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ActivityDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ActivityDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ActivityDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The static form used by the component, which passes its own handler directly instead of going
   * through a provider; it writes the package-visible field.
   */
  public static void injectMErrorHandler(ActivityDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
