/*
 * Creates SearchModel instances from a provider of the repository manager. get and provideInstance
 * ask the provider on every call, while newSearchModel uses a manager the caller passes in.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // Nothing is cached here, and each call returns a new model.
    return provideInstance(repositoryManagerProvider);
  }

  public static SearchModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The manager comes fresh from the provider, so its lifetime is set by how that provider is
    // scoped.
    return new SearchModel(repositoryManagerProvider.get());
  }

  public static SearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(repositoryManagerProvider);
  }

  public static SearchModel newSearchModel(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
