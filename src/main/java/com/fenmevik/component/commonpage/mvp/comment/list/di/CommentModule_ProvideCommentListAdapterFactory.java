/*
 * Supplies the comment list adapter on demand: get pulls the list from the list provider and
 * passes it to CommentModule.provideCommentListAdapter, rejecting a null result. Nothing is cached
 * here, so each get builds a new adapter unless the caller wraps this factory, as
 * DaggerCommentComponent does with DoubleCheck.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommentModule_ProvideCommentListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<CommentEntity.ListDTO>> listProvider;

  public CommentModule_ProvideCommentListAdapterFactory(
      Provider<List<CommentEntity.ListDTO>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<List<CommentEntity.ListDTO>> listProvider) {
    return proxyProvideCommentListAdapter(listProvider.get());
  }

  public static CommentModule_ProvideCommentListAdapterFactory create(
      Provider<List<CommentEntity.ListDTO>> listProvider) {
    return new CommentModule_ProvideCommentListAdapterFactory(listProvider);
  }

  /**
   * Static path that needs no provider; checkNotNull turns a null from the module into a
   * NullPointerException carrying the given message.
   */
  public static BaseRecyclerAdapter proxyProvideCommentListAdapter(List<CommentEntity.ListDTO> list) {
    return Preconditions.checkNotNull(
        CommentModule.provideCommentListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
