/*
 * Dagger factory for WalletContractModel. get and provideInstance take a repository manager from
 * the provider and build a new model on every call. create wraps a provider in a factory, and
 * newWalletContractModel builds a model directly from a given manager.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletContractModel_Factory implements Factory<WalletContractModel> {
  /**
   * Read on each get, not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WalletContractModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WalletContractModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static WalletContractModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WalletContractModel(repositoryManagerProvider.get());
  }

  public static WalletContractModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WalletContractModel_Factory(repositoryManagerProvider);
  }

  public static WalletContractModel newWalletContractModel(IRepositoryManager repositoryManager) {
    return new WalletContractModel(repositoryManager);
  }
}
