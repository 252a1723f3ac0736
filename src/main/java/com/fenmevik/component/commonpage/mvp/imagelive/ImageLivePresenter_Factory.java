/*
 * Supplies ImageLivePresenter instances from eight providers. The model and the view go to the
 * constructor, and the error handler, app manager, image loader, application, post list and list
 * adapter are written into fields afterwards. The component passes in the same list and adapter
 * providers it uses for ImageLiveFragment, and both are DoubleCheck-wrapped there. So within one
 * component the presenter and that fragment share one list and one adapter. Each get() asks every
 * provider once and returns a new presenter.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a presenter on each get(): the constructor runs first, then the six fields are set.
 */
public final class ImageLivePresenter_Factory implements Factory<ImageLivePresenter> {
  private final Provider<ImageLiveContract.Model> modelProvider;

  private final Provider<ImageLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The list and the adapter come from providers the component feeds from one shared list
   * provider.
   */
  private final Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider;

  private final Provider<ImageLiveListAdapter> mAdapterProvider;

  public ImageLivePresenter_Factory(Provider<ImageLiveContract.Model> modelProvider,
      Provider<ImageLiveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider,
      Provider<ImageLiveListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mDataProvider = mDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public ImageLivePresenter get() {
    // The model provider is called before the view provider, and both are called before any field
    // provider.
    ImageLivePresenter instance = new ImageLivePresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor runs before these six assignments, so it cannot rely on any injected field;
    // each is null until set here.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mData = mDataProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    return instance;
  }

  /**
   * Static entry point used by the component; it stores the eight providers without calling any of
   * them.
   */
  public static ImageLivePresenter_Factory create(Provider<ImageLiveContract.Model> modelProvider,
      Provider<ImageLiveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider,
      Provider<ImageLiveListAdapter> mAdapterProvider) {
    return new ImageLivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mAppManagerProvider, mImageLoaderProvider, mApplicationProvider, mDataProvider, mAdapterProvider);
  }
}
