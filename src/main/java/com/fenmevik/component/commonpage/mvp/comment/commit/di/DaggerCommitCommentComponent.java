/*
 * Implements CommitCommentComponent. The Builder collects the four required inputs, and build()
 * refuses to continue if any of them is missing. The constructor then wires every provider once in
 * initialize(). Each DoubleCheck provider creates its object on its first get() and returns that
 * same object afterwards. Objects are therefore shared per component instance and created at
 * injection. The repository manager and error handler are read from the AppComponent through the
 * two small adapter classes at the bottom. inject() hands the fragment five objects: its base
 * presenter, the comment and collect presenters, the edit dialog and the share helper.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel_Factory;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommitCommentComponent implements CommitCommentComponent {
  /**
   * Wraps the instance given to Builder.view(); each get() returns that same object.
   */
  private Provider<CommitCommentContract.View> viewProvider;

  private Provider<CommitCommentPresenter> commitCommentPresenterProvider;

  private Provider<CommentModel> commentModelProvider;

  private Provider<CommentContract.View> commentViewProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<CollectModel> collectModelProvider;

  private Provider<CollectContract.View> collectViewProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  private Provider<EditCommentDialog> provideEditCommentDialogProvider;

  private Provider<ShareUtils> provideShareUtilsProvider;

  private DaggerCommitCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static CommitCommentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters where a provider field is passed by value into a factory. commentModelProvider
   * and collectModelProvider must be assigned before the presenter factories that take them. The
   * lambdas, by contrast, read viewProvider when they run, not when they are created.
   */
  private void initialize(final Builder builder) {
    // Asks the AppComponent on every get(), but both models are wrapped in DoubleCheck, so each
    // model calls it only once.
    Provider<IRepositoryManager> repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    Provider<RxErrorHandler> rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.viewProvider = InstanceFactory.create(builder.view);
    this.commitCommentPresenterProvider =
        DoubleCheck.provider(() -> new CommitCommentPresenter(viewProvider.get()));
    this.commentModelProvider =
        DoubleCheck.provider(CommentModel_Factory.create(repositoryManagerProvider));
    this.commentViewProvider = InstanceFactory.create(builder.commentView);
    this.commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenter_Factory.create(
                (Provider) commentModelProvider, commentViewProvider, rxErrorHandlerProvider));
    this.collectModelProvider =
        DoubleCheck.provider(CollectModel_Factory.create(repositoryManagerProvider));
    this.collectViewProvider = InstanceFactory.create(builder.collectView);
    this.collectPresenterProvider =
        DoubleCheck.provider(
            CollectPresenter_Factory.create(
                (Provider) collectModelProvider, collectViewProvider, rxErrorHandlerProvider));
    this.provideEditCommentDialogProvider =
        DoubleCheck.provider(() -> CommitCommentModule.provideEditCommentDialog(viewProvider.get()));
    this.provideShareUtilsProvider =
        DoubleCheck.provider(() -> CommitCommentModule.provideShareUtils(viewProvider.get()));
  }

  @Override
  public void inject(CommitCommentFragment fragment) {
    injectCommitCommentFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CommitCommentFragment injectCommitCommentFragment(CommitCommentFragment instance) {
    // Each get() returns this component's single instance, so injecting a second fragment with the
    // same component gives it the same presenters, dialog and share helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, commitCommentPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectMCommentPresenter(
        instance, commentPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectMCollectPresenter(
        instance, collectPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectMEditCommentDialog(
        instance, provideEditCommentDialogProvider.get());
    CommitCommentFragment_MembersInjector.injectShareUtils(instance, provideShareUtilsProvider.get());
    return instance;
  }

  /**
   * Private, so instances come only from builder(); each setter stores its value, and build()
   * checks that all four were given.
   */
  private static final class Builder implements CommitCommentComponent.Builder {
    private CommitCommentContract.View view;

    private CommentContract.View commentView;

    private CollectContract.View collectView;

    private AppComponent appComponent;

    @Override
    public CommitCommentComponent build() {
      // Fails with the missing type's name. For example, never calling commentView() throws
      // "...CommentContract.View must be set".
      if (view == null) {
        throw new IllegalStateException(CommitCommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (collectView == null) {
        throw new IllegalStateException(CollectContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommitCommentComponent(this);
    }

    @Override
    public Builder view(CommitCommentContract.View view) {
      // A null argument fails here with a NullPointerException, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View commentView) {
      this.commentView = Preconditions.checkNotNull(commentView);
      return this;
    }

    @Override
    public Builder collectView(CollectContract.View collectView) {
      this.collectView = Preconditions.checkNotNull(collectView);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; get() calls it each time and keeps no
   * copy.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent raises a NullPointerException with this message instead of
      // passing null into CommentModel or CollectModel.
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
