/*
 * Builds the graph that gives a VodTwoFragment its presenter, two list adapters and the two lists
 * behind them. The Builder collects an AppComponent and the fragment's view and checks both. The
 * constructor then wires every provider once in initialize. The model, presenter, list and adapter
 * providers are wrapped in DoubleCheck, so each yields one instance per component, while the
 * repository manager and error handler are fetched from the AppComponent on each request. inject
 * pulls from these providers and writes the results into the fragment's fields.
 */
package com.fenmevik.moduletv.mvp.vodtwo.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoContract;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoFragment;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoModel;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoModel_Factory;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoPresenter;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoPresenter_Factory;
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

public final class DaggerVodTwoComponent implements VodTwoComponent {
  private Provider<VodTwoContract.View> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<VodTwoModel> vodTwoModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<VodTwoPresenter> vodTwoPresenterProvider;

  private Provider<List<VodBean>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideVodListAdapterProvider;

  private Provider<List<VodDetailBean>> setDetailsProvider;

  private Provider<BaseRecyclerAdapter> provideVodDetailListAdapterProvider;

  private DaggerVodTwoComponent(Builder builder) {
    initialize(builder);
  }

  public static VodTwoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory's create receives the providers
   * it will call later; for example setsProvider must exist before the list adapter provider that
   * reads from it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.vodTwoModelProvider =
        DoubleCheck.provider(VodTwoModel_Factory.create(repositoryManagerProvider));
    // Wraps the view given to the builder so it can go wherever a Provider of the view is
    // expected; every get returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The VodTwoModel provider is passed raw-cast as the presenter's model source, which matches
    // VodTwoModule binding the Model interface to VodTwoModel.
    this.vodTwoPresenterProvider =
        DoubleCheck.provider(
            VodTwoPresenter_Factory.create(
                (Provider) vodTwoModelProvider, viewProvider, rxErrorHandlerProvider));
    // DoubleCheck makes the first get create the list and every later get return it, so the
    // adapter built next and the fragment's mData field share one list object.
    this.setsProvider = DoubleCheck.provider(VodTwoModule_SetsFactory.create());
    this.provideVodListAdapterProvider =
        DoubleCheck.provider(VodTwoModule_ProvideVodListAdapterFactory.create(setsProvider));
    this.setDetailsProvider = DoubleCheck.provider(VodTwoModule_SetDetailsFactory.create());
    this.provideVodDetailListAdapterProvider =
        DoubleCheck.provider(
            VodTwoModule_ProvideVodDetailListAdapterFactory.create(setDetailsProvider));
  }

  @Override
  public void inject(VodTwoFragment vodTwoFragment) {
    injectVodTwoFragment(vodTwoFragment);
  }

  @CanIgnoreReturnValue
  private VodTwoFragment injectVodTwoFragment(VodTwoFragment instance) {
    // A DoubleCheck provider builds its object on the first get only, so injecting again with this
    // component reuses the same presenter, adapters and lists.
    BaseFragment_MembersInjector.injectMPresenter(instance, vodTwoPresenterProvider.get());
    VodTwoFragment_MembersInjector.injectMAdapter(instance, provideVodListAdapterProvider.get());
    VodTwoFragment_MembersInjector.injectMVodDetailAdapter(
        instance, provideVodDetailListAdapterProvider.get());
    VodTwoFragment_MembersInjector.injectMData(instance, setsProvider.get());
    VodTwoFragment_MembersInjector.injectMDataDetail(instance, setDetailsProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException; build reports a setter that was
   * never called with an IllegalStateException naming the type, e.g.
   * "com.jess.arms.di.component.AppComponent must be set".
   */
  private static final class Builder implements VodTwoComponent.Builder {
    private AppComponent appComponent;

    private VodTwoContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VodTwoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VodTwoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            VodTwoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVodTwoComponent(this);
    }
  }

  /**
   * Asks the AppComponent for its repository manager on every get and throws a
   * NullPointerException with the quoted message if that returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation as RepositoryManagerProvider, for the RxErrorHandler handed to the presenter.
   */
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
