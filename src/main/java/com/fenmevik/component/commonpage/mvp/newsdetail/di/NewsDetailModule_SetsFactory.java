/*
 * Factory that supplies the list of SketchImageView by calling NewsDetailModule.sets(). It keeps
 * no state, so one shared instance serves every caller. Keeping a single list per activity is the
 * job of the scoped component that wraps this factory.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * A {@link dagger.internal.Factory Factory} for the {@code sets()} method of a Dagger
 * {@link dagger.Module @Module}.
 */
public final class NewsDetailModule_SetsFactory implements Factory<List<SketchImageView>> {
  private static final NewsDetailModule_SetsFactory INSTANCE = new NewsDetailModule_SetsFactory();

  @Override
  public List<SketchImageView> get() {
    // Not cached here, so each direct call yields a new empty list.
    return provideInstance();
  }

  public static List<SketchImageView> provideInstance() {
    return proxySets();
  }

  public static NewsDetailModule_SetsFactory create() {
    return INSTANCE;
  }

  public static List<SketchImageView> proxySets() {
    // Throws NullPointerException with this message if sets() returns null. The current body
    // always returns a new ArrayList, so the check passes.
    return Preconditions.checkNotNull(
        NewsDetailModule.sets(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
