/*
 * Builds a DynamicListPresenter from seven providers. Two of them feed the constructor (model and
 * view), and five are written into fields afterwards through the static setters of
 * DynamicListPresenter_MembersInjector. get() delegates to the static provideInstance, so each
 * call queries every provider again and returns a new presenter. Whether the supplied objects are
 * shared depends on the providers handed to create. newDynamicListPresenter performs only the
 * constructor step and leaves field injection to the caller, which is how
 * DaggerDynamicListFragmentComponent uses it.
 */
package com.fenmevik.component.community.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicListPresenter_Factory implements Factory<DynamicListPresenter> {
  /**
   * The providers are stored unevaluated, and nothing is fetched from them until get() or
   * provideInstance runs.
   */
  private final Provider<DynamicListContract.Model> modelProvider;

  private final Provider<DynamicListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<DynamicListAdapter> mAdapterProvider;

  public DynamicListPresenter_Factory(
      Provider<DynamicListContract.Model> modelProvider,
      Provider<DynamicListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<DynamicListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Nothing is cached here, so each call yields a separate presenter.
   */
  @Override
  public DynamicListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  public static DynamicListPresenter provideInstance(
      Provider<DynamicListContract.Model> modelProvider,
      Provider<DynamicListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<DynamicListAdapter> mAdapterProvider) {
    // The constructor arguments are fetched first because the field setters below need an existing
    // instance.
    DynamicListPresenter instance =
        new DynamicListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each assignment is independent, so reordering these lines only changes when each provider is
    // queried.
    DynamicListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DynamicListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DynamicListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DynamicListPresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    DynamicListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and queries none of them.
   */
  public static DynamicListPresenter_Factory create(
      Provider<DynamicListContract.Model> modelProvider,
      Provider<DynamicListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<DynamicListAdapter> mAdapterProvider) {
    return new DynamicListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  /**
   * Returns a presenter with just its model and view supplied, and does not set the five injected
   * fields.
   */
  public static DynamicListPresenter newDynamicListPresenter(
      DynamicListContract.Model model, DynamicListContract.View rootView) {
    return new DynamicListPresenter(model, rootView);
  }
}
