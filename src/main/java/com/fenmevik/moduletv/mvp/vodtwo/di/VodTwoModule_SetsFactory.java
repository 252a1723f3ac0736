/*
 * Supplies the empty VodBean list from VodTwoModule.sets, with the same null check as the other
 * module factories.
 */
package com.fenmevik.moduletv.mvp.vodtwo.di;

import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VodTwoModule_SetsFactory implements Factory<List<VodBean>> {
  /**
   * One stateless instance serves every create call; the one-list-per-component rule comes only
   * from the DoubleCheck wrapper the component puts around it.
   */
  private static final VodTwoModule_SetsFactory INSTANCE = new VodTwoModule_SetsFactory();

  @Override
  public List<VodBean> get() {
    return provideInstance();
  }

  public static List<VodBean> provideInstance() {
    return proxySets();
  }

  public static VodTwoModule_SetsFactory create() {
    return INSTANCE;
  }

  public static List<VodBean> proxySets() {
    return Preconditions.checkNotNull(
        VodTwoModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
