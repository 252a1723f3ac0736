package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Gives out a new ArrayList from FactDetailModule.provideList on every get(). Sharing a single
 * list depends on the activity scope.
 */
public final class FactDetailModule_ProvideListFactory implements Factory<List<TipDetail>> {
  /**
   * The factory has no state, so one shared instance serves every create().
   */
  private static final FactDetailModule_ProvideListFactory INSTANCE = new FactDetailModule_ProvideListFactory();

  @Override
  public List<TipDetail> get() {
    return Preconditions.checkNotNull(
        FactDetailModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FactDetailModule_ProvideListFactory create() {
    return INSTANCE;
  }
}
