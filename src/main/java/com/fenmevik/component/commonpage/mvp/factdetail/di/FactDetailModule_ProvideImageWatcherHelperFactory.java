package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wraps the module's ImageWatcherHelper provider method. It keeps providers for the view and the
 * list, because that method takes both as parameters.
 */
public final class FactDetailModule_ProvideImageWatcherHelperFactory implements Factory<ImageWatcherHelper> {
  private final Provider<FactDetailContract.View> viewProvider;

  private final Provider<List<TipDetail>> listProvider;

  public FactDetailModule_ProvideImageWatcherHelperFactory(Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ImageWatcherHelper get() {
    // Both providers are resolved on every get(), and a null result fails with this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        FactDetailModule.provideImageWatcherHelper(viewProvider.get(), listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FactDetailModule_ProvideImageWatcherHelperFactory create(
      Provider<FactDetailContract.View> viewProvider, Provider<List<TipDetail>> listProvider) {
    return new FactDetailModule_ProvideImageWatcherHelperFactory(viewProvider, listProvider);
  }
}
