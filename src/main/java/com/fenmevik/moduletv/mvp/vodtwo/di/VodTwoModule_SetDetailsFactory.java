/*
 * Supplies the empty detail list from VodTwoModule.setDetails, throwing a NullPointerException if
 * that ever returns null.
 */
package com.fenmevik.moduletv.mvp.vodtwo.di;

import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VodTwoModule_SetDetailsFactory implements Factory<List<VodDetailBean>> {
  /**
   * The factory has no dependencies or state, so create hands out this one shared instance; each
   * get still returns a new ArrayList.
   */
  private static final VodTwoModule_SetDetailsFactory INSTANCE = new VodTwoModule_SetDetailsFactory();

  @Override
  public List<VodDetailBean> get() {
    return provideInstance();
  }

  public static List<VodDetailBean> provideInstance() {
    return proxySetDetails();
  }

  public static VodTwoModule_SetDetailsFactory create() {
    return INSTANCE;
  }

  public static List<VodDetailBean> proxySetDetails() {
    return Preconditions.checkNotNull(
        VodTwoModule.setDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
