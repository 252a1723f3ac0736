/*
 * Supplies LiveRoomModel instances from three providers. The repository manager is passed to the
 * constructor, and Gson and Application are assigned straight into the model's fields. The factory
 * keeps no instance, so each get() returns a new model unless the caller wraps the factory in a
 * scope.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a model on each get(): the constructor runs first, then mGson and mApplication are set.
 */
public final class LiveRoomModel_Factory implements Factory<LiveRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveRoomModel get() {
    // The constructor runs before the fields are assigned, so it cannot see mGson or mApplication.
    LiveRoomModel instance = new LiveRoomModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * create only stores the providers; none of them is called until get().
   */
  public static LiveRoomModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRoomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
