/*
 * Fills the injected fields of a NewsDetailActivity from two providers: injectMembers sets the
 * presenter through the base-activity injector, then the share helper. Each injection calls get()
 * on both providers, so whether the activity gets a fresh or a shared object depends on the
 * providers supplied.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<NewsDetailPresenter> mPresenterProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public NewsDetailActivity_MembersInjector(Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<NewsDetailPresenter> mPresenterProvider, Provider<ShareUtils> mShareUtilsProvider) {
    return new NewsDetailActivity_MembersInjector(mPresenterProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; being static, it
   * can be called without an injector instance.
   */
  public static void injectMShareUtils(NewsDetailActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
