/*
 * Creates VodListPresenter instances for Dagger. The constructor stores one Provider per
 * dependency, and get() delegates to provideInstance. provideInstance builds the presenter from
 * the model and the view, then fills its six @Inject fields through the static setters of
 * VodListPresenter_MembersInjector. create is the static entry that wraps the providers in a
 * factory, while newVodListPresenter builds a bare presenter whose injected fields stay null until
 * something injects them. Each get() asks every provider afresh, so whether two presenters share
 * an adapter or data list depends on how those providers are scoped.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodListPresenter_Factory implements Factory<VodListPresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public VodListPresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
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
  public VodListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mOldDataProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  public static VodListPresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    // Constructor injection comes first because the field setters need an existing instance; the
    // presenter's constructor therefore cannot rely on any of the six fields.
    VodListPresenter instance =
        new VodListPresenter(modelProvider.get(), rootViewProvider.get());
    VodListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    VodListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VodListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Both list providers have the same type, so only argument order decides which list becomes
    // mOldData and which becomes mNewData; swapping them in create, get or here still compiles.
    VodListPresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    VodListPresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    VodListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static VodListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    return new VodListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mOldDataProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  /**
   * Skips field injection entirely; a caller must set the fields before getNewsList runs, since it
   * reads mNewData and parseData uses mAdapter.
   */
  public static VodListPresenter newVodListPresenter(
      NewsListContract.Model model, NewsListContract.View rootView) {
    return new VodListPresenter(model, rootView);
  }
}
