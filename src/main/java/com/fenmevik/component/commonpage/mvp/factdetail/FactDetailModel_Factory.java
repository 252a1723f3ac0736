/*
 * Creates a new FactDetailModel on each get(), taking the repository manager from its provider at
 * that moment. create() is the static way to build the factory.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactDetailModel_Factory implements Factory<FactDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FactDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FactDetailModel get() {
    return new FactDetailModel(repositoryManagerProvider.get());
  }

  public static FactDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactDetailModel_Factory(repositoryManagerProvider);
  }
}
