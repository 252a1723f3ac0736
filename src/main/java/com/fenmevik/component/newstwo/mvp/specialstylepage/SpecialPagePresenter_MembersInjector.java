/*
 * Sets the three @Inject fields on a presenter that already exists. injectMembers asks each
 * provider for a value and passes it to a static setter. SpecialPagePresenter_Factory calls those
 * same setters directly, so both paths assign the fields in the same way.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets SpecialPagePresenter's injected fields after construction.
 */
public final class SpecialPagePresenter_MembersInjector implements MembersInjector<SpecialPagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public SpecialPagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SpecialPagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new SpecialPagePresenter_MembersInjector(mErrorHandlerProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * Each call gets fresh values from the providers and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(SpecialPagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * presenter's package.
   */
  public static void injectMErrorHandler(SpecialPagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMNewData(SpecialPagePresenter instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }

  public static void injectMAdapter(SpecialPagePresenter instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
