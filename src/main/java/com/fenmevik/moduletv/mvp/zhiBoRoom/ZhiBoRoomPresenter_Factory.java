/*
 * Creates ZhiBoRoomPresenter objects from three providers. The model and the view go to the
 * constructor, and the RxErrorHandler is set on the finished object through
 * ZhiBoRoomPresenter_MembersInjector. get() forwards to provideInstance with the stored providers,
 * and create is the static entry point the component uses.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhiBoRoomPresenter_Factory implements Factory<ZhiBoRoomPresenter> {
  private final Provider<ZhiBoRoomContract.Model> modelProvider;

  private final Provider<ZhiBoRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ZhiBoRoomPresenter_Factory(
      Provider<ZhiBoRoomContract.Model> modelProvider,
      Provider<ZhiBoRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ZhiBoRoomPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ZhiBoRoomPresenter provideInstance(
      Provider<ZhiBoRoomContract.Model> modelProvider,
      Provider<ZhiBoRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The error handler is a field, not a constructor argument, so any code that runs inside the
    // constructor still sees mErrorHandler unset.
    ZhiBoRoomPresenter instance = new ZhiBoRoomPresenter(modelProvider.get(), rootViewProvider.get());
    ZhiBoRoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ZhiBoRoomPresenter_Factory create(
      Provider<ZhiBoRoomContract.Model> modelProvider,
      Provider<ZhiBoRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ZhiBoRoomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds without the error handler, so a caller of this method must set mErrorHandler itself,
   * for example with ZhiBoRoomPresenter_MembersInjector.injectMErrorHandler.
   */
  public static ZhiBoRoomPresenter newZhiBoRoomPresenter(ZhiBoRoomContract.Model model, ZhiBoRoomContract.View rootView) {
    return new ZhiBoRoomPresenter(model, rootView);
  }
}
