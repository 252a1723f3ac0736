/*
 * Connects the news list fragments to their presenters, adapters and layout managers. A Builder
 * takes the app-wide AppComponent and the fragment's view, build() checks both, and initialize()
 * creates every provider once, in dependency order. The model, both row lists, both adapters, the
 * three layout managers and the four presenters are wrapped in DoubleCheck, which caches the first
 * value. As a result, within one component all presenters read the same old and new row lists, and
 * both adapters are built over that same new list. Each inject method sets one fragment's
 * presenter and adapter, and all except MatrixTwoListFragment also get a layout manager.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.list.matrix2.MatrixTwoListFragment;
import com.fenmevik.component.newstwo.mvp.list.matrix2.MatrixTwoListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.list.pinghuhao.PingHuHaoNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.pinghuhao.PingHuHaoNewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.shortvideo.ShortVideoNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.shortvideo.ShortVideoNewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListFragment;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListPresenter;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.matrix.MatrixNewsListFragment;
import com.fenmevik.component.newstwo.mvp.matrix.MatrixNewsListFragment_MembersInjector;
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
 * Component for the news list fragments. Everything the module marks @FragmentScope (layout
 * managers, both data lists, both adapters) and the scoped model and presenters is built once per
 * component, so a fragment and its presenter share one list and one adapter.
 */
public final class DaggerNewsListFragmentComponent implements NewsListFragmentComponent {
  /**
   * Assigned only in initialize and never reassigned, so each cached value lives as long as this
   * component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  /**
   * Holds the same object as newsFragmentModelProvider, cast to the contract type, so every
   * presenter receives the one cached NewsFragmentModel.
   */
  private Provider<NewsListContract.Model> bindNewsModelProvider;

  /**
   * Returns the exact view given to the Builder on every get().
   */
  private Provider<NewsListContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * provideOldListProvider and provideNewListProvider have the same type, and the presenter
   * factory calls pass them in different positions. NewsListPresenter_Factory takes new before
   * old, while the other three calls pass old before new. Argument order is therefore the only
   * thing keeping the two roles apart.
   */
  private Provider<List<ViewTypeItem>> provideOldListProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<NewsAdapter> provideNewsListAdapterProvider;

  private Provider<SpecialNewsAdapter> provideTwoColNewsListAdapterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private Provider<GridLayoutManager> provideGridLayoutManagerProvider;

  private Provider<StaggeredGridLayoutManager> provideStaggeredGridLayoutManagerProvider;

  private Provider<NewsListPresenter> newsListPresenterProvider;

  private Provider<TwoColNewsListPresenter> twoColNewsListPresenterProvider;

  private Provider<MultiLayer3NewsListPresenter> multiLayer3NewsListPresenterProvider;

  private Provider<VodListPresenter> vodListPresenterProvider;

  private DaggerNewsListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The constructor is private, so a component can only be obtained through Builder.build().
   */
  public static NewsListFragmentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers are created in dependency order. Each one is handed the provider objects assigned
    // above it, so creating one before its dependency would capture a null field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck caches the first get() result, so the repository-backed model is created once
    // per component.
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    this.bindNewsModelProvider = (Provider) newsFragmentModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // These three wrappers, like the repository one above, are not cached. Each get() asks
    // AppComponent again and fails if it answers null.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Both row lists are cached, so each exists once per component and is the same object for
    // every presenter and adapter created here.
    this.provideOldListProvider =
        DoubleCheck.provider(NewsListFragmentModule_ProvideOldListFactory.create());
    this.provideNewListProvider =
        DoubleCheck.provider(NewsListFragmentModule_ProvideNewListFactory.create());
    // Both adapters are built from provideNewListProvider, the same cached list the presenters
    // receive as their new data.
    this.provideNewsListAdapterProvider =
        DoubleCheck.provider(
            NewsListFragmentModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
    this.provideTwoColNewsListAdapterProvider =
        DoubleCheck.provider(
            NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory.create(
                provideNewListProvider));
    // Each layout manager is cached, so every fragment injected through this component that takes
    // it receives the same instance.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(NewsListFragmentModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideGridLayoutManagerProvider =
        DoubleCheck.provider(
            NewsListFragmentModule_ProvideGridLayoutManagerFactory.create(viewProvider));
    this.provideStaggeredGridLayoutManagerProvider =
        DoubleCheck.provider(
            NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory.create(viewProvider));
    // Shared by NewsListFragment, PingHuHaoNewsListFragment and MatrixNewsListFragment. Because it
    // is cached, those fragments get the same presenter when injected by one component.
    this.newsListPresenterProvider =
        DoubleCheck.provider(
            NewsListPresenter_Factory.create(
                bindNewsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                provideNewsListAdapterProvider,
                provideNewListProvider,
                provideOldListProvider));
    // Serves TwoColNewsListFragment, MatrixTwoListFragment and ShortVideoNewsListFragment, and is
    // the only presenter given SpecialNewsAdapter.
    this.twoColNewsListPresenterProvider =
        DoubleCheck.provider(
            TwoColNewsListPresenter_Factory.create(
                bindNewsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                provideOldListProvider,
                provideNewListProvider,
                provideTwoColNewsListAdapterProvider));
    // Takes the same argument order as the TwoCol presenter, but with NewsAdapter in place of
    // SpecialNewsAdapter.
    this.multiLayer3NewsListPresenterProvider =
        DoubleCheck.provider(
            MultiLayer3NewsListPresenter_Factory.create(
                bindNewsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                provideOldListProvider,
                provideNewListProvider,
                provideNewsListAdapterProvider));
    this.vodListPresenterProvider =
        DoubleCheck.provider(
            VodListPresenter_Factory.create(
                bindNewsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                provideOldListProvider,
                provideNewListProvider,
                provideNewsListAdapterProvider));
  }

  /**
   * Each inject override forwards to a private helper that sets the fields and returns the same
   * instance.
   */
  @Override
  public void inject(NewsListFragment fragment) {
    injectNewsListFragment(fragment);
  }

  @Override
  public void inject(MatrixTwoListFragment matrixTwoListFragment) {
    injectMatrixTwoListFragment(matrixTwoListFragment);
  }

  @Override
  public void inject(TwoColNewsListFragment twoColNewsListFragment) {
    injectTwoColNewsListFragment(twoColNewsListFragment);
  }

  @Override
  public void inject(MultiLayer3NewsListFragment newFragment) {
    injectMultiLayer3NewsListFragment(newFragment);
  }

  @Override
  public void inject(PingHuHaoNewsListFragment fragment) {
    injectPingHuHaoNewsListFragment(fragment);
  }

  @Override
  public void inject(ShortVideoNewsListFragment fragment) {
    injectShortVideoNewsListFragment(fragment);
  }

  @Override
  public void inject(VodListFragment fragment) {
    injectVodListFragment(fragment);
  }

  @Override
  public void inject(MatrixNewsListFragment fragment) {
    injectMatrixNewsListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // The presenter goes into the base fragment's mPresenter field. The adapter and layout manager
    // are the same cached objects the presenter and the other fragments of this component receive.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    NewsListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    NewsListFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatrixTwoListFragment injectMatrixTwoListFragment(MatrixTwoListFragment instance) {
    // MatrixTwoListFragment receives no layout manager from this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, twoColNewsListPresenterProvider.get());
    MatrixTwoListFragment_MembersInjector.injectMAdapter(
        instance, provideTwoColNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TwoColNewsListFragment injectTwoColNewsListFragment(TwoColNewsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, twoColNewsListPresenterProvider.get());
    TwoColNewsListFragment_MembersInjector.injectMAdapter(
        instance, provideTwoColNewsListAdapterProvider.get());
    // Only this fragment receives the plain grid manager.
    TwoColNewsListFragment_MembersInjector.injectGridLayoutManager(
        instance, provideGridLayoutManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MultiLayer3NewsListFragment injectMultiLayer3NewsListFragment(
      MultiLayer3NewsListFragment instance) {
    // Each setter writes its own field, so their order here has no effect.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, multiLayer3NewsListPresenterProvider.get());
    MultiLayer3NewsListFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    MultiLayer3NewsListFragment_MembersInjector.injectMAdapter(
        instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PingHuHaoNewsListFragment injectPingHuHaoNewsListFragment(
      PingHuHaoNewsListFragment instance) {
    // Receives the same three cached objects as NewsListFragment, through its own injector class.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    PingHuHaoNewsListFragment_MembersInjector.injectMAdapter(
        instance, provideNewsListAdapterProvider.get());
    PingHuHaoNewsListFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShortVideoNewsListFragment injectShortVideoNewsListFragment(
      ShortVideoNewsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, twoColNewsListPresenterProvider.get());
    // The staggered grid manager goes into the field its injector calls GridLayoutManager.
    ShortVideoNewsListFragment_MembersInjector.injectGridLayoutManager(
        instance, provideStaggeredGridLayoutManagerProvider.get());
    ShortVideoNewsListFragment_MembersInjector.injectMAdapter(
        instance, provideTwoColNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VodListFragment injectVodListFragment(VodListFragment instance) {
    // VodListPresenter is used only by this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, vodListPresenterProvider.get());
    VodListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    VodListFragment_MembersInjector.injectManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatrixNewsListFragment injectMatrixNewsListFragment(MatrixNewsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    MatrixNewsListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    MatrixNewsListFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null immediately, and build() rejects a
   * missing one, so initialize never sees null for either.
   */
  private static final class Builder implements NewsListFragmentComponent.Builder {
    private AppComponent appComponent;

    private NewsListContract.View view;

    @Override
    public NewsListFragmentComponent build() {
      // Checked one at a time so the exception names the type that is missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      // The component is fully initialized here, so every provider exists before any inject call.
      return new DaggerNewsListFragmentComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws right away on null, so a bad argument is reported at this call instead
      // of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NewsListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Forwards to AppComponent on every get() without caching, and turns a null answer into an
   * exception with the message below.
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
   * Same uncached forwarding for the error handler.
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
   * Same uncached forwarding for the app manager.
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

  /**
   * Same uncached forwarding for the Application.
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
}
