/*
 * Sets the six field dependencies of an existing MultiLayer3NewsListPresenter from Dagger
 * providers. injectMembers asks each provider once per call and assigns each value through a
 * static method for that field, and the factory calls those same static methods after
 * construction. The assignments write the presenter's package-private fields directly, which
 * compiles only because this class is in the same package and those fields are not private.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MultiLayer3NewsListPresenter_MembersInjector implements MembersInjector<MultiLayer3NewsListPresenter> {
  /**
   * Held until injectMembers, where each provider is queried once per call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  public MultiLayer3NewsListPresenter_MembersInjector(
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

  public static MembersInjector<MultiLayer3NewsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    return new MultiLayer3NewsListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MultiLayer3NewsListPresenter instance) {
    // Each static method assigns only its own field, so this order does not change the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMOldData(instance, mOldDataProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(MultiLayer3NewsListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(MultiLayer3NewsListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(MultiLayer3NewsListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMOldData(MultiLayer3NewsListPresenter instance,
      List<ViewTypeItem> mOldData) {
    // Replaced by each later load that gets block data, so this value matters only until then.
    instance.mOldData = mOldData;
  }

  public static void injectMNewData(MultiLayer3NewsListPresenter instance,
      List<ViewTypeItem> mNewData) {
    // The presenter keeps this exact list object and never reassigns it; it clears and refills the
    // list in place on every load.
    instance.mNewData = mNewData;
  }

  public static void injectMAdapter(MultiLayer3NewsListPresenter instance, NewsAdapter mAdapter) {
    // The presenter sets this back to null in its onDestroy.
    instance.mAdapter = mAdapter;
  }
}
