/*
 * Sets the presenter's six field-injected dependencies, those marked @Inject on fields rather than
 * passed to the constructor. injectMembers reads each provider once and assigns the value through
 * the static helpers. The helpers write the presenter's non-private fields directly, which works
 * because both classes share a package. The factory calls the same helpers after construction, in
 * the same order as the field declarations.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TwoColNewsListPresenter_MembersInjector
    implements MembersInjector<TwoColNewsListPresenter> {
  /**
   * There is one provider per injected field; the model and view are absent because they arrive
   * through the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public TwoColNewsListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only captures the providers; values are fetched on each injectMembers call.
   */
  public static MembersInjector<TwoColNewsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new TwoColNewsListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mOldDataProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  /**
   * Overwrites whatever the fields already hold, so calling it on a live presenter swaps in
   * whatever the providers return next, including new lists and a new adapter.
   */
  @Override
  public void injectMembers(TwoColNewsListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMOldData(instance, mOldDataProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(
      TwoColNewsListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(TwoColNewsListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      TwoColNewsListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMOldData(
      TwoColNewsListPresenter instance, List<ViewTypeItem> mOldData) {
    // Stores the reference as given, without copying, until parseData replaces it with its own
    // snapshot list.
    instance.mOldData = mOldData;
  }

  public static void injectMNewData(
      TwoColNewsListPresenter instance, List<ViewTypeItem> mNewData) {
    // Stores the reference as given, so parseData clears and appends to this same list object.
    instance.mNewData = mNewData;
  }

  public static void injectMAdapter(
      TwoColNewsListPresenter instance, SpecialNewsAdapter mAdapter) {
    // Stores the adapter that parseData reads and rebinds; it stays set until onDestroy clears it.
    instance.mAdapter = mAdapter;
  }
}
