/*
 * Supplies FactDetailActivity and FactDetailTwoActivity with a presenter, a shared list, an
 * adapter, a layout manager and an image-watcher helper. The builder must receive an AppComponent
 * and a view before build. initialize then chains the providers: the model draws on the app's
 * repository manager; the presenter on the model, the view and the error handler; and the module's
 * objects on the view and the shared list. Most providers are wrapped in DoubleCheck, so one
 * component instance creates each of those objects once and hands the same object to every later
 * injection.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel_Factory;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailPresenter;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class DaggerFactDetailComponent implements FactDetailComponent {
  // Not cached: each get asks the AppComponent again.
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<FactDetailModel> factDetailModelProvider;

  private Provider<FactDetailContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<FactDetailPresenter> factDetailPresenterProvider;

  // One list instance per component is passed to the adapter and the image helper and injected
  // into the activity, so all of them see the same data.
  private Provider<List<TipDetail>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<ImageWatcherHelper> provideImageWatcherHelperProvider;

  private DaggerFactDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static FactDetailComponent.Builder builder() {
    return new Builder();
  }

  // Order matters because each factory keeps the provider references it is given at creation. For
  // example, creating the presenter provider before factDetailModelProvider is assigned would
  // capture null.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.factDetailModelProvider = DoubleCheck.provider(FactDetailModel_Factory.create(repositoryManagerProvider));
    // Wraps the exact view passed to the builder, so every dependent receives that same instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.factDetailPresenterProvider = DoubleCheck.provider(FactDetailPresenter_Factory.create((Provider) factDetailModelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideListProvider = DoubleCheck.provider(FactDetailModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider = DoubleCheck.provider(FactDetailModule_ProvideActivityListAdapterFactory.create(viewProvider, provideListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(FactDetailModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideImageWatcherHelperProvider = DoubleCheck.provider(FactDetailModule_ProvideImageWatcherHelperFactory.create(viewProvider, provideListProvider));
  }

  @Override
  public void inject(FactDetailActivity activity) {
    injectFactDetailActivity(activity);
  }

  @Override
  public void inject(FactDetailTwoActivity activity) {
    injectFactDetailTwoActivity(activity);
  }

  @CanIgnoreReturnValue
  private FactDetailActivity injectFactDetailActivity(FactDetailActivity instance) {
    // The first get creates the presenter and, through it, the model. Later injections from the
    // same component reuse both.
    BaseActivity_MembersInjector.injectMPresenter(instance, factDetailPresenterProvider.get());
    FactDetailActivity_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    FactDetailActivity_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    FactDetailActivity_MembersInjector.injectMData(instance, provideListProvider.get());
    FactDetailActivity_MembersInjector.injectIwHelper(instance, provideImageWatcherHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FactDetailTwoActivity injectFactDetailTwoActivity(FactDetailTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, factDetailPresenterProvider.get());
    FactDetailTwoActivity_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    FactDetailTwoActivity_MembersInjector.injectMData(instance, provideListProvider.get());
    FactDetailTwoActivity_MembersInjector.injectIwHelper(instance, provideImageWatcherHelperProvider.get());
    return instance;
  }

  // Each setter rejects null at once, and build checks that both values were set.
  private static final class Builder implements FactDetailComponent.Builder {
    private AppComponent appComponent;

    private FactDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FactDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FactDetailComponent build() {
      // A missing dependency fails at build time with its class name in the message, not later
      // during injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactDetailComponent(this);
    }
  }

  // Adapts the AppComponent method to a Provider. The null check turns a null repository manager
  // into an exception at the point of use.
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

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
