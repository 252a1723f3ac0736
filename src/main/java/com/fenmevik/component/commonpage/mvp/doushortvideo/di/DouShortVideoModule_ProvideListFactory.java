/*
 * Factory for the screen's item list. It has no dependencies, so create() always returns the one
 * stateless INSTANCE. Even so, each get() calls DouShortVideoModule.provideList again and returns
 * a new empty ArrayList.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class DouShortVideoModule_ProvideListFactory implements Factory<ArrayList<NewsListEntity.BlockBean.ItemsBean>> {
  private static final DouShortVideoModule_ProvideListFactory INSTANCE = new DouShortVideoModule_ProvideListFactory();

  @Override
  public ArrayList<NewsListEntity.BlockBean.ItemsBean> get() {
    return provideInstance();
  }

  public static ArrayList<NewsListEntity.BlockBean.ItemsBean> provideInstance() {
    return proxyProvideList();
  }

  public static DouShortVideoModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<NewsListEntity.BlockBean.ItemsBean> proxyProvideList() {
    // Rejects a null list by throwing with the given message.
    return Preconditions.checkNotNull(DouShortVideoModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
