/*
 * Wires the morning-news screen: the Builder takes the view and the app-wide component, build()
 * refuses to run without both, and initialize() chains a model provider into a presenter provider.
 * Both are wrapped in DoubleCheck, so the model and the presenter are made on first request and
 * reused for this component's life; inject() sets only the activity's presenter.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.di;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastActivity;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastContract;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastModel;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastModel_Factory;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastPresenter;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEarlyBroadcastComponent implements EarlyBroadcastComponent {
  private static final String NON_NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

  private Provider<EarlyBroadcastModel> earlyBroadcastModelProvider;

  private Provider<EarlyBroadcastContract.View> viewProvider;

  private Provider<EarlyBroadcastPresenter> earlyBroadcastPresenterProvider;

  private DaggerEarlyBroadcastComponent(Builder builder) {
    initialize(builder);
  }

  public static EarlyBroadcastComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The AppComponent accessors are wrapped in null-checking lambdas, so they run only when the
    // model or presenter is first built, and a null result fails with NON_NULL_COMPONENT as its
    // message.
    final AppComponent appComponent = builder.appComponent;
    this.earlyBroadcastModelProvider =
        DoubleCheck.provider(
            EarlyBroadcastModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL_COMPONENT)));
    // Returns the builder's view object unchanged; it becomes the presenter's second constructor
    // argument.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast lets the provider of the concrete EarlyBroadcastModel stand where the factory
    // asks for a Provider of EarlyBroadcastContract.Model.
    this.earlyBroadcastPresenterProvider =
        DoubleCheck.provider(
            EarlyBroadcastPresenter_Factory.create(
                (Provider) earlyBroadcastModelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL_COMPONENT)));
  }

  @Override
  public void inject(EarlyBroadcastActivity activity) {
    injectEarlyBroadcastActivity(activity);
  }

  @CanIgnoreReturnValue
  private EarlyBroadcastActivity injectEarlyBroadcastActivity(EarlyBroadcastActivity instance) {
    // Every activity injected through this component receives the same cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, earlyBroadcastPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements EarlyBroadcastComponent.Builder {
    private EarlyBroadcastContract.View view;

    private AppComponent appComponent;

    @Override
    public EarlyBroadcastComponent build() {
      // The setters reject null themselves, so these checks catch only a setter that was never
      // called.
      if (view == null) {
        throw new IllegalStateException(EarlyBroadcastContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEarlyBroadcastComponent(this);
    }

    @Override
    public Builder view(EarlyBroadcastContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
