/*
 * Builds ShareUtils for Dagger. It takes the view from its provider and passes it to
 * SingDetailModule.provideNewDetailShareUtils. This class does no caching, so every get() call
 * builds a new ShareUtils from a freshly fetched view.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingDetailModule_ProvideNewDetailShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<NewsDetailContract.View> viewProvider;

  public SingDetailModule_ProvideNewDetailShareUtilsFactory(
      Provider<NewsDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  /**
   * Static entry point that resolves the view provider and runs the null-checked module call.
   */
  public static ShareUtils provideInstance(Provider<NewsDetailContract.View> viewProvider) {
    return proxyProvideNewDetailShareUtils(viewProvider.get());
  }

  public static SingDetailModule_ProvideNewDetailShareUtilsFactory create(
      Provider<NewsDetailContract.View> viewProvider) {
    return new SingDetailModule_ProvideNewDetailShareUtilsFactory(viewProvider);
  }

  public static ShareUtils proxyProvideNewDetailShareUtils(NewsDetailContract.View view) {
    return Preconditions.checkNotNull(
        SingDetailModule.provideNewDetailShareUtils(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
