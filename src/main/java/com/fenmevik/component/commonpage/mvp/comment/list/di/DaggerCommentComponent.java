/*
 * Builds the providers for the comment screen and injects their results into a CommentFragment.
 * The Builder requires an AppComponent and a view. initialize then creates the providers in
 * dependency order, taking the repository manager and error handler from the AppComponent. Model,
 * presenter, item list and adapter are wrapped in DoubleCheck, so a component creates at most one
 * of each and every injection reuses it.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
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

public final class DaggerCommentComponent implements CommentComponent {
  private Provider<CommentModel> commentModelProvider;

  private Provider<CommentContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<List<CommentEntity.ListDTO>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideCommentListAdapterProvider;

  /**
   * Not wrapped in DoubleCheck, so every get asks the AppComponent again; the cached model
   * provider keeps the model built from the first result.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private DaggerCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static CommentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider needs the ones it is built from: repository manager before model; model, view
   * and error handler before presenter; list before adapter.
   */
  private void initialize(Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.commentModelProvider =
        DoubleCheck.provider(CommentModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The raw Provider cast lets the Provider of CommentModel stand where the presenter factory
    // expects a provider of the contract's Model.
    this.commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenter_Factory.create(
                (Provider) commentModelProvider, viewProvider, rxErrorHandlerProvider));
    this.setsProvider = DoubleCheck.provider(CommentModule_SetsFactory.create());
    this.provideCommentListAdapterProvider =
        DoubleCheck.provider(
            CommentModule_ProvideCommentListAdapterFactory.create(setsProvider));
  }

  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    // Because the providers are cached, injecting a second fragment from the same component hands
    // over the same presenter, adapter and list.
    BaseFragment_MembersInjector.<CommentPresenter>injectMPresenter(
        instance, commentPresenterProvider.get());
    CommentFragment_MembersInjector.injectMAdapter(
        instance, provideCommentListAdapterProvider.get());
    // setsProvider is cached, so mData is the very list instance that was passed to the adapter
    // when it was built.
    CommentFragment_MembersInjector.injectMData(instance, setsProvider.get());

    return instance;
  }

  private static final class Builder implements CommentComponent.Builder {
    private CommentContract.View view;

    private AppComponent appComponent;

    @Override
    public CommentComponent build() {
      // Both checks run at build time, so a missing dependency fails here rather than at the first
      // injection; the setters already reject null through checkNotNull.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentComponent(this);
    }

    @Override
    public Builder view(CommentContract.View view) {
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
   * Adapts AppComponent.repositoryManager to a Provider, asking on every get and rejecting a null
   * result with a NullPointerException.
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

  /**
   * Same adaptation for the AppComponent's RxErrorHandler.
   */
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
