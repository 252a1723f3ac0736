/*
 * Dagger factory for the subject pages' presenter. Each get() queries all five providers once and
 * returns a new presenter. Keeping a single instance is done outside this class:
 * DaggerSubjectIntroComponent wraps the factory in DoubleCheck. newSubjectListPresenter calls only
 * the constructor and does not set the error handler, app manager or application fields.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SubjectListPresenter from model and view, then sets its fields by member injection.
 */
public final class SubjectListPresenter_Factory implements Factory<SubjectListPresenter> {
  private final Provider<SubjectIntroContract.Model> modelProvider;

  private final Provider<SubjectIntroContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SubjectListPresenter_Factory(
      Provider<SubjectIntroContract.Model> modelProvider,
      Provider<SubjectIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubjectListPresenter get() {
    // This delegates to the static form, which can also build a presenter from providers without a
    // factory instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static SubjectListPresenter provideInstance(
      Provider<SubjectIntroContract.Model> modelProvider,
      Provider<SubjectIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The model and view are supplied to the constructor. The other three values are written only
    // after the constructor returns, so they are not yet injected while the constructor runs.
    SubjectListPresenter instance = new SubjectListPresenter(modelProvider.get(), rootViewProvider.get());
    SubjectListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubjectListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SubjectListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The instance is returned only after all three fields are set, so callers never receive a
    // partly injected presenter.
    return instance;
  }

  public static SubjectListPresenter_Factory create(
      Provider<SubjectIntroContract.Model> modelProvider,
      Provider<SubjectIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the providers. None of them is queried until get() is called.
    return new SubjectListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static SubjectListPresenter newSubjectListPresenter(SubjectIntroContract.Model model,
      SubjectIntroContract.View rootView) {
    return new SubjectListPresenter(model, rootView);
  }
}
