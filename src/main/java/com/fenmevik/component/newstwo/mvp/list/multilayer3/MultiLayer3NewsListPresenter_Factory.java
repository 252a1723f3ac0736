/*
 * Builds MultiLayer3NewsListPresenter instances for Dagger. Each get() calls the constructor with
 * the model and view from their providers, then sets the six field dependencies through the static
 * methods of MultiLayer3NewsListPresenter_MembersInjector. Every call makes a new presenter and
 * asks each provider again, so nothing here keeps one instance per fragment. create builds the
 * factory itself, and newMultiLayer3NewsListPresenter runs only the constructor, leaving the
 * injected fields unset.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MultiLayer3NewsListPresenter_Factory implements Factory<MultiLayer3NewsListPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  public MultiLayer3NewsListPresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MultiLayer3NewsListPresenter get() {
    // Delegates to the static provideInstance, so code without a factory instance can build a
    // presenter the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  public static MultiLayer3NewsListPresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    // The constructor runs before any field is injected, so the presenter's constructor cannot use
    // those fields.
    MultiLayer3NewsListPresenter instance = new MultiLayer3NewsListPresenter(modelProvider.get(), rootViewProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The two List<ViewTypeItem> providers share a type and differ only by position, so swapping
    // these arguments would swap the "OldData" and "NewData" lists.
    MultiLayer3NewsListPresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static MultiLayer3NewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    return new MultiLayer3NewsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * Leaves the error handler, app manager, application, both lists and the adapter unset; they
   * must be injected before the presenter loads anything.
   */
  public static MultiLayer3NewsListPresenter newMultiLayer3NewsListPresenter(
      NewsListContract.Model model, NewsListContract.View rootView) {
    return new MultiLayer3NewsListPresenter(model, rootView);
  }
}
