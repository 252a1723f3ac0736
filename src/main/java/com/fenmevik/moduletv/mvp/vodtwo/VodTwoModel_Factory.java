/*
 * Builds VodTwoModel for the component, reading the repository manager from its provider on each
 * get, so each get returns a new model; keeping one model per fragment scope is not done here.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodTwoModel_Factory implements Factory<VodTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VodTwoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VodTwoModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static VodTwoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodTwoModel(repositoryManagerProvider.get());
  }

  public static VodTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodTwoModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes the manager directly, for callers that already hold one.
   */
  public static VodTwoModel newVodTwoModel(IRepositoryManager repositoryManager) {
    return new VodTwoModel(repositoryManager);
  }
}
