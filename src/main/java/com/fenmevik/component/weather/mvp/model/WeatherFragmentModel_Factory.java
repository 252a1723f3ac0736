/*
 * Creates WeatherFragmentModel instances from a provider of the repository manager. get and
 * provideInstance pull a manager from the provider on every call, newWeatherFragmentModel takes a
 * manager the caller already has, and create only wraps the provider.
 */
package com.fenmevik.component.weather.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherFragmentModel_Factory implements Factory<WeatherFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WeatherFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WeatherFragmentModel get() {
    // Nothing is cached here, so each call builds a new model.
    return provideInstance(repositoryManagerProvider);
  }

  public static WeatherFragmentModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is asked again on each call, so the manager's lifetime depends on how that
    // provider is scoped.
    return new WeatherFragmentModel(repositoryManagerProvider.get());
  }

  public static WeatherFragmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WeatherFragmentModel_Factory(repositoryManagerProvider);
  }

  public static WeatherFragmentModel newWeatherFragmentModel(IRepositoryManager repositoryManager) {
    return new WeatherFragmentModel(repositoryManager);
  }
}
