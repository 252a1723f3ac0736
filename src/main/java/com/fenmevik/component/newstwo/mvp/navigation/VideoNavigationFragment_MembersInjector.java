/*
 * Sets the injected fields of a VideoNavigationFragment from two Dagger providers: the presenter
 * through the base fragment's injector and the adapter directly. Each injectMembers call asks both
 * providers again, so whether the fragment gets a fresh or a shared instance depends on the
 * providers.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoNavigationFragment_MembersInjector implements MembersInjector<VideoNavigationFragment> {
  private final Provider<NewsNavigationPresenter> mPresenterProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  public VideoNavigationFragment_MembersInjector(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<VideoNavigationFragment> create(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider) {
    return new VideoNavigationFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VideoNavigationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-private mAdapter field directly; static, so it can be used without an
   * injector instance.
   */
  public static void injectMAdapter(VideoNavigationFragment instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
