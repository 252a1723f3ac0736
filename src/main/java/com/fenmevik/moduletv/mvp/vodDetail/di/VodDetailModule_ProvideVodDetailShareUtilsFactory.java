/*
 * Dagger factory that asks VodDetailModule for a ShareUtils built from the injected view,
 * resolving the view provider on each get().
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VodDetailModule_ProvideVodDetailShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<VodDetailContract.View> viewProvider;

  public VodDetailModule_ProvideVodDetailShareUtilsFactory(
      Provider<VodDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  public static ShareUtils provideInstance(Provider<VodDetailContract.View> viewProvider) {
    return proxyProvideVodDetailShareUtils(viewProvider.get());
  }

  public static VodDetailModule_ProvideVodDetailShareUtilsFactory create(
      Provider<VodDetailContract.View> viewProvider) {
    return new VodDetailModule_ProvideVodDetailShareUtilsFactory(viewProvider);
  }

  public static ShareUtils proxyProvideVodDetailShareUtils(VodDetailContract.View view) {
    // A null result from the module method throws a NullPointerException with this message, so
    // null never reaches an injection point.
    return Preconditions.checkNotNull(
        VodDetailModule.provideVodDetailShareUtils(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
