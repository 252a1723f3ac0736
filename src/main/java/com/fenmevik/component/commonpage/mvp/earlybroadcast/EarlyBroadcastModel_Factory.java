/*
 * Makes EarlyBroadcastModel objects from a repository-manager provider without caching: get() goes
 * through provideInstance, which reads the provider and calls the constructor, so each call yields
 * a new model. create() only stores the provider, and newEarlyBroadcastModel builds from a manager
 * already in hand.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarlyBroadcastModel_Factory implements Factory<EarlyBroadcastModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EarlyBroadcastModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EarlyBroadcastModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static EarlyBroadcastModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EarlyBroadcastModel(repositoryManagerProvider.get());
  }

  public static EarlyBroadcastModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EarlyBroadcastModel_Factory(repositoryManagerProvider);
  }

  public static EarlyBroadcastModel newEarlyBroadcastModel(IRepositoryManager repositoryManager) {
    return new EarlyBroadcastModel(repositoryManager);
  }
}
