/*
 * Wires the special-style page objects. builder collects an AppComponent and a view, build checks
 * both, and initialize chains providers from the AppComponent's repository manager and error
 * handler up to the presenter. All seven inject overloads go through injectTownIndexFragment, so
 * each of those fragment types is a TownIndexFragment and receives the same two fields. Because
 * the model, list, adapter and presenter providers are wrapped in DoubleCheck, one component hands
 * out a single presenter and a single adapter, both reading one list.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter_Factory;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.NewsVisualFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.VodVisualFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment_MembersInjector;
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

/**
 * Component for the special-style pages. The model, the "NewData" list, the adapter built on it and
 * the presenter are fragment scoped, so the page and its presenter share one list and adapter.
 */
public final class DaggerSpecialPageComponent implements SpecialPageComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<NewsListContract.Model> bindNewsModelProvider;

  private Provider<NewsListContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<SpecialNewsAdapter> provideNewsListAdapterProvider;

  private Provider<SpecialPagePresenter> specialPagePresenterProvider;

  private DaggerSpecialPageComponent(Builder builder) {
    initialize(builder);
  }

  public static SpecialPageComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Holds the AppComponent and asks it for the repository manager each time its get is called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first NewsFragmentModel it builds and returns that one on every later
    // get.
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the same cached provider under the contract type, so the presenter
    // receives that one NewsFragmentModel.
    this.bindNewsModelProvider = (Provider) newsFragmentModelProvider;
    // Returns the view passed to the builder on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Not wrapped in DoubleCheck, so every get asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The list provider has to be assigned before the adapter factory is created. Reversing these
    // two steps would hand the adapter factory a null field.
    this.provideNewListProvider =
        DoubleCheck.provider(SpecialPageModule_ProvideNewListFactory.create());
    this.provideNewsListAdapterProvider =
        DoubleCheck.provider(
            SpecialPageModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
    // Built last because it takes all five earlier providers. Its DoubleCheck wrapper means every
    // fragment injected by this component gets one presenter.
    this.specialPagePresenterProvider =
        DoubleCheck.provider(
            SpecialPagePresenter_Factory.create(
                bindNewsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                provideNewListProvider,
                provideNewsListAdapterProvider));
  }

  @Override
  public void inject(NewsVisualFragment fragment) {
    injectTownIndexFragment(fragment);
  }

  @Override
  public void inject(NewMicroMatrixFragment fragment) {
    injectTownIndexFragment(fragment);
  }

  @Override
  public void inject(CommonGridPageFragment fragment) {
    injectTownIndexFragment(fragment);
  }

  @Override
  public void inject(VodVisualFragment fragment) {
    injectTownIndexFragment(fragment);
  }

  @Override
  public void inject(ReadPaper2Fragment fragment) {
    injectTownIndexFragment(fragment);
  }

  @Override
  public void inject(TownIndexFragment fragment) {
    injectTownIndexFragment(fragment);
  }

  @Override
  public void inject(SubejctFragment fragment) {
    injectTownIndexFragment(fragment);
  }

  /**
   * Sets the presenter first and then the adapter. Both come from cached providers, so the
   * fragment's adapter is the same object as the presenter's mAdapter. Callers ignore the return
   * value.
   */
  @CanIgnoreReturnValue
  private TownIndexFragment injectTownIndexFragment(TownIndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    TownIndexFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements SpecialPageComponent.Builder {
    private AppComponent appComponent;

    private NewsListContract.View view;

    @Override
    public SpecialPageComponent build() {
      // build fails with IllegalStateException if either setter was never called. The setters
      // themselves reject null through checkNotNull.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialPageComponent(this);
    }

    @Override
    public Builder view(NewsListContract.View view) {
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
      // A null from the AppComponent fails here when get is called, with this message, rather than
      // later where the value is used.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null rule as the repository manager lookup, applied to the error handler.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
