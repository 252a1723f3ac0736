/*
 * Sets the three field-injected members of a DouShortVideoPresenter: its error handler, item list
 * and adapter. injectMembers takes one value from each provider per call and assigns it. The
 * static setters are also what DouShortVideoPresenter_Factory calls right after construction. They
 * write package-visible fields directly, so the presenter's fields must stay non-private and in
 * this package.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DouShortVideoPresenter_MembersInjector implements MembersInjector<DouShortVideoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public DouShortVideoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDataProvider = mDataProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DouShortVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new DouShortVideoPresenter_MembersInjector(mErrorHandlerProvider, mDataProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DouShortVideoPresenter instance) {
    // Calling this on a presenter that already holds data replaces mData with whatever the
    // provider returns, and the reference to the earlier list is dropped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMData(instance, mDataProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMErrorHandler(DouShortVideoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMData(DouShortVideoPresenter instance,
      ArrayList<NewsListEntity.BlockBean.ItemsBean> mData) {
    instance.mData = mData;
  }

  public static void injectAdapter(DouShortVideoPresenter instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
