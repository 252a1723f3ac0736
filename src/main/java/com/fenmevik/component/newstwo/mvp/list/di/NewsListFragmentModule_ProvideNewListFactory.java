/*
 * Supplies the list injected as the new list by calling the static
 * NewsListFragmentModule.provideNewList on every get(). It takes no inputs, so create() returns
 * one shared stateless INSTANCE.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  private static final NewsListFragmentModule_ProvideNewListFactory INSTANCE =
      new NewsListFragmentModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideNewList();
  }

  public static NewsListFragmentModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> proxyProvideNewList() {
    // If provideNewList returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideNewList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
