/*
 * Factory for the module's episode list; it holds no state, so create() hands out one shared
 * instance.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VodDetailModule_SetsFactory implements Factory<List<VodDetailBean>> {
  /**
   * The factory is stateless, so one instance serves all callers.
   */
  private static final VodDetailModule_SetsFactory INSTANCE = new VodDetailModule_SetsFactory();

  @Override
  public List<VodDetailBean> get() {
    return provideInstance();
  }

  public static List<VodDetailBean> provideInstance() {
    return proxySets();
  }

  public static VodDetailModule_SetsFactory create() {
    return INSTANCE;
  }

  /**
   * Each call returns a new empty list from the module; keeping one list per scope is left to the
   * scoped binding around this factory.
   */
  public static List<VodDetailBean> proxySets() {
    return Preconditions.checkNotNull(
        VodDetailModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
