/*
 * Wires the dependencies of the three live-room fragments. Builder collects the AppComponent and
 * the view, build() checks both, and the constructor runs initialize once to create every
 * provider; each inject method then pulls from those providers and writes the fragment's fields.
 * The model, presenter, date list, programme list and adapter are wrapped in DoubleCheck, so one
 * component makes each of them once and every fragment it injects shares them. The repository
 * manager and the error handler are not cached here; they are read from AppComponent whenever
 * their provider is asked.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomBroadcastFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomBroadcastFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel_Factory;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomPresenter;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomPresenter_Factory;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZhiboRoomComponent implements ZhiboRoomComponent {
  private Provider<ZhiBoRoomContract.View> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ZhiBoRoomModel> modelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<ZhiBoRoomPresenter> presenterProvider;

  /**
   * Cached through DoubleCheck in initialize even though provideDateList carries no scope, so all
   * fragments injected by one component get the same seven-day list.
   */
  private Provider<List<String>> provideDateListProvider;

  private Provider<List<TvProgram.ProgramBean.ListBean>> provideProgramListProvider;

  private Provider<BaseRecyclerAdapter> provideProgramAdapterProvider;

  private DaggerZhiboRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static ZhiboRoomComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the providers that use them, for example
   * repositoryManagerProvider before modelProvider and modelProvider before presenterProvider.
   * Here they only capture references, so nothing is read from appComponent until the first
   * inject.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(ZhiBoRoomModel_Factory.create(repositoryManagerProvider));
    // Returns the view passed to the builder on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets a Provider<ZhiBoRoomModel> stand where a
    // Provider<ZhiBoRoomContract.Model> is expected; this holds because the module's @Binds ties
    // ZhiBoRoomModel to that interface.
    this.presenterProvider =
        DoubleCheck.provider(
            ZhiBoRoomPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideDateListProvider =
        DoubleCheck.provider(
            new Provider<List<String>>() {
              @Override
              public List<String> get() {
                return ZhiboRoomModule.provideDateList();
              }
            });
    this.provideProgramListProvider =
        DoubleCheck.provider(
            new Provider<List<TvProgram.ProgramBean.ListBean>>() {
              @Override
              public List<TvProgram.ProgramBean.ListBean> get() {
                return ZhiboRoomModule.provideProgramList();
              }
            });
    this.provideProgramAdapterProvider =
        DoubleCheck.provider(
            new Provider<BaseRecyclerAdapter>() {
              @Override
              public BaseRecyclerAdapter get() {
                // provideProgramListProvider is cached, so the adapter and every fragment's mData
                // refer to one list object; a list swapped in elsewhere would no longer feed the
                // adapter.
                return ZhiboRoomModule.provideProgramAdapter(provideProgramListProvider.get());
              }
            });
  }

  @Override
  public void inject(ZhiBoRoomFragment zhiBoRoomFragment) {
    BaseFragment_MembersInjector.injectMPresenter(zhiBoRoomFragment, presenterProvider.get());
    ZhiBoRoomFragment_MembersInjector.injectList(zhiBoRoomFragment, provideDateListProvider.get());
    ZhiBoRoomFragment_MembersInjector.injectMAdapter(zhiBoRoomFragment, provideProgramAdapterProvider.get());
    ZhiBoRoomFragment_MembersInjector.injectMData(zhiBoRoomFragment, provideProgramListProvider.get());
  }

  @Override
  public void inject(ZhiBoRoomBroadcastFragment zhiBoRoomBroadcastFragment) {
    BaseFragment_MembersInjector.injectMPresenter(zhiBoRoomBroadcastFragment, presenterProvider.get());
    ZhiBoRoomBroadcastFragment_MembersInjector.injectList(zhiBoRoomBroadcastFragment, provideDateListProvider.get());
    ZhiBoRoomBroadcastFragment_MembersInjector.injectMAdapter(zhiBoRoomBroadcastFragment, provideProgramAdapterProvider.get());
    ZhiBoRoomBroadcastFragment_MembersInjector.injectMData(zhiBoRoomBroadcastFragment, provideProgramListProvider.get());
  }

  @Override
  public void inject(ZhiBoWeekRoomFragment zhiBoWeekRoomFragment) {
    BaseFragment_MembersInjector.injectMPresenter(zhiBoWeekRoomFragment, presenterProvider.get());
    ZhiBoWeekRoomFragment_MembersInjector.injectMAdapter(zhiBoWeekRoomFragment, provideProgramAdapterProvider.get());
    ZhiBoWeekRoomFragment_MembersInjector.injectMData(zhiBoWeekRoomFragment, provideProgramListProvider.get());
  }

  /**
   * Both setters throw at once on null through checkNotNull, and build() names whichever setter
   * was never called, so a missing appComponent(...) or view(...) fails here rather than at the
   * first injection.
   */
  private static final class Builder implements ZhiboRoomComponent.Builder {
    private AppComponent appComponent;

    private ZhiBoRoomContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ZhiBoRoomContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZhiboRoomComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ZhiBoRoomContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhiboRoomComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. Each get asks the AppComponent again
   * and throws NullPointerException with the given message if it returns null.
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
   * Follows the same pattern for AppComponent.rxErrorHandler().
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
