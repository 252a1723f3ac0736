/*
 * Assigns a list fragment's injected fields from the providers it is given. The presenter goes
 * through the base fragment's injector, and the adapter, layout manager and data list are set
 * directly.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FactListFragment_MembersInjector implements MembersInjector<FactListFragment> {
  /**
   * A provider is stored for each injected field. get() is called on each one every time
   * injectMembers runs.
   */
  private final javax.inject.Provider<FactListPreseter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider;

  private final Provider<List<Tip>> mDataProvider;

  public FactListFragment_MembersInjector(
      javax.inject.Provider<FactListPreseter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<Tip>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<FactListFragment> create(
      javax.inject.Provider<FactListPreseter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<Tip>> mDataProvider) {
    return new FactListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider, mDataProvider);
  }

  @Override
  public void injectMembers(FactListFragment instance) {
    // Fields are filled in order: presenter first, then adapter, layout manager and data list.
    BaseFragment_MembersInjector.<FactListPreseter>injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must stay reachable from this package
   * and not private.
   */
  public static void injectMAdapter(FactListFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(
      FactListFragment instance, RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * The list set here is the one the fragment clears, appends to and indexes on item click.
   */
  public static void injectMData(FactListFragment instance, List<Tip> mData) {
    instance.mData = mData;
  }
}
