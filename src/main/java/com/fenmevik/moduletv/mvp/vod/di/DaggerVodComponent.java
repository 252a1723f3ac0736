/*
 * Builds the object graph that VodFragment receives, from an AppComponent and the fragment's view.
 * The builder checks both inputs, initialize wires the providers in dependency order, and inject
 * hands the fragment its presenter, adapter and data list. Every provider stored here except the
 * view and the two AppComponent adapters is wrapped in DoubleCheck, so one component yields one
 * model, presenter, list and adapter however often inject runs.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.fenmevik.moduletv.mvp.vod.VodFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.VodModel_Factory;
import com.fenmevik.moduletv.mvp.vod.VodPresenter;
import com.fenmevik.moduletv.mvp.vod.VodPresenter_Factory;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVodComponent implements VodComponent {
  private Provider<VodContract.View> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<VodModel> modelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<VodPresenter> presenterProvider;

  private Provider<List<VodBean>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideVodListAdapterProvider;

  private DaggerVodComponent(Builder builder) {
    initialize(builder);
  }

  public static VodComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created before modelProvider because the model factory captures it. Since the model is
    // memoized, the repository manager is fetched only once through this path.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(VodModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets the VodModel provider stand in where a provider of
    // VodContract.Model is expected.
    this.presenterProvider =
        DoubleCheck.provider(
            VodPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    // Memoizing the list makes the adapter and the fragment's mData field share one instance.
    // Without DoubleCheck, each get would call VodModule.sets() again.
    this.setsProvider =
        DoubleCheck.provider(
            new Provider<List<VodBean>>() {
              @Override
              public List<VodBean> get() {
                return VodModule.sets();
              }
            });
    this.provideVodListAdapterProvider =
        DoubleCheck.provider(
            new Provider<BaseRecyclerAdapter>() {
              @Override
              public BaseRecyclerAdapter get() {
                return VodModule.provideVodListAdapter(setsProvider.get());
              }
            });
  }

  @Override
  public void inject(VodFragment vodFragment) {
    // Calling the adapter provider first also creates the memoized list, so the setsProvider.get()
    // that follows returns that same list.
    BaseFragment_MembersInjector.injectMPresenter(vodFragment, presenterProvider.get());
    VodFragment_MembersInjector.injectMAdapter(vodFragment, provideVodListAdapterProvider.get());
    VodFragment_MembersInjector.injectMData(vodFragment, setsProvider.get());
  }

  private static final class Builder implements VodComponent.Builder {
    private AppComponent appComponent;

    private VodContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VodContract.View view) {
      // Both setters reject null, so build() only has to catch a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VodComponent build() {
      // Both inputs are required. A missing one fails here, naming its type, rather than later
      // inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VodContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVodComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent into an exception with this message at lookup time.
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
