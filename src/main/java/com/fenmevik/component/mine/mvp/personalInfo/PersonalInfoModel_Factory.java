/*
 * Dagger factory for PersonalInfoModel. get and provideInstance read the provider on each call and
 * build a new model every time. newPersonalInfoModel takes the manager directly, and that is how
 * DaggerPersonalInfoActivityComponent builds the model.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoModel_Factory implements Factory<PersonalInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonalInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonalInfoModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * The manager is taken from the provider when the model is built, not when the factory is
   * created.
   */
  public static PersonalInfoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonalInfoModel(repositoryManagerProvider.get());
  }

  public static PersonalInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonalInfoModel_Factory(repositoryManagerProvider);
  }

  public static PersonalInfoModel newPersonalInfoModel(IRepositoryManager repositoryManager) {
    return new PersonalInfoModel(repositoryManager);
  }
}
