/*
 * Supplies DouShortVideoModel objects from three providers: the repository manager goes to the
 * constructor, and the Gson and Application values are written straight into the model's fields.
 * Nothing is cached here, so each get() reads all three providers again and returns a new model;
 * sharing one model needs a caching provider around this factory.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a model on each get(): the constructor runs first, then mGson and mApplication are set.
 */
public final class DouShortVideoModel_Factory implements Factory<DouShortVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DouShortVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DouShortVideoModel get() {
    DouShortVideoModel instance = new DouShortVideoModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Static entry point used by the component; it only stores the providers and calls none of them
   * until get().
   */
  public static DouShortVideoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DouShortVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
