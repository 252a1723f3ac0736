/*
 * Supplies the comment item list: each get calls CommentModule.sets, returns a new empty ArrayList
 * and rejects a null result.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommentModule_SetsFactory implements Factory<List<CommentEntity.ListDTO>> {
  /**
   * The factory has no dependencies or state, so create always returns this one shared instance.
   */
  private static final CommentModule_SetsFactory INSTANCE = new CommentModule_SetsFactory();

  @Override
  public List<CommentEntity.ListDTO> get() {
    return provideInstance();
  }

  public static List<CommentEntity.ListDTO> provideInstance() {
    return proxySets();
  }

  public static CommentModule_SetsFactory create() {
    return INSTANCE;
  }

  public static List<CommentEntity.ListDTO> proxySets() {
    return Preconditions.checkNotNull(
        CommentModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
