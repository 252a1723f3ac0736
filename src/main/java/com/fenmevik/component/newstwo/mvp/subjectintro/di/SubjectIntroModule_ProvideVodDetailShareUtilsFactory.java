/*
 * Supplies a ShareUtils for the subject intro screen. Each get() asks the view provider for its
 * current view and passes it to SubjectIntroModule.provideVodDetailShareUtils. A null result is
 * turned into a NullPointerException. Nothing is cached, so every call runs the module method
 * again.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ShareUtils from the bound view's activity and fragment manager.
 */
public final class SubjectIntroModule_ProvideVodDetailShareUtilsFactory implements Factory<ShareUtils> {
  /**
   * Read on every get(), not at construction, so the view can be bound after this factory is
   * created.
   */
  private final Provider<SubjectIntroContract.View> viewProvider;

  public SubjectIntroModule_ProvideVodDetailShareUtilsFactory(Provider<SubjectIntroContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  public static ShareUtils provideInstance(Provider<SubjectIntroContract.View> viewProvider) {
    return proxyProvideVodDetailShareUtils(viewProvider.get());
  }

  public static SubjectIntroModule_ProvideVodDetailShareUtilsFactory create(
      Provider<SubjectIntroContract.View> viewProvider) {
    return new SubjectIntroModule_ProvideVodDetailShareUtilsFactory(viewProvider);
  }

  /**
   * Static so callers holding a view can reach the module method without a Provider; get() and
   * provideInstance() both end here.
   */
  public static ShareUtils proxyProvideVodDetailShareUtils(SubjectIntroContract.View view) {
    return Preconditions.checkNotNull(
        SubjectIntroModule.provideVodDetailShareUtils(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
