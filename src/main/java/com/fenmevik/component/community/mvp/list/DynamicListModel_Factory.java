/*
 * Dagger factory for DynamicListModel. get() builds a new model from the repository manager
 * provider on every call, and the static helpers create the factory or build a model directly from
 * a given manager.
 */
package com.fenmevik.component.community.mvp.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicListModel_Factory implements Factory<DynamicListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DynamicListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DynamicListModel get() {
    // The provider is read on each get() call, so every call produces a separate model instance.
    return provideInstance(repositoryManagerProvider);
  }

  public static DynamicListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DynamicListModel(repositoryManagerProvider.get());
  }

  public static DynamicListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DynamicListModel_Factory(repositoryManagerProvider);
  }

  public static DynamicListModel newDynamicListModel(IRepositoryManager repositoryManager) {
    return new DynamicListModel(repositoryManager);
  }
}
