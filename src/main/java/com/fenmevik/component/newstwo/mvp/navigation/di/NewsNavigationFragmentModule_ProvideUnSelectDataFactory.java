/*
 * Input-free Dagger factory for the list of unselected channels. Because it holds no state, create
 * hands out the single static INSTANCE. Every get runs provideUnSelectData and so yields a new
 * empty ArrayList.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideUnSelectDataFactory implements Factory<List<MenuEntity.OtherBean>> {
  private static final NewsNavigationFragmentModule_ProvideUnSelectDataFactory INSTANCE =
      new NewsNavigationFragmentModule_ProvideUnSelectDataFactory();

  @Override
  public List<MenuEntity.OtherBean> get() {
    return provideInstance();
  }

  public static List<MenuEntity.OtherBean> provideInstance() {
    return proxyProvideUnSelectData();
  }

  public static NewsNavigationFragmentModule_ProvideUnSelectDataFactory create() {
    return INSTANCE;
  }

  /**
   * Rejects a null module result with a NullPointerException carrying this message.
   */
  public static List<MenuEntity.OtherBean> proxyProvideUnSelectData() {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideUnSelectData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
