/*
 * Supplies a ShareUtils built from the screen's view. get() takes the view from its provider and
 * passes it to the module's provider method, failing fast if that method returns null. It creates
 * a new object on every get(); the component wraps it in DoubleCheck to keep a single one.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDetailModule_ProvideNewDetailShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideNewDetailShareUtilsFactory(
      Provider<NewsDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  public static ShareUtils provideInstance(Provider<NewsDetailContract.View> viewProvider) {
    // The view is read at call time, not when the factory is created.
    return proxyProvideNewDetailShareUtils(viewProvider.get());
  }

  public static NewsDetailModule_ProvideNewDetailShareUtilsFactory create(
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideNewDetailShareUtilsFactory(viewProvider);
  }

  public static ShareUtils proxyProvideNewDetailShareUtils(NewsDetailContract.View view) {
    return Preconditions.checkNotNull(NewsDetailModule.provideNewDetailShareUtils(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
