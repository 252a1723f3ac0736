/*
 * Creates VodPresenter objects from three providers: model, view and error handler. Each get()
 * builds a fresh presenter, so reuse within one component depends on the wrapping provider, which
 * DaggerVodComponent supplies through DoubleCheck.
 */
package com.fenmevik.moduletv.mvp.vod;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPresenter_Factory implements Factory<VodPresenter> {
  private final Provider<VodContract.Model> modelProvider;

  private final Provider<VodContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodPresenter_Factory(
      Provider<VodContract.Model> modelProvider,
      Provider<VodContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VodPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VodPresenter provideInstance(
      Provider<VodContract.Model> modelProvider,
      Provider<VodContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Constructor arguments are passed first, and the error handler is assigned only to the
    // finished object, so the presenter's constructor cannot rely on mErrorHandler being injected
    // yet.
    VodPresenter instance = new VodPresenter(modelProvider.get(), rootViewProvider.get());
    VodPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VodPresenter_Factory create(
      Provider<VodContract.Model> modelProvider,
      Provider<VodContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter without the error handler, so callers of this method must set mErrorHandler
   * themselves.
   */
  public static VodPresenter newVodPresenter(VodContract.Model model, VodContract.View rootView) {
    return new VodPresenter(model, rootView);
  }
}
