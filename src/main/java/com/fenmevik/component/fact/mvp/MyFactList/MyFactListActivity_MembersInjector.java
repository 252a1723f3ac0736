/*
 * Sets MyFactListActivity's injected fields from four providers, taking one get() from each per
 * injectMembers call. The presenter goes through the base activity's injector, since that field
 * belongs to BaseActivity. The adapter, layout manager and tip list are assigned by the static
 * inject methods, which also let other code set a single field.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyFactListActivity_MembersInjector implements MembersInjector<MyFactListActivity> {
  private final Provider<MyFactListPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider;

  private final Provider<List<Tip>> mDataProvider;

  public MyFactListActivity_MembersInjector(Provider<MyFactListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<Tip>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * Factory equivalent to the constructor; arguments are passed to it in the same order.
   */
  public static MembersInjector<MyFactListActivity> create(
      Provider<MyFactListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<Tip>> mDataProvider) {
    return new MyFactListActivity_MembersInjector(mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider, mDataProvider);
  }

  @Override
  public void injectMembers(MyFactListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Plain field writes, possible because the activity fields are package-private and this class
   * shares the activity's package.
   */
  public static void injectMAdapter(MyFactListActivity instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(MyFactListActivity instance,
      RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMData(MyFactListActivity instance, List<Tip> mData) {
    instance.mData = mData;
  }
}
