/*
 * Sets NewsNavigationFragment's Dagger-injected fields from four providers: the presenter through
 * the base fragment's injector, then the adapter and the selected and unselected channel lists.
 * injectMembers calls get() on each provider once per injection, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewsNavigationFragment_MembersInjector implements MembersInjector<NewsNavigationFragment> {
  private final Provider<NewsNavigationPresenter> mPresenterProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<MenuEntity.SubBean>> mSelectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider;

  public NewsNavigationFragment_MembersInjector(Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSelectDataProvider = mSelectDataProvider;
    this.mUnSelectDataProvider = mUnSelectDataProvider;
  }

  public static MembersInjector<NewsNavigationFragment> create(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    return new NewsNavigationFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mSelectDataProvider, mUnSelectDataProvider);
  }

  @Override
  public void injectMembers(NewsNavigationFragment instance) {
    // mPresenter is set through the base fragment's injector, while the other three fields are
    // assigned directly by the static setters below.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSelectData(instance, mSelectDataProvider.get());
    injectMUnSelectData(instance, mUnSelectDataProvider.get());
  }

  /**
   * These setters write the fragment's fields directly, so those fields must stay visible within
   * the package and cannot be made private.
   */
  public static void injectMAdapter(
      NewsNavigationFragment instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSelectData(
      NewsNavigationFragment instance, List<MenuEntity.SubBean> mSelectData) {
    instance.mSelectData = mSelectData;
  }

  public static void injectMUnSelectData(
      NewsNavigationFragment instance, List<MenuEntity.OtherBean> mUnSelectData) {
    instance.mUnSelectData = mUnSelectData;
  }
}
