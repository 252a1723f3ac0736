/*
 * Dagger factory that builds a new LoginActivityModel from a repository manager on each call. get
 * and provideInstance take the manager from the provider at call time. newLoginActivityModel takes
 * a manager directly, and DaggerLoginActivityComponent uses that path.
 */
package com.fenmevik.component.mine.mvp.login;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityModel_Factory implements Factory<LoginActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginActivityModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static LoginActivityModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is read on every call, so no model or manager instance is cached here.
    return new LoginActivityModel(repositoryManagerProvider.get());
  }

  public static LoginActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginActivityModel_Factory(repositoryManagerProvider);
  }

  public static LoginActivityModel newLoginActivityModel(IRepositoryManager repositoryManager) {
    return new LoginActivityModel(repositoryManager);
  }
}
