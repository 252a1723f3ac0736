/*
 * Wires the dynamic-list screen. The builder collects an AppComponent and the view, initialize
 * turns them into providers, and inject fills a DynamicListFragment. The model, item list, adapter
 * and layout manager are wrapped in DoubleCheck, so each is built once per component and then
 * reused. The presenter is not wrapped, so every inject call creates a new presenter. The
 * presenter and the fragment receive the same adapter instance, and the presenter's list is the
 * same object that adapter was built from. Values from AppComponent are read on demand and
 * rejected if null.
 */
package com.fenmevik.component.community.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.community.mvp.list.DynamicListAdapter;
import com.fenmevik.component.community.mvp.list.DynamicListContract;
import com.fenmevik.component.community.mvp.list.DynamicListFragment;
import com.fenmevik.component.community.mvp.list.DynamicListFragment_MembersInjector;
import com.fenmevik.component.community.mvp.list.DynamicListModel;
import com.fenmevik.component.community.mvp.list.DynamicListModel_Factory;
import com.fenmevik.component.community.mvp.list.DynamicListPresenter;
import com.fenmevik.component.community.mvp.list.DynamicListPresenter_Factory;
import com.fenmevik.component.community.mvp.list.DynamicListPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerDynamicListFragmentComponent implements DynamicListFragmentComponent {
  /**
   * Kept so the error handler, app manager and application can be read when a presenter is
   * injected.
   */
  private AppComponent appComponent;

  private Provider<DynamicListModel> dynamicListModelProvider;

  /**
   * Calls into the AppComponent every time it is asked, rather than once.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  /**
   * The bound view, passed straight to the presenter constructor; viewProvider wraps the same
   * object for the layout manager.
   */
  private DynamicListContract.View view;

  private Provider<DynamicListAdapter> provideNewsListAdapterProvider;

  private Provider<DynamicListContract.View> viewProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private DaggerDynamicListFragmentComponent(Builder builder) {
    initialize(builder);

  }

  public static DynamicListFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter with the scoped model and the bound view, then fills its five fields.
   * Each call produces a new presenter.
   */
  private DynamicListPresenter getDynamicListPresenter() {
    return injectDynamicListPresenter(
        DynamicListPresenter_Factory.newDynamicListPresenter(dynamicListModelProvider.get(), view));
  }

  /**
   * Order matters here: each wrapped provider must be assigned before the provider that takes it.
   * For example, provideNewListProvider comes before the adapter provider, and viewProvider comes
   * before the layout manager provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first model built, so every presenter from this component shares it.
    this.dynamicListModelProvider = DoubleCheck.provider(DynamicListModel_Factory.create(repositoryManagerProvider));
    this.view = builder.view;
    this.appComponent = builder.appComponent;
    // Scoped, so the presenter and the adapter receive one list instance.
    this.provideNewListProvider = DoubleCheck.provider(DynamicListFragmentModule_ProvideNewListFactory.create());
    this.provideNewsListAdapterProvider = DoubleCheck.provider(DynamicListFragmentModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
    // Wraps the already-built view and always returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.provideLayoutManagerProvider = DoubleCheck.provider(DynamicListFragmentModule_ProvideLayoutManagerFactory.create(viewProvider));

  }

  /**
   * Builds a fresh presenter on each call but reuses the scoped adapter and layout manager.
   * Injecting two fragments with one component therefore shares those objects between them.
   */
  @Override
  public void inject(DynamicListFragment fragment) {
    injectDynamicListFragment(fragment);

  }

  @CanIgnoreReturnValue
  private DynamicListPresenter injectDynamicListPresenter(
      DynamicListPresenter instance) {
    // The AppComponent methods are treated as non-null. A null return throws NullPointerException
    // here with this message, instead of leaving the field null.
    DynamicListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    DynamicListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    DynamicListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The scoped list, which is the same instance passed to provideNewsListAdapter when the
    // adapter was built.
    DynamicListPresenter_MembersInjector.injectMNewData(instance, provideNewListProvider.get());
    DynamicListPresenter_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DynamicListFragment injectDynamicListFragment(DynamicListFragment instance) {
    // The presenter is fully built and injected before the fragment's adapter and layout manager
    // are set.
    BaseFragment_MembersInjector.injectMPresenter(instance, getDynamicListPresenter());
    // The same adapter instance the presenter received, because its provider is scoped.
    DynamicListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    DynamicListFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and build rejects a setter that was never called, so
   * every component holds both values.
   */
  private static final class Builder implements DynamicListFragmentComponent.Builder {
    private AppComponent appComponent;

    private DynamicListContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(DynamicListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DynamicListFragmentComponent build() {
      // For example, calling only view(v).build() fails here with
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DynamicListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicListFragmentComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider that DynamicListModel_Factory can take.
   * Each get() calls through again and fails on a null result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
