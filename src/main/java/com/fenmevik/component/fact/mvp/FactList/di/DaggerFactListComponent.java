/*
 * Builds and wires the object graph for the two fact-list fragments from an AppComponent and a
 * FactListContract.View. The Builder collects both inputs, initialize turns them into providers,
 * and the inject methods fill a fragment's presenter, adapter, layout manager and data list. Most
 * providers are wrapped in DoubleCheck, so each value is created once per component instance and
 * reused on later inject calls. The same List<Tip> instance is handed to the adapters and to the
 * fragment's data field, so changes to the fragment's list are visible to its adapter.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment_MembersInjector;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.FactListModel_Factory;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter_Factory;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter_MembersInjector;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp2.factList.FactListTwoFragment;
import com.fenmevik.component.fact.mvp2.factList.FactListTwoFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerFactListComponent implements FactListComponent {
  /**
   * Kept so that presenter injection can read the rxErrorHandler each time a presenter is built.
   */
  private AppComponent appComponent;

  private Provider<FactListModel> factListModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FactListContract.View> viewProvider;

  /**
   * Held directly for constructing presenters; viewProvider wraps this same instance for the
   * layout-manager factories.
   */
  private FactListContract.View view;

  private Provider<List<Tip>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListTwoAdapterProvider;

  private Provider<StaggeredGridLayoutManager> provideStaggeredGridLayoutManagerProvider;

  /**
   * Only reachable through Builder.build, which has already rejected a missing appComponent or
   * view.
   */
  private DaggerFactListComponent(Builder builder) {
    initialize(builder);
  }

  public static FactListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, because it is not wrapped in DoubleCheck, but the model
   * comes from a memoized provider. Injecting two fragments through one component therefore gives
   * two presenters that share one FactListModel.
   */
  private FactListPreseter getFactListPreseter() {
    return injectFactListPreseter(
        FactListPreseter_Factory.newFactListPreseter(factListModelProvider.get(), view));
  }

  /**
   * The steps follow dependencies: the repository provider exists before the model factory
   * captures it, provideListProvider before both adapter factories, and viewProvider before both
   * layout-manager factories. Nothing is created here; each value is built on its first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.factListModelProvider =
        DoubleCheck.provider(
            FactListModel_Factory.create(repositoryManagerProvider));
    this.view = builder.view;
    this.appComponent = builder.appComponent;
    // One list per component. Both adapters and both fragments' mData receive this exact object.
    this.provideListProvider =
        DoubleCheck.provider(FactListModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider =
        DoubleCheck.provider(
            FactListModule_ProvideActivityListAdapterFactory.create(
                provideListProvider));
    // Returns the bound view on every get(), with no copying.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(FactListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideActivityListTwoAdapterProvider =
        DoubleCheck.provider(
            FactListModule_ProvideActivityListTwoAdapterFactory.create(provideListProvider));
    this.provideStaggeredGridLayoutManagerProvider =
        DoubleCheck.provider(
            FactListModule_ProvideStaggeredGridLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(FactListFragment factListFragment) {
    injectFactListFragment(factListFragment);
  }

  @Override
  public void inject(FactListTwoFragment factListFragment) {
    injectFactListTwoFragment(factListFragment);
  }

  @CanIgnoreReturnValue
  private FactListPreseter injectFactListPreseter(FactListPreseter instance) {
    // If the AppComponent returns a null error handler, this throws a NullPointerException with
    // the given message instead of injecting null.
    FactListPreseter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FactListFragment injectFactListFragment(FactListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getFactListPreseter());
    // The adapter wraps the list returned by provideListProvider, and the mData set a few steps
    // later is that same memoized instance. Adding a Tip to mData therefore changes the adapter's
    // data as well.
    FactListFragment_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    FactListFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    FactListFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FactListTwoFragment injectFactListTwoFragment(FactListTwoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getFactListPreseter());
    FactListTwoFragment_MembersInjector.injectMAdapter(
        instance, provideActivityListTwoAdapterProvider.get());
    FactListTwoFragment_MembersInjector.injectManager(
        instance, provideStaggeredGridLayoutManagerProvider.get());
    FactListTwoFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately. build() throws IllegalStateException if either setter
   * was never called.
   */
  private static final class Builder implements FactListComponent.Builder {
    private AppComponent appComponent;

    private FactListContract.View view;

    @Override
    public FactListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactListComponent(this);
    }

    @Override
    public Builder view(FactListContract.View view) {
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
   * Asks the AppComponent on every get(), with no caching here. Because the model provider is
   * memoized, this runs once per component when the model is first needed.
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
