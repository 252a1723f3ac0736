/*
 * Input-free Dagger factory for the fragment list. create returns one shared INSTANCE because the
 * factory holds no state, and each get returns the new empty list made by the module.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideFragmentsFactory implements Factory<List<Fragment>> {
  private static final NewsNavigationFragmentModule_ProvideFragmentsFactory INSTANCE =
      new NewsNavigationFragmentModule_ProvideFragmentsFactory();

  @Override
  public List<Fragment> get() {
    return provideInstance();
  }

  public static List<Fragment> provideInstance() {
    return proxyProvideFragments();
  }

  public static NewsNavigationFragmentModule_ProvideFragmentsFactory create() {
    return INSTANCE;
  }

  /**
   * The null check throws NullPointerException if provideFragments returns null.
   */
  public static List<Fragment> proxyProvideFragments() {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
