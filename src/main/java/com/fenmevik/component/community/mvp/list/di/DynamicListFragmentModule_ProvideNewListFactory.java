/*
 * Exposes the module's provideNewList as a Factory. It holds no state, so create hands out one
 * shared instance. Each get still returns a new empty ArrayList, and only the DoubleCheck wrapper
 * in the component makes the list single.
 */
package com.fenmevik.component.community.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DynamicListFragmentModule_ProvideNewListFactory
    implements Factory<List<ViewTypeItem>> {
  /**
   * Stateless, so one static instance serves all callers.
   */
  private static final DynamicListFragmentModule_ProvideNewListFactory INSTANCE = new DynamicListFragmentModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideNewList();
  }

  public static DynamicListFragmentModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> proxyProvideNewList() {
    return Preconditions.checkNotNull(
        DynamicListFragmentModule.provideNewList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
