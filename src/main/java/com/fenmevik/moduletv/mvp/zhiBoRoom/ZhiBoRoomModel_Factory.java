/*
 * Builds ZhiBoRoomModel instances for the injector from a repository-manager provider. get()
 * forwards to provideInstance, which asks that provider for an IRepositoryManager on every call.
 * create wraps a provider for the component to use, and newZhiBoRoomModel builds straight from a
 * manager that has already been resolved.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhiBoRoomModel_Factory implements Factory<ZhiBoRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ZhiBoRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ZhiBoRoomModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ZhiBoRoomModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // Each call makes a new model, so any reuse depends on the caller; DaggerZhiboRoomComponent
    // wraps this factory in DoubleCheck so that it builds one model per component.
    return new ZhiBoRoomModel(repositoryManagerProvider.get());
  }

  public static ZhiBoRoomModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ZhiBoRoomModel_Factory(repositoryManagerProvider);
  }

  public static ZhiBoRoomModel newZhiBoRoomModel(IRepositoryManager repositoryManager) {
    return new ZhiBoRoomModel(repositoryManager);
  }
}
