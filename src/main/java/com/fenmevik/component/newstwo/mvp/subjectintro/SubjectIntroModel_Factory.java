/*
 * Supplies SubjectIntroModel instances to Dagger. Each instance is built around the
 * IRepositoryManager the provider returns at build time.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new SubjectIntroModel on every call. Any scoping is applied by the component that
 * uses this factory.
 */
public final class SubjectIntroModel_Factory implements Factory<SubjectIntroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubjectIntroModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubjectIntroModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static SubjectIntroModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository manager is fetched on each build, not when the factory is made.
    return new SubjectIntroModel(repositoryManagerProvider.get());
  }

  public static SubjectIntroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubjectIntroModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model from a repository manager the caller already holds, without going through a
   * provider.
   */
  public static SubjectIntroModel newSubjectIntroModel(IRepositoryManager repositoryManager) {
    return new SubjectIntroModel(repositoryManager);
  }
}
