/*
 * Fills the injected fields of a DouShortVideoDeatilActivity from five providers. A caller builds
 * the injector once through create or the constructor, then calls injectMembers on each activity
 * instance. Each provider is asked once per injectMembers call, so whether two activities, or the
 * activity and its presenter, share one adapter or list depends on how those providers are bound.
 * The presenter is set first, through the base activity's injector. The four static inject methods
 * then write this activity's own fields, and any of them can be called alone to set one field
 * without building the injector.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DouShortVideoDeatilActivity_MembersInjector implements MembersInjector<DouShortVideoDeatilActivity> {
  private final Provider<DouShortVideoPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  private final Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider;

  private final Provider<PagerSnapHelper> snapHelperProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public DouShortVideoDeatilActivity_MembersInjector(
      Provider<DouShortVideoPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider,
      Provider<PagerSnapHelper> snapHelperProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mDataProvider = mDataProvider;
    this.snapHelperProvider = snapHelperProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<DouShortVideoDeatilActivity> create(
      Provider<DouShortVideoPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider,
      Provider<PagerSnapHelper> snapHelperProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new DouShortVideoDeatilActivity_MembersInjector(mPresenterProvider, adapterProvider, mDataProvider, snapHelperProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DouShortVideoDeatilActivity instance) {
    // The presenter field belongs to the base activity, so it is written by
    // BaseActivity_MembersInjector rather than a setter here. That call must come before the other
    // fields are set only if the base class reads them while injecting, which it does not do here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMData(instance, mDataProvider.get());
    injectSnapHelper(instance, snapHelperProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * These static setters assign the fields directly, so adapter, mData, snapHelper and
   * linearLayoutManager on the activity must stay non-private and non-final and in this package.
   */
  public static void injectAdapter(DouShortVideoDeatilActivity instance,
      BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMData(DouShortVideoDeatilActivity instance,
      ArrayList<NewsListEntity.BlockBean.ItemsBean> mData) {
    instance.mData = mData;
  }

  public static void injectSnapHelper(DouShortVideoDeatilActivity instance,
      PagerSnapHelper snapHelper) {
    instance.snapHelper = snapHelper;
  }

  public static void injectLinearLayoutManager(DouShortVideoDeatilActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
