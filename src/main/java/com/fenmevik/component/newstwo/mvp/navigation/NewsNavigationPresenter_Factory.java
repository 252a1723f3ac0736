/*
 * Supplies a new NewsNavigationPresenter on each get() call. The model and view come from their
 * providers as constructor arguments. The error handler, application, app manager, adapter,
 * fragment list, and selected and unselected menu lists are then set on the instance through
 * NewsNavigationPresenter_MembersInjector. Providers are read on every get(), so whether two
 * presenters share an adapter or lists depends on those providers. newNewsNavigationPresenter
 * instead builds a presenter without those member fields.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from the model and view, then sets its injected fields.
 */
public final class NewsNavigationPresenter_Factory implements Factory<NewsNavigationPresenter> {
  private final Provider<NewsNavigationContract.Model> modelProvider;

  private final Provider<NewsNavigationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<MenuEntity.SubBean>> mselectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider;

  /**
   * Only stores the nine providers; nothing is fetched until get().
   */
  public NewsNavigationPresenter_Factory(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.mselectDataProvider = mselectDataProvider;
    this.mUnselectDataProvider = mUnselectDataProvider;
  }

  @Override
  public NewsNavigationPresenter get() {
    // Delegates to the static path, so get() and provideInstance build presenters the same way.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        mAdapterProvider,
        fragmentsProvider,
        mselectDataProvider,
        mUnselectDataProvider);
  }

  public static NewsNavigationPresenter provideInstance(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    // Only the model and view are constructor arguments; the rest are set after construction, so
    // the presenter's constructor cannot use them.
    NewsNavigationPresenter instance =
        new NewsNavigationPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order: error handler, application, app manager, adapter, fragments,
    // selected data, unselected data. Each provider's get() runs once per presenter.
    NewsNavigationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    NewsNavigationPresenter_MembersInjector.injectFragments(instance, fragmentsProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMselectData(instance, mselectDataProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMUnselectData(instance, mUnselectDataProvider.get());
    // Returned with all seven member fields set.
    return instance;
  }

  /**
   * Static entry point that takes the same nine providers as the constructor and returns a factory
   * holding them.
   */
  public static NewsNavigationPresenter_Factory create(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    return new NewsNavigationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        mAdapterProvider,
        fragmentsProvider,
        mselectDataProvider,
        mUnselectDataProvider);
  }

  /**
   * Builds a presenter from the model and view alone. Unlike provideInstance, it sets none of the
   * seven member fields, so the caller must inject them.
   */
  public static NewsNavigationPresenter newNewsNavigationPresenter(
      NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
    return new NewsNavigationPresenter(model, rootView);
  }
}
