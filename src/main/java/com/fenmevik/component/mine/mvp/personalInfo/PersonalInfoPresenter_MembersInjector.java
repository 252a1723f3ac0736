/*
 * Sets the presenter's error handler. injectMembers reads the provider on each call.
 * injectMErrorHandler takes the handler itself, and the presenter factory and the activity
 * component both call it.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's injected field directly, as a plain assignment.
 */
public final class PersonalInfoPresenter_MembersInjector implements MembersInjector<PersonalInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PersonalInfoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalInfoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * A direct assignment, so mErrorHandler must stay visible from this package; making it private
   * would break this method and both of its callers.
   */
  public static void injectMErrorHandler(PersonalInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
