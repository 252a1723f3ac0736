/*
 * Builds the object graph for MultiTopicActivity and SubjectIntroDetailActivity. The Builder must
 * be given an AppComponent and the page's view before build(). initialize chains the providers:
 * the app-wide repository manager feeds the model, and the model, the view and three app-wide
 * services feed the presenter. Both inject methods fill the same five fields from the same
 * providers, so two activities injected by one component receive identical objects.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.subjectintro.MultiTopicActivity;
import com.fenmevik.component.newstwo.mvp.subjectintro.MultiTopicActivity_MembersInjector;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity_MembersInjector;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel_Factory;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectListPresenter;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectListPresenter_Factory;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the subject pages. Everything is activity scoped: one component gives the page
 * one presenter, one block list with its adapter, one tab list and one ShareUtils.
 */
public final class DaggerSubjectIntroComponent implements SubjectIntroComponent {
  /**
   * This provider is not cached, so each get() asks the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * DoubleCheck caches the result: the first get() creates the model, and every later call returns
   * that same model.
   */
  private Provider<SubjectIntroModel> subjectIntroModelProvider;

  /**
   * This is the same object as subjectIntroModelProvider, typed as the contract interface. The raw
   * cast lets the presenter receive the cached SubjectIntroModel as its Model.
   */
  private Provider<SubjectIntroContract.Model> bindActivityModelProvider;

  /**
   * Returns the exact view given to the Builder on every get(). Nothing is created.
   */
  private Provider<SubjectIntroContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SubjectListPresenter> subjectListPresenterProvider;

  /**
   * The adapter factory receives this same cached provider, so any list it pulls is the same
   * object that is injected as subjectList.
   */
  private Provider<ArrayList<NewsListEntity.BlockBean>> provideSubjectListProvider;

  private Provider<BaseRecyclerAdapter> provideSubjectListAdapterProvider;

  private Provider<ArrayList<CustomTabEntity>> tabEntityListProvider;

  /**
   * This provider depends on the view, which Builder.build has already checked is non-null before
   * initialize runs.
   */
  private Provider<ShareUtils> provideVodDetailShareUtilsProvider;

  private DaggerSubjectIntroComponent(Builder builder) {
    initialize(builder);
  }

  public static SubjectIntroComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before any provider that takes it as an
   * argument, for example the model provider before the presenter's. Reordering these lines would
   * pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.subjectIntroModelProvider =
        DoubleCheck.provider(SubjectIntroModel_Factory.create(repositoryManagerProvider));
    this.bindActivityModelProvider = (Provider) subjectIntroModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The presenter gets the Model binding, not subjectIntroModelProvider, but both resolve to the
    // same cached SubjectIntroModel.
    this.subjectListPresenterProvider =
        DoubleCheck.provider(
            SubjectListPresenter_Factory.create(
                bindActivityModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
    this.provideSubjectListProvider =
        DoubleCheck.provider(SubjectIntroModule_ProvideSubjectListFactory.create());
    // The adapter is cached too, so both inject methods hand out one adapter per component.
    this.provideSubjectListAdapterProvider =
        DoubleCheck.provider(
            SubjectIntroModule_ProvideSubjectListAdapterFactory.create(provideSubjectListProvider));
    this.tabEntityListProvider =
        DoubleCheck.provider(SubjectIntroModule_TabEntityListFactory.create());
    this.provideVodDetailShareUtilsProvider =
        DoubleCheck.provider(SubjectIntroModule_ProvideVodDetailShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(MultiTopicActivity activity) {
    injectMultiTopicActivity(activity);
  }

  @Override
  public void inject(SubjectIntroDetailActivity activity) {
    injectSubjectIntroDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private MultiTopicActivity injectMultiTopicActivity(MultiTopicActivity instance) {
    // The presenter goes into the base activity's field first, then the adapter, tab list, block
    // list and ShareUtils are set. All five providers are cached, so repeated injects from this
    // component reuse the same objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, subjectListPresenterProvider.get());
    MultiTopicActivity_MembersInjector.injectMAdapter(instance, provideSubjectListAdapterProvider.get());
    MultiTopicActivity_MembersInjector.injectTabEntityList(instance, tabEntityListProvider.get());
    MultiTopicActivity_MembersInjector.injectSubjectList(instance, provideSubjectListProvider.get());
    MultiTopicActivity_MembersInjector.injectMShareUtils(instance, provideVodDetailShareUtilsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SubjectIntroDetailActivity injectSubjectIntroDetailActivity(SubjectIntroDetailActivity instance) {
    // This uses the same order and the same cached objects as for MultiTopicActivity; only the
    // field setters come from this activity's own injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, subjectListPresenterProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectMAdapter(instance, provideSubjectListAdapterProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectTabEntityList(instance, tabEntityListProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectSubjectList(instance, provideSubjectListProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectMShareUtils(instance, provideVodDetailShareUtilsProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and build() then fails if either setter was never
   * called.
   */
  private static final class Builder implements SubjectIntroComponent.Builder {
    private AppComponent appComponent;

    private SubjectIntroContract.View view;

    @Override
    public SubjectIntroComponent build() {
      // Example: calling only view(v) and then build() throws IllegalStateException with a message
      // naming AppComponent as the missing dependency.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            SubjectIntroContract.View.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read only inside initialize, and the component keeps no reference
      // to the builder.
      return new DaggerSubjectIntroComponent(this);
    }

    @Override
    public Builder view(SubjectIntroContract.View view) {
      // Preconditions.checkNotNull throws NullPointerException, so a null view fails here rather
      // than at build().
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
   * Reads the AppComponent on every get() and throws if it returns null. The model provider calls
   * it only when the cached model is first created.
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
   * Like the repository-manager provider, this reads the AppComponent live on each get() and
   * rejects null. Because the presenter is cached, it is queried once per component.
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
   * This makes the same live, null-rejecting read for the app manager.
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
   * This makes the same live, null-rejecting read for the Application.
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
