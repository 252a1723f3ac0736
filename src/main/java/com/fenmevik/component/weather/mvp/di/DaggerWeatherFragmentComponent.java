/*
 * Dependency component for the weather module, built from a required AppComponent and
 * WeatherContract.View. It injects a presenter into a WeatherFragment and a model into a
 * WeatherServiceImpl. The model is created once per component from the app's repository manager
 * and is shared by both targets. Each fragment injection builds a new presenter from that model
 * and the stored view.
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.model.WeatherFragmentModel;
import com.fenmevik.component.weather.mvp.model.WeatherFragmentModel_Factory;
import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter;
import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter_Factory;
import com.fenmevik.component.weather.mvp.ui.WeatherFragment;
import com.fenmevik.component.weather.service.WeatherServiceImpl;
import com.fenmevik.component.weather.service.WeatherServiceImpl_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(), which checks both dependencies first.
 */
public final class DaggerWeatherFragmentComponent implements WeatherFragmentComponent {
  /**
   * Pulls the repository manager out of the app component whenever a model is built.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<WeatherFragmentModel> weatherFragmentModelProvider;

  private WeatherContract.View view;

  private DaggerWeatherFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static WeatherFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on every call; only the model inside it is shared.
   */
  private WeatherPresenter getWeatherPresenter() {
    return WeatherPresenter_Factory.newWeatherPresenter(weatherFragmentModelProvider.get(), view);
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck computes the model on first use and returns that same instance afterwards, even
    // across threads. This gives the fragment's presenter and the service one model.
    this.weatherFragmentModelProvider =
        DoubleCheck.provider(WeatherFragmentModel_Factory.create(repositoryManagerProvider));
    this.view = builder.view;
  }

  @Override
  public void inject(WeatherFragment fragment) {
    injectWeatherFragment(fragment);
  }

  @Override
  public void inject(WeatherServiceImpl weatherService) {
    injectWeatherServiceImpl(weatherService);
  }

  @CanIgnoreReturnValue
  private WeatherFragment injectWeatherFragment(WeatherFragment instance) {
    // Sets the mPresenter field declared by the base fragment class.
    BaseFragment_MembersInjector.injectMPresenter(instance, getWeatherPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WeatherServiceImpl injectWeatherServiceImpl(WeatherServiceImpl instance) {
    WeatherServiceImpl_MembersInjector.injectModel(instance, weatherFragmentModelProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once. build() rejects a dependency that was never set, naming its type
   * in the IllegalStateException.
   */
  private static final class Builder implements WeatherFragmentComponent.Builder {
    private AppComponent appComponent;

    private WeatherContract.View view;

    @Override
    public WeatherFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WeatherContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeatherFragmentComponent(this);
    }

    @Override
    public Builder view(WeatherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asked once per component in practice, since the model provider above is
      // DoubleCheck-wrapped.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
