/*
 * Creates NewsDetailModel instances for injection: get() builds a new model from the
 * repository-manager provider on every call, so keeping one model per activity depends on whatever
 * wraps this factory.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewsDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static NewsDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsDetailModel(repositoryManagerProvider.get());
  }

  public static NewsDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes the repository manager directly and skips any provider, for callers that already hold
   * one.
   */
  public static NewsDetailModel newNewsDetailModel(IRepositoryManager repositoryManager) {
    return new NewsDetailModel(repositoryManager);
  }
}
