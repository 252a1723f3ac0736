/*
 * Supplies FactListModel to the Dagger graph. get resolves the repository manager from its
 * provider and builds a new model on every call, with no caching here, so any single-instance
 * scope must come from whatever wraps this factory. newFactListModel builds a model directly from
 * a manager that is already resolved.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactListModel_Factory implements Factory<FactListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FactListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FactListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static FactListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactListModel(repositoryManagerProvider.get());
  }

  public static FactListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactListModel_Factory(repositoryManagerProvider);
  }

  public static FactListModel newFactListModel(IRepositoryManager repositoryManager) {
    return new FactListModel(repositoryManager);
  }
}
