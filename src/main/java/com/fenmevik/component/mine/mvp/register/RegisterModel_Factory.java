/*
 * Builds RegisterModel instances from a repository manager provider. get and provideInstance ask
 * the provider on each call, while newRegisterModel takes a ready repository manager and skips the
 * provider.
 */
package com.fenmevik.component.mine.mvp.register;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RegisterModel get() {
    // No caching: each call builds a new model.
    return provideInstance(repositoryManagerProvider);
  }

  public static RegisterModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is read on each call, so each model gets whatever the provider returns at that
    // moment.
    return new RegisterModel(repositoryManagerProvider.get());
  }

  public static RegisterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegisterModel_Factory(repositoryManagerProvider);
  }

  /**
   * DaggerRegisterActivityComponent uses this form and passes a repository manager it has already
   * checked for null.
   */
  public static RegisterModel newRegisterModel(IRepositoryManager repositoryManager) {
    return new RegisterModel(repositoryManager);
  }
}
