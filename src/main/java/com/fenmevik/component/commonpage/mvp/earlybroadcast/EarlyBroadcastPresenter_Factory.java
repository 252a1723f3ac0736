/*
 * Supplies EarlyBroadcastPresenter objects from six providers: the model and view go to the
 * constructor, and the error handler, app manager, image loader and application are written into
 * fields afterwards. Nothing is cached here, so each get() reads every provider and returns a new
 * presenter; DaggerEarlyBroadcastComponent wraps this factory in DoubleCheck so that one presenter
 * is shared.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a presenter on each get(): the constructor runs first, then the four fields are set.
 */
public final class EarlyBroadcastPresenter_Factory implements Factory<EarlyBroadcastPresenter> {
  private final Provider<EarlyBroadcastContract.Model> modelProvider;

  private final Provider<EarlyBroadcastContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public EarlyBroadcastPresenter_Factory(Provider<EarlyBroadcastContract.Model> modelProvider,
      Provider<EarlyBroadcastContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EarlyBroadcastPresenter get() {
    // This factory assigns the four fields only after the constructor returns, so constructor code
    // cannot rely on them; code that needs them must run later.
    EarlyBroadcastPresenter instance = new EarlyBroadcastPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Static entry point; it stores the six providers and calls none of them until get().
   */
  public static EarlyBroadcastPresenter_Factory create(Provider<EarlyBroadcastContract.Model> modelProvider,
      Provider<EarlyBroadcastContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new EarlyBroadcastPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }
}
