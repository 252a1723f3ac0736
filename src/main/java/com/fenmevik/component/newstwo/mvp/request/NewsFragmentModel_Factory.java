/*
 * Dagger factory for NewsFragmentModel. The provider route runs create, then get, then
 * provideInstance; newNewsFragmentModel builds the model straight from a repository manager that
 * the caller already holds.
 */
package com.fenmevik.component.newstwo.mvp.request;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new NewsFragmentModel on every call. Any scoping is applied by the component that
 * uses this factory.
 */
public final class NewsFragmentModel_Factory implements Factory<NewsFragmentModel> {
  /**
   * Queried on every get, so each model receives whatever this provider yields at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewsFragmentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static NewsFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The manager is fetched here, when the model is built, not when the factory is created.
    return new NewsFragmentModel(repositoryManagerProvider.get());
  }

  public static NewsFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsFragmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes a manager the caller already has and uses no provider.
   */
  public static NewsFragmentModel newNewsFragmentModel(IRepositoryManager repositoryManager) {
    return new NewsFragmentModel(repositoryManager);
  }
}
