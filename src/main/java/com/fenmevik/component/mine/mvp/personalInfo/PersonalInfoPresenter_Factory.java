/*
 * Builds PersonalInfoPresenter in two steps: the constructor receives the model and the view, and
 * then the error handler is written into its field. The handler is therefore still unset while the
 * constructor runs. A presenter from newPersonalInfoPresenter has no handler until a caller
 * injects one, as DaggerPersonalInfoActivityComponent does.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new PersonalInfoPresenter and injects its error handler; nothing is cached.
 */
public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<PersonalInfoContract.Model> modelProvider;

  private final Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * The providers are only stored here; none of them is read until get is called.
   */
  public PersonalInfoPresenter_Factory(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static PersonalInfoPresenter provideInstance(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The order matters, because the presenter must exist before its field can be injected.
    PersonalInfoPresenter instance = new PersonalInfoPresenter(modelProvider.get(), rootViewProvider.get());
    PersonalInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PersonalInfoPresenter_Factory create(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so the returned presenter has no error handler yet.
   */
  public static PersonalInfoPresenter newPersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.PersonalInfoView rootView) {
    return new PersonalInfoPresenter(model, rootView);
  }
}
