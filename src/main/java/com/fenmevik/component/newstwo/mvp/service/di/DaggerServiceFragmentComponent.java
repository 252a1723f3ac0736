/*
 * Builds the object graph for ServiceFragment2. The builder collects an AppComponent and a
 * NewsServiceContract.View, and initialize wires providers from them. Each inject call then gives
 * the fragment a new ServicePresenter, built from a NewsFragmentModel and the view and then given
 * the app-wide RxErrorHandler. The model provider is wrapped in DoubleCheck, so every presenter
 * this component creates shares one NewsFragmentModel, while the repository manager is read from
 * the AppComponent when that model is first built.
 */
package com.fenmevik.component.newstwo.mvp.service.di;

import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.fenmevik.component.newstwo.mvp.service.NewsServiceContract;
import com.fenmevik.component.newstwo.mvp.service.ServiceFragment2;
import com.fenmevik.component.newstwo.mvp.service.ServicePresenter;
import com.fenmevik.component.newstwo.mvp.service.ServicePresenter_Factory;
import com.fenmevik.component.newstwo.mvp.service.ServicePresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServiceFragmentComponent implements ServiceFragmentComponent {
  private AppComponent appComponent;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  /**
   * Adapts AppComponent.repositoryManager() to a Provider so the model factory can ask for it only
   * when the model is first needed.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private NewsServiceContract.View view;

  /**
   * Only reachable through Builder.build, which has already rejected a missing AppComponent or
   * view.
   */
  private DaggerServiceFragmentComponent(Builder builder) {

    initialize(builder);
  }

  public static ServiceFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call; the model comes from the cached provider, so presenters
   * differ but the model is shared.
   */
  private ServicePresenter getServicePresenter() {
    return injectServicePresenter(
        ServicePresenter_Factory.newServicePresenter(newsFragmentModelProvider.get(), view));
  }

  /**
   * Order matters here: the repository provider must exist before the model factory is created
   * around it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get() builds the model, and later calls return
    // that same instance for as long as this component lives.
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    this.view = builder.view;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ServiceFragment2 fragment2) {
    injectServiceFragment2(fragment2);
  }

  /**
   * Field-injects the error handler after construction; a null from the AppComponent fails here
   * with a NullPointerException carrying this message, instead of leaving the field empty.
   */
  @CanIgnoreReturnValue
  private ServicePresenter injectServicePresenter(ServicePresenter instance) {
    ServicePresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stores the presenter through the base fragment's injector; injecting the same fragment twice
   * replaces its presenter with a second new one.
   */
  @CanIgnoreReturnValue
  private ServiceFragment2 injectServiceFragment2(ServiceFragment2 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getServicePresenter());
    return instance;
  }

  private static final class Builder implements ServiceFragmentComponent.Builder {
    private AppComponent appComponent;

    private NewsServiceContract.View view;

    /**
     * Both setters must have been called; a missing value throws IllegalStateException naming the
     * type that was not set.
     */
    @Override
    public ServiceFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            NewsServiceContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceFragmentComponent(this);
    }

    /**
     * Rejects null at once, so the null checks in build only catch a setter that was never called.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NewsServiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls the AppComponent on each get() and rejects a null result rather than passing it to the
   * model factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
