/*
 * A Dagger Factory that builds a new CommentModel from the repository manager on each get(), with
 * no caching of its own. create() wraps the provider, provideInstance() resolves it once per call,
 * and newCommentModel() takes a manager directly. Sharing comes from the DoubleCheck wrapper in
 * DaggerCommitCommentComponent.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CommentModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentModel(repositoryManagerProvider.get());
  }

  public static CommentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentModel_Factory(repositoryManagerProvider);
  }

  public static CommentModel newCommentModel(IRepositoryManager repositoryManager) {
    return new CommentModel(repositoryManager);
  }
}
