/*
 * A Dagger Factory for CommentPresenter. provideInstance() resolves the model and view, runs the
 * constructor, and then assigns mErrorHandler directly, so that field is still null during
 * construction. Every get() returns a new presenter with freshly resolved dependencies. A single
 * shared presenter comes from DoubleCheck in the component, not from here.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a presenter on each get(): the constructor runs first, then mErrorHandler is set.
 */
public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<CommentContract.Model> modelProvider;

  private final Provider<CommentContract.View> viewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommentPresenter_Factory(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> viewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CommentPresenter get() {
    return provideInstance(modelProvider, viewProvider, mErrorHandlerProvider);
  }

  public static CommentPresenter provideInstance(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> viewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    CommentPresenter instance = new CommentPresenter(modelProvider.get(), viewProvider.get());
    // A direct field write from this package, so mErrorHandler in CommentPresenter must not be
    // private.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static CommentPresenter_Factory create(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> viewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommentPresenter_Factory(modelProvider, viewProvider, mErrorHandlerProvider);
  }
}
