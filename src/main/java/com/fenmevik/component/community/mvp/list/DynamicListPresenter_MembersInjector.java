/*
 * Fills five fields of a DynamicListPresenter that already exists: the error handler, app manager,
 * application, item list and adapter. injectMembers pulls one value from each stored provider and
 * passes it to the matching static setter. Because those setters are public and static, code that
 * holds plain values can assign the fields without building this object;
 * DynamicListPresenter_Factory and DaggerDynamicListFragmentComponent do exactly that. The setters
 * write the fields directly, so those presenter fields must be reachable from this package.
 */
package com.fenmevik.component.community.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicListPresenter_MembersInjector
    implements MembersInjector<DynamicListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<DynamicListAdapter> mAdapterProvider;

  public DynamicListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<DynamicListAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DynamicListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<DynamicListAdapter> mAdapterProvider) {
    return new DynamicListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  /**
   * Each call queries all five providers once and caches nothing. A provider that builds new
   * objects therefore gives each instance its own.
   */
  @Override
  public void injectMembers(DynamicListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A direct field write with no null check, so whatever the caller passes is stored.
   */
  public static void injectMErrorHandler(
      DynamicListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(DynamicListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(DynamicListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The list reference itself is stored, not a copy made here, so later changes through any holder
   * of that reference are visible to the presenter.
   */
  public static void injectMNewData(
      DynamicListPresenter instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }

  public static void injectMAdapter(DynamicListPresenter instance, DynamicListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
