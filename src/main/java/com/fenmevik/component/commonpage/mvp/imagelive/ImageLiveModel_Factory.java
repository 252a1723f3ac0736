/*
 * Supplies ImageLiveModel instances to a Dagger graph from three providers. The repository manager
 * goes to the constructor, and the Gson and Application are written straight into the model's
 * fields. The factory keeps no instance of its own, so any sharing of one model comes from the
 * wrapper around it; the component wraps it in DoubleCheck.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a model on each get(): the constructor runs first, then mGson and mApplication are set.
 */
public final class ImageLiveModel_Factory implements Factory<ImageLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageLiveModel get() {
    // Each provider is asked once per get(), so an unscoped provider hands every model its own
    // object.
    ImageLiveModel instance = new ImageLiveModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * create only stores the providers and calls none of them, so nothing is built until get().
   */
  public static ImageLiveModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageLiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
