/*
 * Dagger members injector that fills seven fields of a NewsNavigationPresenter after the object
 * exists. The constructor only stores the providers, and nothing is fetched until injectMembers
 * runs. injectMembers calls get once on each provider and hands the value to the matching static
 * setter. The static setters write the presenter's fields directly, so those fields must stay
 * visible to this package. A setter can also be called on its own to set a single field.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state besides the providers, so one injector can serve many presenters, and scoped
 * providers then hand every presenter the same objects.
 */
public final class NewsNavigationPresenter_MembersInjector implements MembersInjector<NewsNavigationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<MenuEntity.SubBean>> mselectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider;

  /**
   * Keeps the providers as given; a null provider only fails later, when injectMembers calls get
   * on it.
   */
  public NewsNavigationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.mselectDataProvider = mselectDataProvider;
    this.mUnselectDataProvider = mUnselectDataProvider;
  }

  /**
   * Returns a new injector on each call, built from the same seven providers.
   */
  public static MembersInjector<NewsNavigationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    return new NewsNavigationPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        mAdapterProvider,
        fragmentsProvider,
        mselectDataProvider,
        mUnselectDataProvider);
  }

  @Override
  public void injectMembers(NewsNavigationPresenter instance) {
    // The order is fixed: error handler, application, app manager, adapter, fragments, then the
    // two channel lists. If a get throws, the fields set before it stay set and the later ones
    // stay untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectFragments(instance, fragmentsProvider.get());
    injectMselectData(instance, mselectDataProvider.get());
    injectMUnselectData(instance, mUnselectDataProvider.get());
  }

  /**
   * No null check: whatever the provider returned, including null, is stored as is.
   */
  public static void injectMErrorHandler(NewsNavigationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NewsNavigationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(NewsNavigationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(NewsNavigationPresenter instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the list reference, not a copy, so a scoped list is shared with every other holder of
   * it.
   */
  public static void injectFragments(NewsNavigationPresenter instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  public static void injectMselectData(
      NewsNavigationPresenter instance, List<MenuEntity.SubBean> mselectData) {
    instance.mselectData = mselectData;
  }

  public static void injectMUnselectData(
      NewsNavigationPresenter instance, List<MenuEntity.OtherBean> mUnselectData) {
    instance.mUnselectData = mUnselectData;
  }
}
