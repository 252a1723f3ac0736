/*
 * Dagger factory for VodDetailPresenter. Each get() pulls a model and a root view from their
 * providers, builds the presenter, and then sets its error handler field. Because of that order,
 * the constructor cannot yet see mErrorHandler.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodDetailPresenter_Factory implements Factory<VodDetailPresenter> {
  /**
   * The factory stores providers rather than their values, so nothing is created until get() runs.
   */
  private final Provider<VodDetailContract.Model> modelProvider;

  private final Provider<VodDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodDetailPresenter_Factory(
      Provider<VodDetailContract.Model> modelProvider,
      Provider<VodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VodDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VodDetailPresenter provideInstance(
      Provider<VodDetailContract.Model> modelProvider,
      Provider<VodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    VodDetailPresenter instance = new VodDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after the constructor, through the members injector's static setter;
    // without this step mErrorHandler would stay null.
    VodDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VodDetailPresenter_Factory create(
      Provider<VodDetailContract.Model> modelProvider,
      Provider<VodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter without setting mErrorHandler, so that field stays null unless the caller
   * sets it.
   */
  public static VodDetailPresenter newVodDetailPresenter(VodDetailContract.Model model, VodDetailContract.View rootView) {
    return new VodDetailPresenter(model, rootView);
  }
}
