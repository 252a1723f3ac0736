/*
 * Binds WeatherFragmentModel as the WeatherContract.Model, so every request for the contract model
 * receives that class.
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.model.WeatherFragmentModel;

import dagger.Binds;

@dagger.Module
public abstract class WeatherFragmentModule {

    @Binds
    abstract WeatherContract.Model bindWeatherModel(WeatherFragmentModel model);
}
