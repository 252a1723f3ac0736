/*
 * Builds the object graph for the news, video and more navigation fragments from a bound view and
 * the app-wide AppComponent. The constructor wires every provider once. The DoubleCheck-wrapped
 * providers are lazy: each creates its object on the first get and returns that object afterwards.
 * The AppComponent-backed providers ask AppComponent again on every get. Each inject method then
 * writes the presenter and adapter into a fragment, and the news fragment also gets both channel
 * lists, so all fragments injected by one component get the same presenter and adapter.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.MoreNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.MoreNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the navigation fragments. The model, the presenter, both channel lists, the
 * fragment list and the pager adapter are each built once per component.
 */
public final class DaggerNewsNavigationFragmentComponent implements NewsNavigationFragmentComponent {
  /**
   * Set once in initialize and never reassigned; the inject methods read them.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<NewsNavigationContract.Model> bindNewsNavigationModelProvider;

  private Provider<NewsNavigationContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<List<MenuEntity.SubBean>> provideSelectDataProvider;

  private Provider<List<MenuEntity.OtherBean>> provideUnSelectDataProvider;

  private Provider<List<Fragment>> provideFragmentsProvider;

  private Provider<NewsNavigationAdapter> provideAdapterProvider;

  private Provider<NewsNavigationPresenter> newsNavigationPresenterProvider;

  private DaggerNewsNavigationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both view and appComponent must be set on the returned builder before build, or build throws.
   */
  public static NewsNavigationFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is assigned before a later factory captures it. Moving
   * provideSelectDataProvider below provideAdapterProvider, for example, would hand the adapter
   * factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the model to one instance per component, although its factory builds a new
    // one on every get.
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    // The raw cast aliases the model binding to the same scoped provider, so the Model and the
    // NewsFragmentModel are one object.
    this.bindNewsNavigationModelProvider = (Provider) newsFragmentModelProvider;
    // The builder has already rejected a null view.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Not wrapped in DoubleCheck: these three read AppComponent on every get.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.provideSelectDataProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideSelectDataFactory.create());
    this.provideUnSelectDataProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideUnSelectDataFactory.create());
    this.provideFragmentsProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideFragmentsFactory.create());
    // The adapter is built on its first get, which calls view.getViewFragmentManager(). The view
    // must therefore be able to return its fragment manager by the first inject call.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            NewsNavigationFragmentModule_ProvideAdapterFactory.create(
                viewProvider, provideSelectDataProvider));
    // The presenter factory gets the same scoped providers that the inject methods read below, so
    // any object it draws from them is the instance the fragments receive.
    this.newsNavigationPresenterProvider =
        DoubleCheck.provider(
            NewsNavigationPresenter_Factory.create(
                bindNewsNavigationModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                provideAdapterProvider,
                provideFragmentsProvider,
                provideSelectDataProvider,
                provideUnSelectDataProvider));
  }

  @Override
  public void inject(NewsNavigationFragment fragment) {
    injectNewsNavigationFragment(fragment);
  }

  @Override
  public void inject(VideoNavigationFragment fragment) {
    injectVideoNavigationFragment(fragment);
  }

  @Override
  public void inject(MoreNavigationFragment fragment) {
    injectMoreNavigationFragment(fragment);
  }

  @CanIgnoreReturnValue
  private NewsNavigationFragment injectNewsNavigationFragment(NewsNavigationFragment instance) {
    // mPresenter is set through the base fragment's injector; the first call here creates the
    // presenter, and later calls return the same one.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsNavigationPresenterProvider.get());
    NewsNavigationFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    // The lists handed over are the scoped ones, the same objects the adapter and presenter draw
    // from their providers.
    NewsNavigationFragment_MembersInjector.injectMSelectData(
        instance, provideSelectDataProvider.get());
    NewsNavigationFragment_MembersInjector.injectMUnSelectData(
        instance, provideUnSelectDataProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoNavigationFragment injectVideoNavigationFragment(VideoNavigationFragment instance) {
    // The video fragment receives only the presenter and adapter, not the channel lists.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsNavigationPresenterProvider.get());
    VideoNavigationFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MoreNavigationFragment injectMoreNavigationFragment(MoreNavigationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsNavigationPresenterProvider.get());
    MoreNavigationFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException. build then throws
   * IllegalStateException if a setter was never called.
   */
  private static final class Builder implements NewsNavigationFragmentComponent.Builder {
    private NewsNavigationContract.View view;

    private AppComponent appComponent;

    @Override
    public NewsNavigationFragmentComponent build() {
      if (view == null) {
        throw new IllegalStateException(
            NewsNavigationContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read only during this constructor call.
      return new DaggerNewsNavigationFragmentComponent(this);
    }

    @Override
    public Builder view(NewsNavigationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks AppComponent again. A null answer throws NullPointerException with the message
   * below instead of reaching the model factory.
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

  /**
   * Same pattern as RepositoryManagerProvider, for the error handler.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to AppComponent on every get and rejects null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other AppComponent providers, it caches nothing.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
