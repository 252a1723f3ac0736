/*
 * Supplies the backing List<Tip>. With no dependencies it is one shared INSTANCE, but each get
 * still calls FactListModule.provideList, so two unscoped requests receive two separate lists.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FactListModule_ProvideListFactory implements Factory<List<Tip>> {
  private static final FactListModule_ProvideListFactory INSTANCE = new FactListModule_ProvideListFactory();

  @Override
  public List<Tip> get() {
    return provideInstance();
  }

  public static List<Tip> provideInstance() {
    return proxyProvideList();
  }

  public static FactListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Tip> proxyProvideList() {
    return Preconditions.checkNotNull(
        FactListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
