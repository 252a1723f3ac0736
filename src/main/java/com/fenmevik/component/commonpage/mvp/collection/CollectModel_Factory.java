/*
 * A Dagger Factory that builds a new CollectModel from the repository manager on every get(), with
 * no caching here. create() wraps the provider, and provideInstance() resolves it once per call.
 * newCollectModel() takes an already resolved manager. DaggerCommitCommentComponent wraps this
 * factory in DoubleCheck, which gives that component a single model.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectModel_Factory implements Factory<CollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CollectModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CollectModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectModel(repositoryManagerProvider.get());
  }

  public static CollectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectModel_Factory(repositoryManagerProvider);
  }

  public static CollectModel newCollectModel(IRepositoryManager repositoryManager) {
    return new CollectModel(repositoryManager);
  }
}
