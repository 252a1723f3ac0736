/*
 * Supplies the list injected as the old list by calling the static
 * NewsListFragmentModule.provideOldList on every get(). It needs no inputs, so create() always
 * hands out the same stateless INSTANCE.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideOldListFactory implements Factory<List<ViewTypeItem>> {
  private static final NewsListFragmentModule_ProvideOldListFactory INSTANCE =
      new NewsListFragmentModule_ProvideOldListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideOldList();
  }

  public static NewsListFragmentModule_ProvideOldListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> proxyProvideOldList() {
    // A null result from provideOldList throws NullPointerException with this message.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideOldList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
