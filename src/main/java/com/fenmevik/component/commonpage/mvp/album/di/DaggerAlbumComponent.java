package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel_Factory;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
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
import me.panpf.sketch.SketchImageView;

/**
 * Builds the album screen's object graph. initialize wires providers for the models and presenters
 * over the app component's repository manager and error handler. inject then sets the activity's
 * presenter, image list and collect presenter from those providers. Every model and presenter is
 * wrapped in DoubleCheck, so each is made at most once per component and only when first asked
 * for.
 */
public final class DaggerAlbumComponent implements AlbumComponent {
  private Provider<AlbumPresenter> albumPresenterProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  private Provider<List<SketchImageView>> provideImageViewsProvider;

  private DaggerAlbumComponent(Builder builder) {
    initialize(builder);
  }

  public static AlbumComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order, because each lambda or factory captures the providers
   * made above it; nothing is created yet, only the means to create it.
   */
  private void initialize(final Builder builder) {
    // These adapters ask the app component again on every get, without caching, and throw if it
    // returns null.
    Provider<IRepositoryManager> repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    Provider<RxErrorHandler> rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    Provider<AlbumContract.View> viewProvider = InstanceFactory.create(builder.view);
    Provider<AlbumModel> albumModelProvider =
        DoubleCheck.provider(() -> new AlbumModel(repositoryManagerProvider.get()));
    // The comment presenter gets its own view role from the builder, and the album presenter
    // receives this same instance to forward comments to.
    Provider<CommentPresenter> commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenter_Factory.create(
                (Provider) DoubleCheck.provider(CommentModel_Factory.create(repositoryManagerProvider)),
                InstanceFactory.create(builder.commentView), rxErrorHandlerProvider));
    this.albumPresenterProvider =
        DoubleCheck.provider(
            () -> new AlbumPresenter(albumModelProvider.get(), viewProvider.get(),
                commentPresenterProvider.get(), rxErrorHandlerProvider.get()));
    this.collectPresenterProvider =
        DoubleCheck.provider(
            CollectPresenter_Factory.create(
                (Provider) DoubleCheck.provider(CollectModel_Factory.create(repositoryManagerProvider)),
                InstanceFactory.create(builder.collectView), rxErrorHandlerProvider));
    // A method reference to the module's static provider, wrapped so the same list comes back on
    // every get.
    this.provideImageViewsProvider = DoubleCheck.provider(AlbumModule::provideImageViews);
  }

  @Override
  public void inject(AlbumActivity activity) {
    injectAlbumActivity(activity);
  }

  /**
   * Each get builds its object on first use, so the first inject also creates the album model and
   * the comment presenter as dependencies of the album presenter.
   */
  @CanIgnoreReturnValue
  private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, albumPresenterProvider.get());
    AlbumActivity_MembersInjector.injectImageViews(instance, provideImageViewsProvider.get());
    AlbumActivity_MembersInjector.injectMCollectPresenter(instance, collectPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the four inputs; build checks them and passes this builder to the component's
   * constructor, which reads its fields once, in initialize.
   */
  private static final class Builder implements AlbumComponent.Builder {
    private AlbumContract.View view;

    private CollectContract.View collectView;

    private CommentContract.View commentView;

    private AppComponent appComponent;

    @Override
    public AlbumComponent build() {
      // The checks run in this order, so when several inputs are missing, the message names the
      // first unset one of view, collectView, commentView and appComponent.
      if (view == null) {
        throw new IllegalStateException(AlbumContract.View.class.getCanonicalName() + " must be set");
      }
      if (collectView == null) {
        throw new IllegalStateException(CollectContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumComponent(this);
    }

    @Override
    public Builder view(AlbumContract.View view) {
      // The setters reject null straight away, so a null argument throws at the call that passed
      // it, not later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder collectView(CollectContract.View collectView) {
      this.collectView = Preconditions.checkNotNull(collectView);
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

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The app component's method is not declared nullable, so a null from it throws here with
      // this message rather than surfacing later in a model or presenter.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
