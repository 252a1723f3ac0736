/*
 * Fills the model field of a WeatherServiceImpl from a provider. injectMembers asks the provider
 * once for each call, and the static injectModel sets the field from a model the caller already
 * has.
 */
package com.fenmevik.component.weather.service;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherServiceImpl_MembersInjector implements MembersInjector<WeatherServiceImpl> {
  private final Provider<WeatherContract.Model> modelProvider;

  public WeatherServiceImpl_MembersInjector(Provider<WeatherContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WeatherServiceImpl> create(Provider<WeatherContract.Model> modelProvider) {
    return new WeatherServiceImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(WeatherServiceImpl instance) {
    // Every injection asks the provider again, so a new model appears whenever the provider
    // returns a new one.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(WeatherServiceImpl instance, WeatherContract.Model model) {
    // Writes the field directly, so model cannot be private in WeatherServiceImpl.
    instance.model = model;
  }
}
