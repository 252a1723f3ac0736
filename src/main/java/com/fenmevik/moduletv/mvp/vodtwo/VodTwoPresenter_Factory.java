/*
 * Creates a VodTwoPresenter from the model and view providers, then sets its mErrorHandler field
 * through the members injector. get builds a new presenter on each call; any scoping is up to the
 * component.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodTwoPresenter_Factory implements Factory<VodTwoPresenter> {
  private final Provider<VodTwoContract.Model> modelProvider;

  private final Provider<VodTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodTwoPresenter_Factory(
      Provider<VodTwoContract.Model> modelProvider,
      Provider<VodTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VodTwoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VodTwoPresenter provideInstance(
      Provider<VodTwoContract.Model> modelProvider,
      Provider<VodTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Constructor first, field second: mErrorHandler is still null while the constructor runs.
    VodTwoPresenter instance = new VodTwoPresenter(modelProvider.get(), rootViewProvider.get());
    VodTwoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VodTwoPresenter_Factory create(
      Provider<VodTwoContract.Model> modelProvider,
      Provider<VodTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodTwoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so a presenter made here keeps a null mErrorHandler until
   * injectMErrorHandler is called.
   */
  public static VodTwoPresenter newVodTwoPresenter(
      VodTwoContract.Model model, VodTwoContract.View rootView) {
    return new VodTwoPresenter(model, rootView);
  }
}
