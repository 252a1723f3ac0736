/*
 * Wires the short-video detail screen: the Builder takes the view and the app-wide component,
 * build() checks both, and initialize() chains providers for the model, list, adapter, presenter,
 * snap helper and layout manager. Every provider except the view's is wrapped in DoubleCheck, so
 * each object is made on first request and then reused for this component's life, and inject()
 * hands those cached objects to the activity.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel_Factory;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter_Factory;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerDouShortVideoComponent implements DouShortVideoComponent {
  /**
   * Message of the NullPointerException that Preconditions.checkNotNull throws when an
   * AppComponent accessor returns null.
   */
  private static final String NON_NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

  /**
   * Same check for values returned by the module's static provider methods.
   */
  private static final String NON_NULL_PROVIDES = "Cannot return null from a non-@Nullable @Provides method";

  private Provider<DouShortVideoModel> douShortVideoModelProvider;

  private Provider<DouShortVideoContract.View> viewProvider;

  private Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<DouShortVideoPresenter> douShortVideoPresenterProvider;

  private Provider<PagerSnapHelper> providePageSnapHelperProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private DaggerDouShortVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static DouShortVideoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: viewProvider and provideListProvider must be assigned before the adapter and
   * presenter factories are created, because those factories receive the provider references as
   * they stand at that moment.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The AppComponent lookups sit in lambdas, so they run only when the model is first needed,
    // and DoubleCheck keeps that model for later calls.
    this.douShortVideoModelProvider =
        DoubleCheck.provider(
            DouShortVideoModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL_COMPONENT)));
    // Returns the exact view object given to the builder on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.provideListProvider = DoubleCheck.provider(DouShortVideoModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider =
        DoubleCheck.provider(
            DouShortVideoModule_ProvideActivityListAdapterFactory.create(viewProvider, provideListProvider));
    // The presenter receives the same cached list and adapter providers that are injected into the
    // activity, so both work on one list and one adapter; the raw cast drops the model provider's
    // generic type so the concrete model can be passed.
    this.douShortVideoPresenterProvider =
        DoubleCheck.provider(
            DouShortVideoPresenter_Factory.create(
                (Provider) douShortVideoModelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL_COMPONENT),
                provideListProvider,
                provideActivityListAdapterProvider));
    this.providePageSnapHelperProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(DouShortVideoModule.providePageSnapHelper(), NON_NULL_PROVIDES));
    // The layout manager is built from the view, which is fetched only when the manager is first
    // requested.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(DouShortVideoModule.provideLayoutManager(viewProvider.get()), NON_NULL_PROVIDES));
  }

  @Override
  public void inject(DouShortVideoDeatilActivity activity) {
    injectDouShortVideoDeatilActivity(activity);
  }

  @CanIgnoreReturnValue
  private DouShortVideoDeatilActivity injectDouShortVideoDeatilActivity(DouShortVideoDeatilActivity instance) {
    // Each get() below returns this component's cached object, so every activity injected through
    // one component shares one presenter, adapter, list, snap helper and layout manager.
    BaseActivity_MembersInjector.injectMPresenter(instance, douShortVideoPresenterProvider.get());
    DouShortVideoDeatilActivity_MembersInjector.injectAdapter(instance, provideActivityListAdapterProvider.get());
    DouShortVideoDeatilActivity_MembersInjector.injectMData(instance, provideListProvider.get());
    DouShortVideoDeatilActivity_MembersInjector.injectSnapHelper(instance, providePageSnapHelperProvider.get());
    DouShortVideoDeatilActivity_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private static final class Builder implements DouShortVideoComponent.Builder {
    private DouShortVideoContract.View view;

    private AppComponent appComponent;

    @Override
    public DouShortVideoComponent build() {
      // The setters already reject null, so these checks catch only a setter that was never called
      // before build().
      if (view == null) {
        throw new IllegalStateException(DouShortVideoContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDouShortVideoComponent(this);
    }

    @Override
    public Builder view(DouShortVideoContract.View view) {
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
