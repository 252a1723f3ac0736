/*
 * Turns five providers into a SpecialPagePresenter. The model and view go to the constructor, and
 * the error handler, list and adapter are set afterwards through the static setters of
 * SpecialPagePresenter_MembersInjector. create only stores the providers and nothing is resolved
 * until get. Each get asks every provider again, so any sharing of the list or adapter comes from
 * how those providers are wrapped by the caller.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SpecialPagePresenter from model and view, then sets its fields by member injection.
 */
public final class SpecialPagePresenter_Factory implements Factory<SpecialPagePresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public SpecialPagePresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Delegates to provideInstance with this factory's own providers.
   */
  @Override
  public SpecialPagePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mNewDataProvider, mAdapterProvider);
  }

  public static SpecialPagePresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    // The three injected fields are still null inside the constructor and only become set by the
    // calls that follow.
    SpecialPagePresenter instance = new SpecialPagePresenter(modelProvider.get(), rootViewProvider.get());
    SpecialPagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SpecialPagePresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    SpecialPagePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static SpecialPagePresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new SpecialPagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * Builds through the constructor only, so mErrorHandler, mNewData and mAdapter stay null until
   * the caller sets them.
   */
  public static SpecialPagePresenter newSpecialPagePresenter(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new SpecialPagePresenter(model, rootView);
  }
}
