/*
 * Assigns VodListPresenter's @Inject fields for Dagger. injectMembers fetches one value from each
 * of the six providers and writes it through the matching static setter, in a fixed order from
 * error handler to adapter. The factory calls the same setters directly after construction. The
 * setters write the fields directly, which is why those fields in the presenter have package
 * access rather than private.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodListPresenter_MembersInjector implements MembersInjector<VodListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  /**
   * Keeps the providers for injectMembers; the static setters take their values as arguments and
   * do not use them.
   */
  public VodListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<VodListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    return new VodListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mOldDataProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(VodListPresenter instance) {
    // Each provider is asked once per call, so injecting the same presenter twice replaces every
    // field, the data lists included, with whatever the providers return at that time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMOldData(instance, mOldDataProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(
      VodListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      VodListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      VodListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMOldData(
      VodListPresenter instance, List<ViewTypeItem> mOldData) {
    // This list is only the starting value; parseData replaces mOldData with a fresh copy of the
    // adapter data on each response that carries data.
    instance.mOldData = mOldData;
  }

  public static void injectMNewData(
      VodListPresenter instance, List<ViewTypeItem> mNewData) {
    // The presenter keeps this exact list for its whole life, because parseData clears and fills
    // it rather than replacing it; any other holder of the same list sees the same rows.
    instance.mNewData = mNewData;
  }

  public static void injectMAdapter(
      VodListPresenter instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
