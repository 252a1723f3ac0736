/*
 * Creates WeatherPresenter from providers of the contract model and the view. get and
 * provideInstance ask both providers on every call, while newWeatherPresenter takes objects the
 * caller already has. The presenter's constructor is its only injection point, so there is no
 * member injection step after construction.
 */
package com.fenmevik.component.weather.mvp.presenter;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<WeatherContract.Model> modelProvider;

  private final Provider<WeatherContract.View> rootViewProvider;

  public WeatherPresenter_Factory(
      Provider<WeatherContract.Model> modelProvider, Provider<WeatherContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WeatherPresenter get() {
    // Builds a new presenter on each call. Sharing one presenter requires a caching provider
    // around this factory.
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static WeatherPresenter provideInstance(
      Provider<WeatherContract.Model> modelProvider, Provider<WeatherContract.View> rootViewProvider) {
    // The model is requested before the view, and each comes from its own provider.
    return new WeatherPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static WeatherPresenter_Factory create(
      Provider<WeatherContract.Model> modelProvider, Provider<WeatherContract.View> rootViewProvider) {
    return new WeatherPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static WeatherPresenter newWeatherPresenter(
      WeatherContract.Model model, WeatherContract.View rootView) {
    return new WeatherPresenter(model, rootView);
  }
}
