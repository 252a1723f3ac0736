/*
 * Supplies a WeatherFragment's presenter. create wraps a Provider, and injectMembers takes one
 * presenter from it and hands it to the base fragment's injector, which sets the fragment's
 * mPresenter field.
 */
package com.fenmevik.component.weather.mvp.ui;

import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragment_MembersInjector implements MembersInjector<WeatherFragment> {
  private final Provider<WeatherPresenter> mPresenterProvider;

  public WeatherFragment_MembersInjector(Provider<WeatherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeatherFragment> create(Provider<WeatherPresenter> mPresenterProvider) {
    return new WeatherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    // get() runs once per injection; whether it returns a new or a shared presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
