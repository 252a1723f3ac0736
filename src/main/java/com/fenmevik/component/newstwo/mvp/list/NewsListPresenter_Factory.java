/*
 * Creates NewsListPresenter instances. Each get() pulls a model and a view to call the
 * two-argument constructor, then fills six more fields through the static setters of
 * NewsListPresenter_MembersInjector: error handler, app manager, application, adapter, and the new
 * and old row lists. Every get() builds a new presenter. Any sharing comes from the providers
 * passed in or from a caching wrapper placed around this factory.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from the model and view, then sets the injected fields through the members
 * injector.
 */
public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  /**
   * Providers are kept instead of their values, so each get() reads every one of them again when
   * it builds a presenter.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  /**
   * mNewDataProvider and mOldDataProvider have the same type, so only parameter position tells
   * them apart. Swapping them in the constructor or in create still compiles but hands the
   * presenter its lists reversed.
   */
  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  public NewsListPresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mOldDataProvider = mOldDataProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so the instance path and the static
   * path build the presenter the same way.
   */
  @Override
  public NewsListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mAdapterProvider,
        mNewDataProvider,
        mOldDataProvider);
  }

  public static NewsListPresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    // The six fields are set only after the constructor returns, so the constructor cannot use the
    // error handler, adapter or lists; they are unset until the lines below run.
    NewsListPresenter instance = new NewsListPresenter(modelProvider.get(), rootViewProvider.get());
    NewsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    NewsListPresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    NewsListPresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is constructed until get() is called.
   */
  public static NewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    return new NewsListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mAdapterProvider,
        mNewDataProvider,
        mOldDataProvider);
  }

  /**
   * Builds a presenter from the two constructor arguments alone; the six other fields stay unset
   * unless they are injected afterwards.
   */
  public static NewsListPresenter newNewsListPresenter(
      NewsListContract.Model model, NewsListContract.View rootView) {
    return new NewsListPresenter(model, rootView);
  }
}
