/*
 * Input-free Dagger factory for the selected channel list. create always returns the one static
 * INSTANCE, and each get returns a fresh empty list from the module. The single list per component
 * comes from the DoubleCheck wrapper in the component, not from here.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideSelectDataFactory implements Factory<List<MenuEntity.SubBean>> {
  private static final NewsNavigationFragmentModule_ProvideSelectDataFactory INSTANCE =
      new NewsNavigationFragmentModule_ProvideSelectDataFactory();

  @Override
  public List<MenuEntity.SubBean> get() {
    return provideInstance();
  }

  public static List<MenuEntity.SubBean> provideInstance() {
    return proxyProvideSelectData();
  }

  public static NewsNavigationFragmentModule_ProvideSelectDataFactory create() {
    return INSTANCE;
  }

  public static List<MenuEntity.SubBean> proxyProvideSelectData() {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideSelectData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
