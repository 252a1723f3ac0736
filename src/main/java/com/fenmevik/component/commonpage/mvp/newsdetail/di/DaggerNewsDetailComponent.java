/*
 * Builds and holds the object graph for the news detail and album screens. The builder collects a
 * view, a comment view and the app-wide component; initialize() wires providers from them; the two
 * inject methods put the finished objects into an activity's fields. Each provider wrapped in
 * DoubleCheck creates its object on the first get() and returns that same object afterwards. So
 * both activities injected by one component instance share one presenter, and objects are created
 * at the first inject call.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.albumtwo.AlbumTwoActivity;
import com.fenmevik.component.commonpage.mvp.albumtwo.AlbumTwoActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel_Factory;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.panpf.sketch.SketchImageView;

public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  /**
   * Not cached: each get() asks the app component again; caching happens one level up, in
   * newsDetailModelProvider.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<NewsDetailModel> newsDetailModelProvider;

  private Provider<NewsDetailContract.View> viewProvider;

  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private Provider<ShareUtils> provideNewDetailShareUtilsProvider;

  private Provider<List<SketchImageView>> setsProvider;

  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is built from ones assigned above it. The model needs the
   * repository provider, and the presenter needs both the model and the view provider, so moving a
   * line up would pass a null provider.
   */
  private void initialize(Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.newsDetailModelProvider =
        DoubleCheck.provider(NewsDetailModel_Factory.create(repositoryManagerProvider));
    // Returns the builder's view unchanged on every get(); build() has already rejected a null
    // one.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.newsDetailPresenterProvider =
        DoubleCheck.provider(
            NewsDetailPresenter_Factory.create((Provider) newsDetailModelProvider, viewProvider));
    this.provideNewDetailShareUtilsProvider =
        DoubleCheck.provider(NewsDetailModule_ProvideNewDetailShareUtilsFactory.create(viewProvider));
    // Takes no inputs; its list is created once and then shared by every AlbumTwoActivity this
    // component injects.
    this.setsProvider = DoubleCheck.provider(NewsDetailModule_SetsFactory.create());
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    injectNewsDetailActivity(activity);
  }

  @Override
  public void inject(AlbumTwoActivity albumTwoActivity) {
    injectAlbumTwoActivity(albumTwoActivity);
  }

  @CanIgnoreReturnValue
  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    NewsDetailActivity_MembersInjector.injectMShareUtils(
        instance, provideNewDetailShareUtilsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AlbumTwoActivity injectAlbumTwoActivity(AlbumTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    AlbumTwoActivity_MembersInjector.injectImageViews(instance, setsProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException, and build() refuses to run until
   * all three have been set.
   */
  private static final class Builder implements NewsDetailComponent.Builder {
    private NewsDetailContract.View view;

    private CommentContract.View commentView;

    private AppComponent appComponent;

    @Override
    public NewsDetailComponent build() {
      // Checked in this order, so with nothing set the message names the news detail view type
      // first.
      if (view == null) {
        throw new IllegalStateException(NewsDetailContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }

    @Override
    public Builder view(NewsDetailContract.View view) {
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
   * Adapts the app component's repositoryManager() accessor to a Provider. It fails with a
   * NullPointerException carrying the given message if that accessor returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
