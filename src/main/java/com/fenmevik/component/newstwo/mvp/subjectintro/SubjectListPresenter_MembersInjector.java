/*
 * Writes the error handler, app manager and application into a SubjectListPresenter that has
 * already been constructed. injectMembers pulls one value from each provider and passes it to the
 * matching static setter. SubjectListPresenter_Factory calls those setters directly and never
 * creates this injector. The setters assign with no null check, so whatever a provider returns,
 * including null, goes into the field.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets SubjectListPresenter's injected fields after construction.
 */
public final class SubjectListPresenter_MembersInjector implements MembersInjector<SubjectListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SubjectListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubjectListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SubjectListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubjectListPresenter instance) {
    // Fields are set in this fixed order, and each provider is queried once per call. Calling
    // injectMembers again on the same presenter overwrites all three fields with new provider
    // results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns straight to the field, so the presenter's field must be visible from this
   * package.
   */
  public static void injectMErrorHandler(SubjectListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SubjectListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SubjectListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
