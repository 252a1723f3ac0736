/*
 * Builds TwoColNewsListPresenter instances for Dagger from one provider per dependency. get()
 * creates a new presenter on every call. The model and view go to the constructor, and the
 * remaining six values are then set through the members injector's static methods. create only
 * wires a factory from the providers. newTwoColNewsListPresenter builds a presenter with
 * constructor arguments alone.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TwoColNewsListPresenter_Factory implements Factory<TwoColNewsListPresenter> {
  /**
   * Providers are kept unresolved and queried only inside provideInstance, so each get() asks
   * every one of them again.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public TwoColNewsListPresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Delegates to the static builder with this factory's stored providers.
   */
  @Override
  public TwoColNewsListPresenter get() {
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

  /**
   * The constructor runs first so BasePresenter receives the model and view before any field is
   * set, and the fields then follow in declaration order. Each provider is asked once per
   * presenter, so whether two presenters share the old and new data lists depends on those
   * providers' scope.
   */
  public static TwoColNewsListPresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    TwoColNewsListPresenter instance =
        new TwoColNewsListPresenter(modelProvider.get(), rootViewProvider.get());
    TwoColNewsListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    TwoColNewsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TwoColNewsListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    TwoColNewsListPresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    TwoColNewsListPresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    TwoColNewsListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static TwoColNewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new TwoColNewsListPresenter_Factory(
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
   * Skips field injection, so the returned presenter has a null adapter, lists, error handler and
   * application until the members injector fills them.
   */
  public static TwoColNewsListPresenter newTwoColNewsListPresenter(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new TwoColNewsListPresenter(model, rootView);
  }
}
