/*
 * Wires the video detail screen's objects together: it builds the model, presenter, shared list,
 * list adapters and share helper from an app-wide component plus a view, then hands them to either
 * detail fragment through `inject`. `builder()` collects the app component and the view, and
 * `build` runs `initialize` once, which creates every provider in dependency order. Each provider
 * except the raw view and the two app-level lookups is wrapped in `DoubleCheck`, so one component
 * yields one instance of each object. The two fragment kinds therefore share the presenter, the
 * list and the share helper when injected by the same component.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.BroadcastDetailFragment;
import com.fenmevik.moduletv.mvp.vodDetail.BroadcastDetailFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel_Factory;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailPresenter;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailPresenter_Factory;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVodDetailComponent implements VodDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<VodDetailModel> vodDetailModelProvider;

  private Provider<VodDetailContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Memoized, so both `inject` overloads on one component receive the same presenter object.
   */
  private Provider<VodDetailPresenter> vodDetailPresenterProvider;

  /**
   * One list instance feeds both adapters and is also injected into each fragment as its data, so
   * items added by a fragment appear in whichever adapter it holds.
   */
  private Provider<List<VodDetailBean>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideVodDetailListAdapterProvider;

  private Provider<ShareUtils> provideVodDetailShareUtilsProvider;

  private Provider<BaseRecyclerAdapter> provideBroadcastDetailListAdapterProvider;

  private DaggerVodDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static VodDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created after the providers it reads, e.g. the presenter needs
   * the model, view and error-handler providers already assigned, and both adapters need
   * `setsProvider`.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // `DoubleCheck` calls the factory at most once, so `RepositoryManagerProvider.get` runs only
    // when the model is first requested.
    this.vodDetailModelProvider =
        DoubleCheck.provider(VodDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The model provider is passed as a raw `Provider` to match the factory's parameter type.
    this.vodDetailPresenterProvider =
        DoubleCheck.provider(
            VodDetailPresenter_Factory.create(
                (Provider) vodDetailModelProvider, viewProvider, rxErrorHandlerProvider));
    this.setsProvider = DoubleCheck.provider(VodDetailModule_SetsFactory.create());
    this.provideVodDetailListAdapterProvider =
        DoubleCheck.provider(
            VodDetailModule_ProvideVodDetailListAdapterFactory.create(setsProvider));
    this.provideVodDetailShareUtilsProvider =
        DoubleCheck.provider(VodDetailModule_ProvideVodDetailShareUtilsFactory.create(viewProvider));
    this.provideBroadcastDetailListAdapterProvider =
        DoubleCheck.provider(
            VodDetailModule_ProvideBroadcastDetailListAdapterFactory.create(setsProvider));
  }

  @Override
  public void inject(VodDetailFragment vodDetailFragment) {
    injectVodDetailFragment(vodDetailFragment);
  }

  @CanIgnoreReturnValue
  private VodDetailFragment injectVodDetailFragment(VodDetailFragment instance) {
    // The presenter is set through the base fragment injector, the adapter, list and share helper
    // through the fragment's own injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, vodDetailPresenterProvider.get());
    VodDetailFragment_MembersInjector.injectMAdaper(
        instance, provideVodDetailListAdapterProvider.get());
    VodDetailFragment_MembersInjector.injectMData(instance, setsProvider.get());
    VodDetailFragment_MembersInjector.injectMShareUtils(
        instance, provideVodDetailShareUtilsProvider.get());
    return instance;
  }

  @Override
  public void inject(BroadcastDetailFragment broadcastDetailFragment) {
    injectBroadcastDetailFragment(broadcastDetailFragment);
  }

  @CanIgnoreReturnValue
  private BroadcastDetailFragment injectBroadcastDetailFragment(BroadcastDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vodDetailPresenterProvider.get());
    // Only the adapter differs from the other fragment's injection; list, presenter and share
    // helper come from the same providers.
    BroadcastDetailFragment_MembersInjector.injectMAdaper(
        instance, provideBroadcastDetailListAdapterProvider.get());
    BroadcastDetailFragment_MembersInjector.injectMData(instance, setsProvider.get());
    BroadcastDetailFragment_MembersInjector.injectMShareUtils(
        instance, provideVodDetailShareUtilsProvider.get());
    return instance;
  }

  private static final class Builder implements VodDetailComponent.Builder {
    private AppComponent appComponent;

    private VodDetailContract.View view;

    @Override
    public VodDetailComponent build() {
      // Both values are required; a missing one fails here with the type's name rather than later
      // during injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VodDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVodDetailComponent(this);
    }

    @Override
    public Builder view(VodDetailContract.View view) {
      // A null view is rejected when passed in, not at `build`.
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
      // Asks the app component on every call and throws if it returns null; caching happens only
      // in the `DoubleCheck` wrapper around the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
