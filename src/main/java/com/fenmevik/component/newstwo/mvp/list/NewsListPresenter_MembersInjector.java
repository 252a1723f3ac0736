/*
 * Fills the six non-constructor fields of an already built NewsListPresenter. injectMembers reads
 * one value from each stored provider and passes it to the matching static setter.
 * NewsListPresenter_Factory calls these static setters directly, right after construction. Each
 * setter writes one field straight onto the instance, so those fields must be accessible from this
 * package.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  /**
   * Both list providers share one type, so the mNewData and mOldData roles depend only on argument
   * order in the constructor and in create.
   */
  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  public NewsListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mOldDataProvider = mOldDataProvider;
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    return new NewsListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mAdapterProvider,
        mNewDataProvider,
        mOldDataProvider);
  }

  /**
   * Calling this again replaces all six fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(NewsListPresenter instance) {
    // The setters are independent of one another. A provider that returns null simply stores null,
    // because no value is checked here.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMOldData(instance, mOldDataProvider.get());
  }

  public static void injectMErrorHandler(NewsListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(NewsListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(NewsListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAdapter(NewsListPresenter instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the given list reference itself, so any other holder of that same list object sees the
   * presenter's changes to it.
   */
  public static void injectMNewData(NewsListPresenter instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }

  public static void injectMOldData(NewsListPresenter instance, List<ViewTypeItem> mOldData) {
    instance.mOldData = mOldData;
  }
}
