/*
 * Supplies the page's item list by calling SpecialPageModule.provideNewList on each get, with no
 * caching of its own. DaggerSpecialPageComponent wraps it in DoubleCheck so that one component
 * sees a single list.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Holds no state, so one shared instance serves every create() call.
 */
public final class SpecialPageModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  private static final SpecialPageModule_ProvideNewListFactory INSTANCE = new SpecialPageModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideNewList();
  }

  public static SpecialPageModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module becomes a NullPointerException carrying this message.
   */
  public static List<ViewTypeItem> proxyProvideNewList() {
    return Preconditions.checkNotNull(
        SpecialPageModule.provideNewList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
