/*
 * Dagger factory that builds a VodDetailModel from the repository manager provider.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodDetailModel_Factory implements Factory<VodDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VodDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VodDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * This calls the provider and the constructor on every use, so each get() yields a new
   * VodDetailModel; any sharing comes from scoping around this factory.
   */
  public static VodDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodDetailModel(repositoryManagerProvider.get());
  }

  public static VodDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold an IRepositoryManager, with no provider
   * involved.
   */
  public static VodDetailModel newVodDetailModel(IRepositoryManager repositoryManager) {
    return new VodDetailModel(repositoryManager);
  }
}
