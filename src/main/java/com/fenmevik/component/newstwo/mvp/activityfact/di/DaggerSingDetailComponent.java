/*
 * Wires SingDetailActivity's members from three inputs: the news detail view, the comment view and
 * AppComponent. initialize builds a provider graph once per component, and each inject pulls from
 * it. The presenters and models are new on each inject. The providers wrapped in DoubleCheck hand
 * out one ShareUtils, one comment list and one adapter for the component's whole life.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule_ProvideCommentListAdapterFactory;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule_SetsFactory;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel_Factory;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.activityfact.SingDetailActivity;
import com.fenmevik.component.newstwo.mvp.activityfact.SingDetailActivity_MembersInjector;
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

/**
 * Component for SingDetailActivity: the news detail presenter and the comment presenter, each
 * with its own model, plus the activity-scoped ShareUtils, comment list and its adapter.
 */
public final class DaggerSingDetailComponent implements SingDetailComponent {
  /**
   * Asks AppComponent again on every get and rejects a null result.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<NewsDetailModel> newsDetailModelProvider;

  private Provider<NewsDetailContract.Model> bindNewsDetailModelProvider;

  private Provider<NewsDetailContract.View> viewProvider;

  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private Provider<ShareUtils> provideNewDetailShareUtilsProvider;

  private Provider<List<CommentEntity.ListDTO>> setsProvider;

  private Provider<CommentModel> commentModelProvider;

  private Provider<CommentContract.Model> bindActivityModelProvider;

  private Provider<CommentContract.View> commentViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<BaseRecyclerAdapter> provideCommentListAdapterProvider;

  private DaggerSingDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static SingDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.newsDetailModelProvider = NewsDetailModel_Factory.create(repositoryManagerProvider);
    // Raw cast: the Model binding reuses the NewsDetailModel factory under the interface type, so
    // no separate object is made.
    this.bindNewsDetailModelProvider = (Provider) newsDetailModelProvider;
    // Wraps the builder's view, so every get returns that same instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.newsDetailPresenterProvider =
        NewsDetailPresenter_Factory.create(bindNewsDetailModelProvider, viewProvider);
    this.provideNewDetailShareUtilsProvider =
        DoubleCheck.provider(SingDetailModule_ProvideNewDetailShareUtilsFactory.create(viewProvider));
    // The comment list is created once, and both the adapter factory below and the activity's
    // mData receive this instance.
    this.setsProvider = DoubleCheck.provider(CommentModule_SetsFactory.create());
    this.commentModelProvider = CommentModel_Factory.create(repositoryManagerProvider);
    this.bindActivityModelProvider = (Provider) commentModelProvider;
    this.commentViewProvider = InstanceFactory.create(builder.commentView);
    // The comment presenter also takes the app's error handler, fetched from AppComponent when the
    // presenter is created.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.commentPresenterProvider =
        CommentPresenter_Factory.create(
            bindActivityModelProvider, commentViewProvider, rxErrorHandlerProvider);
    // Built on the first inject around the shared list, then reused.
    this.provideCommentListAdapterProvider =
        DoubleCheck.provider(CommentModule_ProvideCommentListAdapterFactory.create(setsProvider));
  }

  @Override
  public void inject(SingDetailActivity activity) {
    injectSingDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private SingDetailActivity injectSingDetailActivity(SingDetailActivity instance) {
    // Each factory get builds a new presenter with a new model, while the scoped items come from
    // their cached instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    SingDetailActivity_MembersInjector.injectShareUtils(instance, provideNewDetailShareUtilsProvider.get());
    SingDetailActivity_MembersInjector.injectMData(instance, setsProvider.get());
    SingDetailActivity_MembersInjector.injectMCommentPresenter(instance, commentPresenterProvider.get());
    // The adapter was built from the same list instance that was injected as mData.
    SingDetailActivity_MembersInjector.injectMAdapter(instance, provideCommentListAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements SingDetailComponent.Builder {
    private NewsDetailContract.View view;

    private CommentContract.View commentView;

    private AppComponent appComponent;

    @Override
    public SingDetailComponent build() {
      // All three inputs must be set. build throws IllegalStateException naming the first missing
      // one, checked in the order view, commentView, appComponent.
      if (view == null) {
        throw new IllegalStateException(
            NewsDetailContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(
            CommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component reads the builder's fields in initialize, so later builder calls have no
      // effect on it.
      return new DaggerSingDetailComponent(this);
    }

    @Override
    public Builder view(NewsDetailContract.View view) {
      // The setters reject null immediately with NullPointerException, before build is called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View commentView) {
      this.commentView = Preconditions.checkNotNull(commentView);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent to a Provider so the model factories can take it as a dependency; it calls
   * repositoryManager on every get rather than caching the result.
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
   * The same pattern for the error handler, used each time a comment presenter is created.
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
}
